/*
 * Binds wsStatus: a decision string followed by a list of WsMessage entries.
 */
package com.hi.ws.phone;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The decision status ("GREEN", "ORANGE" or "RED") and the messages that explain it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsStatus", propOrder = {
    "decisionStatus",
    "messages"
})
public class WsStatus {

    protected String decisionStatus;
    protected List<WsMessage> messages;

    public String getDecisionStatus() {
        return decisionStatus;
    }

    public void setDecisionStatus(String value) {
        this.decisionStatus = value;
    }

    // Created on first call, and there is no setter. Through this getter the list is empty, not
    // null, when no message was sent.
    public List<WsMessage> getMessages() {
        if (messages == null) {
            messages = new ArrayList<WsMessage>();
        }
        return this.messages;
    }

}
