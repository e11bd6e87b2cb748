/*
 * JAXB reads and writes the fields directly because the access type is FIELD, and the elements
 * follow propOrder: address, then messages, then score. The accessors only get and set the fields,
 * with no checks.
 */
package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One suggestion: the address (formatted lines and details), its own messages and a score from 0
 * to 100.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIDQComponentsAddressI18NResult", propOrder = {
    "address",
    "messages",
    "score"
})
public class HIDQComponentsAddressI18NResult {

    protected HIPredefinedTypesAddressAddressData address;
    protected HIWorldwideMessageList messages;
    // A primitive int, so an unset score reads as 0, never null.
    protected int score;

    public HIPredefinedTypesAddressAddressData getAddress() {
        return address;
    }

    public void setAddress(HIPredefinedTypesAddressAddressData value) {
        this.address = value;
    }

    public HIWorldwideMessageList getMessages() {
        return messages;
    }

    public void setMessages(HIWorldwideMessageList value) {
        this.messages = value;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int value) {
        this.score = value;
    }

}
