/*
 * Holds a structured address as nineteen plain string fields plus one nested
 * additional-information object, bound to XML through JAXB for the address service. Access is by
 * field, so JAXB reads and writes the protected fields directly and never calls the getters and
 * setters. Any logic added to an accessor therefore does not run during marshalling or
 * unmarshalling. The propOrder list fixes the order of the child elements on the wire: the order
 * of the fields here, with information last. The accessors do no checking, and null is accepted
 * and stored as is.
 */
package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The parts of an address, one field each; requests send absent parts as empty strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIPredefinedTypesAddressAddressDetails", propOrder = {
    "administrativeArea",
    "countryCode",
    "countryName",
    "deliveryServiceQualifier",
    "department",
    "dependentLocality",
    "dependentThoroughfare",
    "houseNumber",
    "houseNumberAddition",
    "locality",
    "name",
    "organization",
    "postBox",
    "postTown",
    "postalCode",
    "premise",
    "subAdministrativeArea",
    "subPremise",
    "thoroughfare",
    "information"
})
public class HIPredefinedTypesAddressAddressDetails {

    // Each field maps to a child element of the same name. A null field is left out when
    // marshalled, and an element missing from a received document leaves its field null. A new
    // field must also be listed in propOrder above, or building the JAXB context fails because the
    // property is not specified there.
    protected String administrativeArea;
    protected String countryCode;
    protected String countryName;
    protected String deliveryServiceQualifier;
    protected String department;
    protected String dependentLocality;
    protected String dependentThoroughfare;
    protected String houseNumber;
    protected String houseNumberAddition;
    protected String locality;
    protected String name;
    protected String organization;
    protected String postBox;
    protected String postTown;
    protected String postalCode;
    protected String premise;
    protected String subAdministrativeArea;
    protected String subPremise;
    protected String thoroughfare;
    // Marshalled as its own nested element after thoroughfare; null leaves the element out rather
    // than sending an empty one.
    protected HIPredefinedTypesAddressAdditionalInformation information;

    // Returns the field as stored, which is null if no administrativeArea element was received and
    // nothing set it.
    public String getAdministrativeArea() {
        return administrativeArea;
    }

    // Stores the value without trimming or checks; an empty string is sent as an empty element,
    // while null omits the element.
    public void setAdministrativeArea(String value) {
        this.administrativeArea = value;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String value) {
        this.countryName = value;
    }

    public String getDeliveryServiceQualifier() {
        return deliveryServiceQualifier;
    }

    public void setDeliveryServiceQualifier(String value) {
        this.deliveryServiceQualifier = value;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String value) {
        this.department = value;
    }

    public String getDependentLocality() {
        return dependentLocality;
    }

    public void setDependentLocality(String value) {
        this.dependentLocality = value;
    }

    public String getDependentThoroughfare() {
        return dependentThoroughfare;
    }

    public void setDependentThoroughfare(String value) {
        this.dependentThoroughfare = value;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String value) {
        this.houseNumber = value;
    }

    public String getHouseNumberAddition() {
        return houseNumberAddition;
    }

    public void setHouseNumberAddition(String value) {
        this.houseNumberAddition = value;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String value) {
        this.locality = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String value) {
        this.organization = value;
    }

    public String getPostBox() {
        return postBox;
    }

    public void setPostBox(String value) {
        this.postBox = value;
    }

    public String getPostTown() {
        return postTown;
    }

    public void setPostTown(String value) {
        this.postTown = value;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    public String getPremise() {
        return premise;
    }

    public void setPremise(String value) {
        this.premise = value;
    }

    public String getSubAdministrativeArea() {
        return subAdministrativeArea;
    }

    public void setSubAdministrativeArea(String value) {
        this.subAdministrativeArea = value;
    }

    public String getSubPremise() {
        return subPremise;
    }

    public void setSubPremise(String value) {
        this.subPremise = value;
    }

    public String getThoroughfare() {
        return thoroughfare;
    }

    public void setThoroughfare(String value) {
        this.thoroughfare = value;
    }

    // Returns the same instance that gets marshalled, so changes made to it after this call are
    // sent.
    public HIPredefinedTypesAddressAdditionalInformation getInformation() {
        return information;
    }

    // Replaces the nested object by reference; the argument is stored as given.
    public void setInformation(HIPredefinedTypesAddressAdditionalInformation value) {
        this.information = value;
    }

}
