/*
 * Static helpers that build JAX-WS clients and configure their ports. create reflectively
 * instantiates a generated Service class against a WSDL resource found next to that class.
 * preparePort is applied to a port before use and sets a 10-second request timeout. For on-premise
 * connections it also sets an endpoint looked up by service id, host and port. handleException
 * turns a WebServiceException whose message signals failed authentication into
 * InvalidCredentialsException.
 */
package com.hi.contacts.services;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.security.ConnectionInformationType;
import com.hi.contacts.services.exceptions.InvalidCredentialsException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceUtils {

	private static final Logger logger = LoggerFactory.getLogger(ServiceUtils.class);
	
	private static final int REQUEST_TIMEOUT_MILLIS = 10 * 1000;

	private ServiceUtils() {
		// prevent instantiation
	}

	/**
	 * This method should no longer be used as it is hard to predict the
	 * behaviour of this method.
	 */
	@Deprecated
	public static RuntimeException handleException(WebServiceException e, Object input) {
		// Returns rather than throws, so callers must throw the result; any other message is
		// logged, with the input when it is non-null, and the same exception is returned.
		String message = e.getMessage();
		if (message != null && message.contains("Authorization: Authentication failed")) {
			logger.info(e.getClass().getSimpleName() + " message is masquerading a login failure", e);
			ConnectionInformation connectionInformation = ConnectionInformationContext.getConnectionInformation();
			return new InvalidCredentialsException(connectionInformation);
		}

		if (input == null) {
			logger.error("Unexpected error occurred", e);
		} else {
			logger.error("Unexpected error occurred. Input was: " + input, e);
		}
		return e;
	}

	public static <E extends Service> E create(Class<E> serviceClass, String wsdlFilename) {
		// The QName takes the namespace from @WebServiceClient and the class's simple name as its
		// local part.
		WebServiceClient clientAnnotation = serviceClass.getAnnotation(WebServiceClient.class);
		String namespace = clientAnnotation.targetNamespace();
		QName qname = new QName(namespace, serviceClass.getSimpleName());

		// A relative name resolves in the service class's own package, so the WSDL must sit beside
		// that class.
		URL wsdlUrl = serviceClass.getResource(wsdlFilename);
		if (wsdlUrl == null) {
			throw new IllegalStateException("No such wsdl filename: " + wsdlFilename);
		}
		try {
			Constructor<E> constructor = serviceClass.getConstructor(URL.class, QName.class);
			return constructor.newInstance(wsdlUrl, qname);
		} catch (Throwable e) {
			// Reflection wraps constructor failures in InvocationTargetException; the real cause
			// is unwrapped before being wrapped in IllegalStateException.
			Throwable cause = e;
			if (cause instanceof InvocationTargetException) {
				cause = ((InvocationTargetException) cause).getTargetException();
			}
			throw new IllegalStateException(cause);
		}
	}

	public static <E> E preparePort(E port, String serviceId) {

		ConnectionInformation connectionInformation = ConnectionInformationContext.getConnectionInformation();

		// Ports that are not BindingProviders are returned unchanged after a warning.
		if (port instanceof BindingProvider) {
			BindingProvider bindingProvider = (BindingProvider) port;
			
			// Only on-premise connections get an endpoint override; with no connection information
			// or another type, the WSDL address stays, and a missing property entry only logs a
			// warning.
			if (connectionInformation != null && connectionInformation.getConnectionType() == ConnectionInformationType.ON_PREMISE) {
				String serviceEndPoint = WsdlServiceEndpointUtils.getInstance().getWsdlServiceEndpointUrl(serviceId,
						connectionInformation.getHostname(), connectionInformation.getPort());
				if (serviceEndPoint == null) {
					logger.warn("No service endpoint defined in WsdlServiceEndpoint.properties for {}", port);
				} else {
					bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, serviceEndPoint);
				}
			}

			// The JAX-WS implementation bundled with the JDK reads this key as the request timeout
			// in milliseconds, here 10000.
			bindingProvider.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", REQUEST_TIMEOUT_MILLIS);
		} else {
			logger.warn("Port does not implement the " + BindingProvider.class.getSimpleName() + " interface. Cannot set timeout, endpoint address and more! Errors may follow...");
		}

		return port;
	}
}
