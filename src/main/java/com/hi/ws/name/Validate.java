/*
 * Root element validate in the name service namespace, with an anonymous type whose elements go
 * out as nameParts, then hints, then maxNumberOfSuggestions. To build a request, add entries to
 * the lists the getters return and, optionally, set the maximum.
 */
package com.hi.ws.name;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the validate operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nameParts",
    "hints",
    "maxNumberOfSuggestions"
})
@XmlRootElement(name = "validate", namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
public class Validate {

    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<NamePart> nameParts;
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<Hint> hints;
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected Integer maxNumberOfSuggestions;

    // Created on first call and returned live. There is no setter, so adding to this list is the
    // only way to supply name parts; hints work the same way.
    public List<NamePart> getNameParts() {
        if (nameParts == null) {
            nameParts = new ArrayList<NamePart>();
        }
        return this.nameParts;
    }

    public List<Hint> getHints() {
        if (hints == null) {
            hints = new ArrayList<Hint>();
        }
        return this.hints;
    }

    // Null leaves the element out of the request, because the element is not declared nillable.
    public Integer getMaxNumberOfSuggestions() {
        return maxNumberOfSuggestions;
    }

    public void setMaxNumberOfSuggestions(Integer value) {
        this.maxNumberOfSuggestions = value;
    }

}
