/*
 * Ten optional string elements that JAXB binds straight to the fields, because the access type is
 * FIELD, not through the accessors. propOrder fixes their order in the XML as 1 through 10. Every
 * getter and setter only reads or overwrites its field, with no check or conversion, so null
 * stands for an element that is absent and setting null clears it.
 */
package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Ten free fields of additional information that travel with the address details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIPredefinedTypesAddressAdditionalInformation", propOrder = {
    "additionalInformation1",
    "additionalInformation2",
    "additionalInformation3",
    "additionalInformation4",
    "additionalInformation5",
    "additionalInformation6",
    "additionalInformation7",
    "additionalInformation8",
    "additionalInformation9",
    "additionalInformation10"
})
public class HIPredefinedTypesAddressAdditionalInformation {

    // Each field name must match its propOrder entry; renaming one without the other makes JAXB
    // reject the type when the context is built.
    protected String additionalInformation1;
    protected String additionalInformation2;
    protected String additionalInformation3;
    protected String additionalInformation4;
    protected String additionalInformation5;
    protected String additionalInformation6;
    protected String additionalInformation7;
    protected String additionalInformation8;
    protected String additionalInformation9;
    // Field 10 comes after 9 in propOrder, not after 1 as a sorted list of names would put it.
    protected String additionalInformation10;

    // The getters return the stored string as is, and null when the element is unset or was
    // absent.
    public String getAdditionalInformation1() {
        return additionalInformation1;
    }

    public void setAdditionalInformation1(String value) {
        this.additionalInformation1 = value;
    }

    public String getAdditionalInformation2() {
        return additionalInformation2;
    }

    public void setAdditionalInformation2(String value) {
        this.additionalInformation2 = value;
    }

    public String getAdditionalInformation3() {
        return additionalInformation3;
    }

    public void setAdditionalInformation3(String value) {
        this.additionalInformation3 = value;
    }

    public String getAdditionalInformation4() {
        return additionalInformation4;
    }

    public void setAdditionalInformation4(String value) {
        this.additionalInformation4 = value;
    }

    public String getAdditionalInformation5() {
        return additionalInformation5;
    }

    public void setAdditionalInformation5(String value) {
        this.additionalInformation5 = value;
    }

    public String getAdditionalInformation6() {
        return additionalInformation6;
    }

    public void setAdditionalInformation6(String value) {
        this.additionalInformation6 = value;
    }

    public String getAdditionalInformation7() {
        return additionalInformation7;
    }

    public void setAdditionalInformation7(String value) {
        this.additionalInformation7 = value;
    }

    public String getAdditionalInformation8() {
        return additionalInformation8;
    }

    public void setAdditionalInformation8(String value) {
        this.additionalInformation8 = value;
    }

    public String getAdditionalInformation9() {
        return additionalInformation9;
    }

    public void setAdditionalInformation9(String value) {
        this.additionalInformation9 = value;
    }

    public String getAdditionalInformation10() {
        return additionalInformation10;
    }

    // Like the other setters, this one accepts any string, including null or empty, with no length
    // or format check.
    public void setAdditionalInformation10(String value) {
        this.additionalInformation10 = value;
    }

}
