/*
 * A JAXB bean for one email finding, written by field in the order message, status, statusCode.
 */
package com.hi.ws.email;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One finding about an address: a numeric code, a readable message and the status it stands for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailStatusObject", propOrder = {
    "message",
    "status",
    "statusCode"
})
public class EmailStatusObject {

    protected String message;
    // Bound through the EmailStatus enum and written as the constant's name; null leaves the
    // element out.
    protected EmailStatus status;
    // A primitive, so a missing element reads as 0.
    protected int statusCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public EmailStatus getStatus() {
        return status;
    }

    public void setStatus(EmailStatus value) {
        this.status = value;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int value) {
        this.statusCode = value;
    }

}
