package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request wrapper of the worldwide validation: one field per input parameter of the SEI
 * operation, named as its WebParam.
 */
@XmlRootElement(name = "HIDQComponentsAddressI18NWorldwideAddressingValidate", namespace = "http://address.webservice.hi.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIDQComponentsAddressI18NWorldwideAddressingValidate", propOrder = {
    "configuration",
    "address",
    "hints"
})
public class HIDQComponentsAddressI18NWorldwideAddressingValidate {

    // Field names become element names, and propOrder fixes the order in which they are written.
    // Renaming or reordering a field changes the request.
    protected String configuration;
    protected HIPredefinedTypesAddressAddressData address;
    protected HIWorldwideOptionList hints;

}
