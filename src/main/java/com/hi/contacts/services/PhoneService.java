package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;

/**
 * Cleanses one query through the remote phone service.
 */
public interface PhoneService {

	/**
	 * Refused credentials surface as InvalidCredentialsException, which is unchecked.
	 */
	public PhoneResult invoke(PhoneQuery query) throws InvalidCredentialsException;
}
