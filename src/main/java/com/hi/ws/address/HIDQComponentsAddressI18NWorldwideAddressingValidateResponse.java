package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response wrapper of the worldwide validation: one field per OUT parameter of the SEI
 * operation, named as its WebParam.
 */
@XmlRootElement(name = "HIDQComponentsAddressI18NWorldwideAddressingValidateResponse", namespace = "http://address.webservice.hi.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIDQComponentsAddressI18NWorldwideAddressingValidateResponse", propOrder = {
    "decisionStatus",
    "reliability",
    "functionalStatus",
    "adaptations",
    "relocations",
    "result"
})
public class HIDQComponentsAddressI18NWorldwideAddressingValidateResponse {

    // These fields have no accessors; only JAXB field access reads and writes them.
    protected HIWorldwideStatus decisionStatus;
    // This is a primitive int, so a missing reliability element reads as 0.
    protected int reliability;
    protected HIStatus functionalStatus;
    protected String adaptations;
    protected String relocations;
    protected HIDQComponentsAddressI18NResultList result;

}
