package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;

/**
 * Cleanses one query through the remote email service.
 */
public interface EmailService {

	/**
	 * Refused credentials surface as InvalidCredentialsException, which is unchecked.
	 */
	public EmailResult invoke(EmailQuery query) throws InvalidCredentialsException;
}
