/*
 * A JAXB bean for one name-service message, written by field in the order code, data, remarks, all
 * in the service namespace.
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
 * A message of the service: a code, the data it is about and remarks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "message", propOrder = {
    "code",
    "data",
    "remarks"
})
public class Message {

    // A JAXBElement keeps the element name with the value and lets null mean absent, as distinct
    // from a present but nil element. The name and namespace must match a declared element in the
    // JAXB context.
    @XmlElementRef(name = "code", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> code;
    @XmlElementRef(name = "data", namespace = "http://www.humaninference.com/HIqualityNameWorldwide", type = JAXBElement.class)
    protected JAXBElement<String> data;
    @XmlElement(namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected List<Remark> remarks;

    public JAXBElement<String> getCode() {
        return code;
    }

    public void setCode(JAXBElement<String> value) {
        this.code = value;
    }

    public JAXBElement<String> getData() {
        return data;
    }

    public void setData(JAXBElement<String> value) {
        this.data = value;
    }

    // Never null: created on first call and changed in place, as remarks has no setter.
    public List<Remark> getRemarks() {
        if (remarks == null) {
            remarks = new ArrayList<Remark>();
        }
        return this.remarks;
    }

}
