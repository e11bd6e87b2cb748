package com.hi.ws.email;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The service's local name is this class's simple name; the WSDL's service and port names must
 * match it and EmailServicePort.
 */
@WebServiceClient(name = "EmailServiceService", targetNamespace = "http://emailservice.vendor.example/", wsdlLocation = "email.wsdl")
public class EmailServiceService
    extends Service
{

    /**
     * The wsdlLocation given here is used instead of the annotation's email.wsdl. The file is read
     * at construction, so a wrong URL or service name fails here.
     */
    public EmailServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "EmailServicePort")
    public IEmailService getEmailServicePort() {
        // The port name must match the WSDL's port, or getPort fails.
        return super.getPort(new QName("http://emailservice.vendor.example/", "EmailServicePort"), IEmailService.class);
    }

}
