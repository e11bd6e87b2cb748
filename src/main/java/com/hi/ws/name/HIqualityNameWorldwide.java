/*
 * A JAX-WS Service that loads the name service's WSDL and hands out a proxy for its SOAP 1.1 port.
 */
package com.hi.ws.name;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the name service; the service name and the WSDL location are given by the caller.
 */
@WebServiceClient(name = "HIqualityNameWorldwide", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide", wsdlLocation = "name.wsdl")
public class HIqualityNameWorldwide
    extends Service
{

    public HIqualityNameWorldwide(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "HIqualityNameWorldwideHttpSoap11Endpoint")
    public HIqualityNameWorldwidePortType getHIqualityNameWorldwideHttpSoap11Endpoint() {
        // The port name must match a port of the chosen service in the WSDL, or getPort throws a
        // WebServiceException.
        return super.getPort(new QName("http://www.humaninference.com/HIqualityNameWorldwide", "HIqualityNameWorldwideHttpSoap11Endpoint"), HIqualityNameWorldwidePortType.class);
    }

}
