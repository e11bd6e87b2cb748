/*
 * Lists the bound types of the address service package for JAXB. Each method builds a new, empty
 * instance with its no-argument constructor. A JAXBContext created for this package reaches the
 * classes through these methods' return types. Callers can also use the methods to get objects to
 * fill in before sending a request. The factory holds no state and caches nothing, so every call
 * yields a distinct object. Unlike the email package's factory, it declares no element-name
 * wrappers or QName constants.
 */
package com.hi.ws.address;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB treats the class as a registry only because of this annotation. Without it, a context built
 * from the package name would not find these return types.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each method is named create plus the exact simple class name it returns. New bound types
     * follow the same pattern: one method per class, no parameters, returning a fresh object.
     */
    public HIDQComponentsAddressI18NWorldwideAddressingValidateDQExceptionFault createHIDQComponentsAddressI18NWorldwideAddressingValidateDQExceptionFault() {
        return new HIDQComponentsAddressI18NWorldwideAddressingValidateDQExceptionFault();
    }

    public HIWorldwideOptionList createHIWorldwideOptionList() {
        return new HIWorldwideOptionList();
    }

    public HIDQComponentsAddressWorldwideAddressingValidateDQExceptionFault createHIDQComponentsAddressWorldwideAddressingValidateDQExceptionFault() {
        return new HIDQComponentsAddressWorldwideAddressingValidateDQExceptionFault();
    }

    public HIPredefinedTypesAddressAddressLines createHIPredefinedTypesAddressAddressLines() {
        return new HIPredefinedTypesAddressAddressLines();
    }

    /**
     * Neither this method nor any other here sets a field, so every object starts with its
     * declared defaults. Filling one in is left entirely to the caller.
     */
    public HIStatus createHIStatus() {
        return new HIStatus();
    }

    public HIMessageList createHIMessageList() {
        return new HIMessageList();
    }

    public HIDQComponentsAddressWorldwideAddressingValidate createHIDQComponentsAddressWorldwideAddressingValidate() {
        return new HIDQComponentsAddressWorldwideAddressingValidate();
    }

    public HIWorldwideMessageList createHIWorldwideMessageList() {
        return new HIWorldwideMessageList();
    }

    public HIDQException createHIDQException() {
        return new HIDQException();
    }

    public HIWorldwideMessage createHIWorldwideMessage() {
        return new HIWorldwideMessage();
    }

    public HIMessage createHIMessage() {
        return new HIMessage();
    }

    public HIDQComponentsAddressI18NWorldwideAddressingValidate createHIDQComponentsAddressI18NWorldwideAddressingValidate() {
        return new HIDQComponentsAddressI18NWorldwideAddressingValidate();
    }

    public HIDQComponentsAddressI18NResultList createHIDQComponentsAddressI18NResultList() {
        return new HIDQComponentsAddressI18NResultList();
    }

    public HIPredefinedTypesAddressAddressDetails createHIPredefinedTypesAddressAddressDetails() {
        return new HIPredefinedTypesAddressAddressDetails();
    }

    public HIRemarkList createHIRemarkList() {
        return new HIRemarkList();
    }

    public HIRemark createHIRemark() {
        return new HIRemark();
    }

    public HIPredefinedTypesAddressResult createHIPredefinedTypesAddressResult() {
        return new HIPredefinedTypesAddressResult();
    }

    public HIPredefinedTypesAddressAdditionalInformation createHIPredefinedTypesAddressAdditionalInformation() {
        return new HIPredefinedTypesAddressAdditionalInformation();
    }

    public HIWorldwideOption createHIWorldwideOption() {
        return new HIWorldwideOption();
    }

    public HIDQComponentsAddressI18NWorldwideAddressingValidateResponse createHIDQComponentsAddressI18NWorldwideAddressingValidateResponse() {
        return new HIDQComponentsAddressI18NWorldwideAddressingValidateResponse();
    }

    public HIPredefinedTypesAddressAddressData createHIPredefinedTypesAddressAddressData() {
        return new HIPredefinedTypesAddressAddressData();
    }

    public HIDQComponentsAddressWorldwideAddressingValidateResponse createHIDQComponentsAddressWorldwideAddressingValidateResponse() {
        return new HIDQComponentsAddressWorldwideAddressingValidateResponse();
    }

    public HIDQComponentsAddressI18NResult createHIDQComponentsAddressI18NResult() {
        return new HIDQComponentsAddressI18NResult();
    }

    public HIPredefinedTypesAddressResultList createHIPredefinedTypesAddressResultList() {
        return new HIPredefinedTypesAddressResultList();
    }

    public HIWorldwideStatus createHIWorldwideStatus() {
        return new HIWorldwideStatus();
    }

}
