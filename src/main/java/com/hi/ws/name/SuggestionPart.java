/*
 * Binds the suggestionPart type: three string elements, each kept as a JAXBElement and passed
 * through unchanged by its getter and setter. propOrder writes them as knowledgeType, postFix,
 * representation.
 */
package com.hi.ws.name;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * One recognised part of a suggestion: its text, its kind (a NamePart constant name) and the text
 * that follows it in the name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "suggestionPart", propOrder = {
    "knowledgeType",
    "postFix",
    "representation"
})
public class SuggestionPart {

    // Null when the element was not sent. Read the text with getValue(), which is itself null for
    // a nil element.
    @XmlElementRef(name = "knowledgeType", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> knowledgeType;
    @XmlElementRef(name = "postFix", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> postFix;
    @XmlElementRef(name = "representation", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> representation;

    public JAXBElement<String> getKnowledgeType() {
        return knowledgeType;
    }

    public void setKnowledgeType(JAXBElement<String> value) {
        this.knowledgeType = value;
    }

    public JAXBElement<String> getPostFix() {
        return postFix;
    }

    public void setPostFix(JAXBElement<String> value) {
        this.postFix = value;
    }

    public JAXBElement<String> getRepresentation() {
        return representation;
    }

    public void setRepresentation(JAXBElement<String> value) {
        this.representation = value;
    }

}
