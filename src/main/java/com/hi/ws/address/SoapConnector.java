package com.hi.ws.address;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The address service as described by address.wsdl; ServiceUtils.create builds it with the
 * class's simple name as the service's local name.
 */
@WebServiceClient(name = "SoapConnector", targetNamespace = "http://address.webservice.hi.com/", wsdlLocation = "address.wsdl")
public class SoapConnector
    extends Service
{

    /**
     * The WSDL at wsdlLocation is read here. A serviceName that the WSDL does not define makes
     * construction fail.
     */
    public SoapConnector(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "SoapConnectorSOAP11Port")
    public SoapConnectorPortType getSoapConnectorSOAP11Port() {
        // This port name must match a port of the service in the WSDL, or getPort fails.
        return super.getPort(new QName("http://address.webservice.hi.com/", "SoapConnectorSOAP11Port"), SoapConnectorPortType.class);
    }

}
