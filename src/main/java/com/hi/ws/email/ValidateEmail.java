/*
 * JAXB root element of a validateEmail request with one email string, written by field.
 */
package com.hi.ws.email;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "validateEmail", namespace = "http://emailservice.vendor.example/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validateEmail", propOrder = {
    "email"
})
public class ValidateEmail {

    // Null leaves the email element out of the request.
    protected String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
