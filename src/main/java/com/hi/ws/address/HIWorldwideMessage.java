/*
 * A JAXB bean for one service message: two strings, written by field as the child elements code
 * then message, with plain accessors that accept null.
 */
package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One message of the service: a code and its readable text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIWorldwideMessage", propOrder = {
    "code",
    "message"
})
public class HIWorldwideMessage {

    // A null code or message leaves its element out.
    protected String code;
    protected String message;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
