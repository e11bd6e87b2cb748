/*
 * A JAXB bean for one name part: repeated type strings then a value, in the service namespace.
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
 * One part of the name sent for validation: its value and its types (NamePart constant names).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "namePart", propOrder = {
    "type",
    "value"
})
public class NamePart {

    // Each string becomes one repeated type element; the getter below never returns null and is
    // the only way to fill the list.
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<String> type;
    @XmlElementRef(name = "value", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> value;

    public List<String> getType() {
        if (type == null) {
            type = new ArrayList<String>();
        }
        return this.type;
    }

    public JAXBElement<String> getValue() {
        return value;
    }

    // Takes a JAXBElement whose name and namespace match the value element; null omits it.
    public void setValue(JAXBElement<String> value) {
        this.value = value;
    }

}
