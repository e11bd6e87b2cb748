/*
 * Holds two optional parts, lines and details, bound by field in that order. Either may be null,
 * and the accessors store and return the objects as given, without copying or checking them.
 */
package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An address as unstructured lines and as details; a request may fill either or both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIPredefinedTypesAddressAddressData", propOrder = {
    "lines",
    "details"
})
public class HIPredefinedTypesAddressAddressData {

    protected HIPredefinedTypesAddressAddressLines lines;
    protected HIPredefinedTypesAddressAddressDetails details;

    public HIPredefinedTypesAddressAddressLines getLines() {
        return lines;
    }

    public void setLines(HIPredefinedTypesAddressAddressLines value) {
        this.lines = value;
    }

    // Returns null when no details were set or the element was absent.
    public HIPredefinedTypesAddressAddressDetails getDetails() {
        return details;
    }

    public void setDetails(HIPredefinedTypesAddressAddressDetails value) {
        this.details = value;
    }

}
