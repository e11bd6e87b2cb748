/*
 * Declares the name service's validate operation for JAX-WS in wrapper style. The three arguments
 * go inside a validate element, and the answer is read from the return element of validateResponse
 * as a NameResponse.
 */
package com.hi.ws.name;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name service: validates the given name parts and answers with suggestions.
 */
@WebService(name = "HIqualityNameWorldwidePortType", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide")
public interface HIqualityNameWorldwidePortType {


    /**
     * The action urn:validate is the SOAP action of this call. Each list entry becomes one
     * repeated element, and since Hint has no fields, every hint is sent empty.
     */
    @WebMethod(action = "urn:validate")
    @WebResult(name = "return", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide")
    @RequestWrapper(localName = "validate", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide", className = "com.hi.ws.name.Validate")
    @ResponseWrapper(localName = "validateResponse", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide", className = "com.hi.ws.name.ValidateResponse")
    public NameResponse validate(
        @WebParam(name = "nameParts", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide")
        List<NamePart> nameParts,
        @WebParam(name = "hints", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide")
        List<Hint> hints,
        @WebParam(name = "maxNumberOfSuggestions", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide")
        Integer maxNumberOfSuggestions);

}
