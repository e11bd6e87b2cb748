package com.hi.contacts.services;

import org.apache.commons.pool.BasePoolableObjectFactory;

/**
 * Makes the tokens of the pool that caps how many service calls run at once.
 */
public class ConnectionPoolObjectFactory extends BasePoolableObjectFactory {

	@Override
	public Object makeObject() throws Exception {
		// Tokens carry no state; only how many exist in the pool matters.
		return new Object();
	}
}
