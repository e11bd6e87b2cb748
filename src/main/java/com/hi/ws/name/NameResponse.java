/*
 * A JAXB bean for the validate answer, read by field in the order messages, simpleSuggestions,
 * valid, all in the service namespace.
 */
package com.hi.ws.name;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer of the validate operation: the suggestions, the response-level messages and whether the
 * name is valid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nameResponse", propOrder = {
    "messages",
    "simpleSuggestions",
    "valid"
})
public class NameResponse {

    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<Message> messages;
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<Suggestion> simpleSuggestions;
    // A primitive, so an answer without a valid element reads as false, the same as an explicit
    // false.
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected boolean valid;

    // Both list getters never return null; an answer without such elements gives an empty list
    // created on first call.
    public List<Message> getMessages() {
        if (messages == null) {
            messages = new ArrayList<Message>();
        }
        return this.messages;
    }

    public List<Suggestion> getSimpleSuggestions() {
        if (simpleSuggestions == null) {
            simpleSuggestions = new ArrayList<Suggestion>();
        }
        return this.simpleSuggestions;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean value) {
        this.valid = value;
    }

}
