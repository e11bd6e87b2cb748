/*
 * JAXB root element of the validateEmail answer: a list of Email objects, one per repeated return
 * element.
 */
package com.hi.ws.email;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "validateEmailResponse", namespace = "http://emailservice.vendor.example/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validateEmailResponse", propOrder = {
    "_return"
})
public class ValidateEmailResponse {

    @XmlElement(name = "return")
    protected List<Email> _return;

    // Never null; with no return elements it yields an empty list made on first call, which
    // callers may change in place.
    public List<Email> getReturn() {
        if (_return == null) {
            _return = new ArrayList<Email>();
        }
        return this._return;
    }

}
