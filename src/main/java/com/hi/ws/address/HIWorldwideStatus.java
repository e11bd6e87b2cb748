/*
 * A JAXB bean carrying a decision string and an optional message list, written by field in the
 * order decisionStatus, messages.
 */
package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The decision of a validation answer (GREEN, ORANGE or RED) with the answer-level messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIWorldwideStatus", propOrder = {
    "decisionStatus",
    "messages"
})
public class HIWorldwideStatus {

    // Kept as a raw string, not an enum, so any value the service sends is accepted unchanged.
    protected String decisionStatus;
    protected HIWorldwideMessageList messages;

    public String getDecisionStatus() {
        return decisionStatus;
    }

    public void setDecisionStatus(String value) {
        this.decisionStatus = value;
    }

    public HIWorldwideMessageList getMessages() {
        return messages;
    }

    public void setMessages(HIWorldwideMessageList value) {
        this.messages = value;
    }

}
