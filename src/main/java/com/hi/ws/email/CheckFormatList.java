/*
 * JAXB root element of a checkFormatList request; each string in the list becomes one repeated
 * emails element.
 */
package com.hi.ws.email;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "checkFormatList", namespace = "http://emailservice.vendor.example/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkFormatList", propOrder = {
    "emails"
})
public class CheckFormatList {

    protected List<String> emails;

    // Never null: the list is created on first call and filled in place, since there is no setter.
    public List<String> getEmails() {
        if (emails == null) {
            emails = new ArrayList<String>();
        }
        return this.emails;
    }

}
