package com.hi.contacts.services;

import java.io.Serializable;

/**
 * A query object to be used with {@link EmailService}
 */
public final class EmailQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String _email;

	public EmailQuery(String email) {
		// The address is kept as given; null or blank input is not rejected here.
		_email = email;
	}

	public String getEmail() {
		return _email;
	}

	@Override
	public String toString() {
		return "EmailQuery[email=" + _email + "]";
	}
}
