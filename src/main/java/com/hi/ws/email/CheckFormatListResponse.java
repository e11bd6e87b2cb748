/*
 * JAXB root element of the checkFormatList answer, holding one int.
 */
package com.hi.ws.email;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "checkFormatListResponse", namespace = "http://emailservice.vendor.example/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkFormatListResponse", propOrder = {
    "_return"
})
public class CheckFormatListResponse {

    // Named to avoid the Java keyword while the element stays return; a missing element leaves 0,
    // which looks the same as a sent 0.
    @XmlElement(name = "return")
    protected int _return;

    public int getReturn() {
        return _return;
    }

    public void setReturn(int value) {
        this._return = value;
    }

}
