/*
 * Declares the SOAP operations of a remote e-mail checking service as a JAX-WS endpoint interface.
 * A client proxy built from it sends each call as a document-literal request wrapped in the named
 * request bean. It then unwraps the matching response bean into the return value. Every message
 * passes through the handler chain configured for the interface. The four operations differ only
 * in input, a single address or a list, and in result, a boolean, an int or a list of Email.
 */
package com.hi.ws.email;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "IEmailService", targetNamespace = "http://emailservice.vendor.example/")
@HandlerChain(file = "IEmailService_handler.xml")
public interface IEmailService {


    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkFormatList", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.CheckFormatList")
    @ResponseWrapper(localName = "checkFormatListResponse", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.CheckFormatListResponse")
    public int checkFormatList(
        @WebParam(name = "emails", targetNamespace = "")
        List<String> emails);


    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "suggestEmail", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.SuggestEmail")
    @ResponseWrapper(localName = "suggestEmailResponse", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.SuggestEmailResponse")
    public List<Email> suggestEmail(
        @WebParam(name = "email", targetNamespace = "")
        String email);


    /**
     * Takes the same single String as suggestEmail and returns the same list type. Only the
     * wrapper beans and element names distinguish the two calls on the wire.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "validateEmail", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.ValidateEmail")
    @ResponseWrapper(localName = "validateEmailResponse", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.ValidateEmailResponse")
    public List<Email> validateEmail(
        @WebParam(name = "email", targetNamespace = "")
        String email);


    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkFormat", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.CheckFormat")
    @ResponseWrapper(localName = "checkFormatResponse", targetNamespace = "http://emailservice.vendor.example/", className = "com.hi.ws.email.CheckFormatResponse")
    public boolean checkFormat(
        @WebParam(name = "email", targetNamespace = "")
        String email);

}
