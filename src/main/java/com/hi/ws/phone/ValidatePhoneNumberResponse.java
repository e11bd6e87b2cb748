/*
 * Root element validatePhoneNumberResponse, carrying one WsPhoneNumberOutput.
 */
package com.hi.ws.phone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of validatePhoneNumber; "return" is the SEI's result name.
 */
@XmlRootElement(name = "validatePhoneNumberResponse", namespace = "http://jaxws.webservice.phone.hi.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validatePhoneNumberResponse", propOrder = {
    "_return"
})
public class ValidatePhoneNumberResponse {

    // The field is called _return because return is a Java keyword, and the annotation maps it
    // back to the element name.
    @XmlElement(name = "return")
    protected WsPhoneNumberOutput _return;

    public WsPhoneNumberOutput getReturn() {
        return _return;
    }

    public void setReturn(WsPhoneNumberOutput value) {
        this._return = value;
    }

}
