/*
 * Declares the address service's single validate operation for JAX-WS in wrapper style. The three
 * IN arguments are placed inside the request wrapper element, and the six OUT values are read back
 * from the response wrapper element, each wrapper bound to the class named in its annotation.
 * Every parameter element has an empty namespace, while the wrappers sit in the service namespace.
 * On return, the runtime writes each OUT value into its Holder's value field, so the caller passes
 * one Holder per OUT parameter and reads value afterwards.
 */
package com.hi.ws.address;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The address service's port; the wrapper names and namespace must match address.wsdl.
 */
@WebService(name = "SoapConnectorPortType", targetNamespace = "http://address.webservice.hi.com/")
@XmlSeeAlso({
    // Adds the classes that ObjectFactory references to the JAXB context, so types not named in
    // the method signature can still be bound.
    ObjectFactory.class
})
public interface SoapConnectorPortType {


    /**
     * Validates one address given as lines and/or details; everything comes back through the
     * holders, which are OUT parameters.
     */
    @WebMethod(operationName = "HIDQComponentsAddressI18NWorldwideAddressingValidate")
    @RequestWrapper(localName = "HIDQComponentsAddressI18NWorldwideAddressingValidate", targetNamespace = "http://address.webservice.hi.com/", className = "com.hi.ws.address.HIDQComponentsAddressI18NWorldwideAddressingValidate")
    @ResponseWrapper(localName = "HIDQComponentsAddressI18NWorldwideAddressingValidateResponse", targetNamespace = "http://address.webservice.hi.com/", className = "com.hi.ws.address.HIDQComponentsAddressI18NWorldwideAddressingValidateResponse")
    public void hiDQComponentsAddressI18NWorldwideAddressingValidate(
        @WebParam(name = "configuration", targetNamespace = "")
        String configuration,
        @WebParam(name = "address", targetNamespace = "")
        HIPredefinedTypesAddressAddressData address,
        @WebParam(name = "hints", targetNamespace = "")
        HIWorldwideOptionList hints,
        @WebParam(name = "decisionStatus", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<HIWorldwideStatus> decisionStatus,
        @WebParam(name = "reliability", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<Integer> reliability,
        @WebParam(name = "functionalStatus", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<HIStatus> functionalStatus,
        @WebParam(name = "adaptations", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> adaptations,
        @WebParam(name = "relocations", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> relocations,
        @WebParam(name = "result", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<HIDQComponentsAddressI18NResultList> result);

}
