/*
 * Root element validateResponse, which wraps a single NameResponse under the element name return.
 */
package com.hi.ws.name;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the validate operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "_return"
})
@XmlRootElement(name = "validateResponse", namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
public class ValidateResponse {

    // The field is called _return because return is a Java keyword, and the annotation restores
    // the element name. The field is null when the response carried no result element.
    @XmlElement(name = "return", namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    protected NameResponse _return;

    public NameResponse getReturn() {
        return _return;
    }

    public void setReturn(NameResponse value) {
        this._return = value;
    }

}
