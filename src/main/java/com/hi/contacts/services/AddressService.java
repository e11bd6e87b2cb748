package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;

/**
 * Cleanses one query through the remote address service.
 */
public interface AddressService {

	/**
	 * Refused credentials surface as InvalidCredentialsException, an unchecked exception.
	 */
	public AddressResult invoke(AddressQuery query) throws InvalidCredentialsException;
}
