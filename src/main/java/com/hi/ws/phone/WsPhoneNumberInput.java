package com.hi.ws.phone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The number as entered and, optionally, the 2-letter ISO code of the country it belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsPhoneNumberInput", propOrder = {
    "phoneNumber",
    "countryCode"
})
public class WsPhoneNumberInput {

    // propOrder sends this element before countryCode.
    protected String phoneNumber;
    // Optional: when null, no countryCode element is written at all.
    protected String countryCode;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String value) {
        this.countryCode = value;
    }

}
