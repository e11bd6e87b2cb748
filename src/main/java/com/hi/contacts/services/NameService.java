package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;

/**
 * Cleanses one query through the remote name service.
 */
public interface NameService {

	/**
	 * Refused credentials surface as InvalidCredentialsException, which is unchecked.
	 */
	public NameResult invoke(NameQuery query) throws InvalidCredentialsException;
}
