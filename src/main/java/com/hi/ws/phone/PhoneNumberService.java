package com.hi.ws.phone;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The phone service's port type; the WSDL must list exactly the operations declared here.
 */
@WebService(name = "PhoneNumberService", targetNamespace = "http://jaxws.webservice.phone.hi.com/")
public interface PhoneNumberService {


    /**
     * Validates one number; the hints travel as a list of empty elements.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "validatePhoneNumber", targetNamespace = "http://jaxws.webservice.phone.hi.com/", className = "com.hi.ws.phone.ValidatePhoneNumber")
    @ResponseWrapper(localName = "validatePhoneNumberResponse", targetNamespace = "http://jaxws.webservice.phone.hi.com/", className = "com.hi.ws.phone.ValidatePhoneNumberResponse")
    public WsPhoneNumberOutput validatePhoneNumber(
        @WebParam(name = "input", targetNamespace = "")
        WsPhoneNumberInput input,
        @WebParam(name = "hints", targetNamespace = "")
        List<Hint> hints);

}
