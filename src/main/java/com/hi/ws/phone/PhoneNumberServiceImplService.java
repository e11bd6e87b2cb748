package com.hi.ws.phone;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The service's name must equal the simple name of this class, as ServiceUtils builds the QName
 * from it.
 */
@WebServiceClient(name = "PhoneNumberServiceImplService", targetNamespace = "http://jaxws.webservice.phone.hi.com/", wsdlLocation = "phone.wsdl")
public class PhoneNumberServiceImplService
    extends Service
{

    /**
     * Must match the port name in the WSDL, or getPort finds no port to return.
     */
    private final static QName PHONENUMBERSERVICEPORT_QNAME = new QName("http://jaxws.webservice.phone.hi.com/", "PhoneNumberServicePort");

    /**
     * The only constructor: callers supply both the WSDL location and the service QName, so it
     * never falls back to the annotation's wsdlLocation.
     */
    public PhoneNumberServiceImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "PhoneNumberServicePort")
    public PhoneNumberService getPhoneNumberServicePort() {
        return super.getPort(PHONENUMBERSERVICEPORT_QNAME, PhoneNumberService.class);
    }

}
