/*
 * Binds the suggestion type through its fields, and propOrder writes the elements in alphabetical
 * order from confidenceLevel to suggestionParts. The two lists have no setters: their getters
 * create them on first use and return the live list, so callers add or read entries through that
 * list. Scalars and JAXBElement values pass unchanged through plain getters and setters.
 */
package com.hi.ws.name;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * One reading of the name: its representation, its parts, the gender guess, its messages and
 * confidence. resultType tells a person from a company.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "suggestion", propOrder = {
    "confidenceLevel",
    "messages",
    "percentageFemale",
    "representation",
    "resultType",
    "suggestionParts"
})
public class Suggestion {

    // An Integer, so it is null when the element was absent.
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected Integer confidenceLevel;
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<Message> messages;
    // A primitive int, so an absent element leaves 0, which cannot be told apart from a 0 that was
    // actually sent.
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected int percentageFemale;
    // Like the other string values it is wrapped in JAXBElement: null means the element was not
    // sent, and isNil() marks an explicit nil.
    @XmlElementRef(name = "representation", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> representation;
    @XmlElementRef(name = "resultType", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> resultType;
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<SuggestionPart> suggestionParts;

    public Integer getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(Integer value) {
        this.confidenceLevel = value;
    }

    // Never returns null. The first call stores an empty ArrayList, and entries added to the
    // returned list are the ones that get marshalled.
    public List<Message> getMessages() {
        if (messages == null) {
            messages = new ArrayList<Message>();
        }
        return this.messages;
    }

    public int getPercentageFemale() {
        return percentageFemale;
    }

    public void setPercentageFemale(int value) {
        this.percentageFemale = value;
    }

    public JAXBElement<String> getRepresentation() {
        return representation;
    }

    public void setRepresentation(JAXBElement<String> value) {
        this.representation = value;
    }

    public JAXBElement<String> getResultType() {
        return resultType;
    }

    public void setResultType(JAXBElement<String> value) {
        this.resultType = value;
    }

    // Created lazily, the same way as getMessages. There is no setter, so to replace the parts you
    // clear and refill this list.
    public List<SuggestionPart> getSuggestionParts() {
        if (suggestionParts == null) {
            suggestionParts = new ArrayList<SuggestionPart>();
        }
        return this.suggestionParts;
    }

}
