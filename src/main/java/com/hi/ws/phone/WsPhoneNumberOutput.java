/*
 * Binds wsPhoneNumberOutput: one WsStatus followed by seven string elements, in the order
 * propOrder gives, status first and subscriberNumber last. Every field is a reference, so any
 * element missing from the response reads back as null. The accessors store and return values
 * unchanged, with no checks or formatting.
 */
package com.hi.ws.phone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The service's verdict on one number and the parts it was split into.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsPhoneNumberOutput", propOrder = {
    "status",
    "formattedPhoneNumber",
    "lineType",
    "countryCallingCode",
    "internationalCallPrefix",
    "trunkPrefix",
    "areaCode",
    "subscriberNumber"
})
public class WsPhoneNumberOutput {

    // A nested object, so the decision string and its message list arrive together as one element.
    protected WsStatus status;
    protected String formattedPhoneNumber;
    protected String lineType;
    // The number parts are kept as Strings, so any leading zeros or plus sign the service sends
    // survive unchanged.
    protected String countryCallingCode;
    protected String internationalCallPrefix;
    protected String trunkPrefix;
    protected String areaCode;
    protected String subscriberNumber;

    public WsStatus getStatus() {
        return status;
    }

    public void setStatus(WsStatus value) {
        this.status = value;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public void setFormattedPhoneNumber(String value) {
        this.formattedPhoneNumber = value;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String value) {
        this.lineType = value;
    }

    public String getCountryCallingCode() {
        return countryCallingCode;
    }

    public void setCountryCallingCode(String value) {
        this.countryCallingCode = value;
    }

    public String getInternationalCallPrefix() {
        return internationalCallPrefix;
    }

    public void setInternationalCallPrefix(String value) {
        this.internationalCallPrefix = value;
    }

    public String getTrunkPrefix() {
        return trunkPrefix;
    }

    public void setTrunkPrefix(String value) {
        this.trunkPrefix = value;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String value) {
        this.areaCode = value;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setSubscriberNumber(String value) {
        this.subscriberNumber = value;
    }

}
