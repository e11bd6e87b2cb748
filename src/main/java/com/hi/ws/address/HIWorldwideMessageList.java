package com.hi.ws.address;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Messages of an answer or of one of its suggestions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIWorldwideMessageList", propOrder = {
    "item"
})
public class HIWorldwideMessageList {

    protected List<HIWorldwideMessage> item;

    // Created on first access and changed in place; there is no setter.
    public List<HIWorldwideMessage> getItem() {
        // A null list means the answer carried no messages. Callers get an empty list, never null.
        if (item == null) {
            item = new ArrayList<HIWorldwideMessage>();
        }
        return this.item;
    }

}
