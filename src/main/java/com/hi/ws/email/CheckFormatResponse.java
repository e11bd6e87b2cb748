/*
 * JAXB root element of the checkFormat answer, holding one boolean.
 */
package com.hi.ws.email;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "checkFormatResponse", namespace = "http://emailservice.vendor.example/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkFormatResponse", propOrder = {
    "_return"
})
public class CheckFormatResponse {

    // The element is named return; a missing element leaves the primitive false, which looks the
    // same as a sent false.
    @XmlElement(name = "return")
    protected boolean _return;

    public boolean isReturn() {
        return _return;
    }

    public void setReturn(boolean value) {
        this._return = value;
    }

}
