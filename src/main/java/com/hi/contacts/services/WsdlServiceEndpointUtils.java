package com.hi.contacts.services;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Builds the address of a service on an on-premise server from the path that
 * WsdlServiceEndpoint.properties holds for it.
 */
public final class WsdlServiceEndpointUtils {

	/**
	 * The properties are read once, at class initialisation. A read failure surfaces as
	 * ExceptionInInitializerError on first use.
	 */
	private static final WsdlServiceEndpointUtils instance = new WsdlServiceEndpointUtils();

	private final Properties _paths = new Properties();

	private WsdlServiceEndpointUtils() {
		// The resource name is resolved relative to this class's package.
		try (InputStream in = WsdlServiceEndpointUtils.class.getResourceAsStream("WsdlServiceEndpoint.properties")) {
			_paths.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Could not read WsdlServiceEndpoint.properties", e);
		}
	}

	public static WsdlServiceEndpointUtils getInstance() {
		return instance;
	}

	/**
	 * @return the address of the service on the given host and port, or null if it has no path
	 */
	public String getWsdlServiceEndpointUrl(String serviceId, String hostname, String port) {
		final String path = _paths.getProperty(serviceId);
		if (path == null) {
			return null;
		}
		return "http://" + hostname + ":" + port + path;
	}
}
