/*
 * Root element validatePhoneNumber, holding the number to check and its hints, written in the
 * order input, then hints.
 */
package com.hi.ws.phone;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of validatePhoneNumber; the field names are the SEI's parameter names.
 */
@XmlRootElement(name = "validatePhoneNumber", namespace = "http://jaxws.webservice.phone.hi.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validatePhoneNumber", propOrder = {
    "input",
    "hints"
})
public class ValidatePhoneNumber {

    // With no @XmlElement here, each element name is taken from the field name.
    protected WsPhoneNumberInput input;
    protected List<Hint> hints;

    public WsPhoneNumberInput getInput() {
        return input;
    }

    public void setInput(WsPhoneNumberInput value) {
        this.input = value;
    }

    // Created on first call and returned live. An empty list marshals no hint elements at all.
    public List<Hint> getHints() {
        if (hints == null) {
            hints = new ArrayList<Hint>();
        }
        return this.hints;
    }

}
