package com.hi.contacts.services.exceptions;

import com.hi.contacts.security.ConnectionInformation;

/**
 * Thrown when a service refuses the credentials of a connection.
 */
public class InvalidCredentialsException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidCredentialsException(ConnectionInformation connectionInformation) {
		// Only the display string is shown, never the password; a null connection prints "null".
		super("Invalid credentials for connection: "
				+ (connectionInformation == null ? null : connectionInformation.getDisplayString()));
	}
}
