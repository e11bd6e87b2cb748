package com.hi.contacts.services;

import com.hi.contacts.services.model.StatusMessages;

/**
 * The outcome of one service call through a {@link ServiceSession}: the response, or the error
 * that ended the call, with status messages of its own.
 */
public final class ServiceResult<E> {

	private final E _response;
	private final Throwable _error;
	private final StatusMessages _statusMessages;

	public ServiceResult(E response) {
		this(response, null);
	}

	public ServiceResult(Throwable error) {
		this(null, error);
	}

	/**
	 * Success depends on the error alone. A null response with no error counts as successful, and
	 * so does passing a null Throwable.
	 */
	private ServiceResult(E response, Throwable error) {
		_response = response;
		_error = error;
		_statusMessages = new StatusMessages();
	}

	public boolean isSuccesfull() {
		return _error == null;
	}

	public E getResponse() {
		return _response;
	}

	public Throwable getError() {
		return _error;
	}

	public StatusMessages getStatusMessages() {
		return _statusMessages;
	}
}
