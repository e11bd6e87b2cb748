/*
 * Runs remote calls under a cap on concurrency, retries them and decides whether a failure becomes
 * a failed ServiceResult or an exception. invokeService and invokeAdhocService each borrow an
 * object from a static pool shared by all sessions, run invokeServiceInternal, and return the
 * object in a finally block. invokeServiceInternal tracks outcomes in per-session atomic counters:
 * SOAP faults end the call at once, while other exceptions are retried after a one-second pause
 * until no retries are left. Then handleException takes over: it throws once the session looks
 * dead and otherwise maps the cause to a status message.
 */
package com.hi.contacts.services;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.model.StatusMessagesCatalog;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.stream.XMLStreamException;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.pool.impl.GenericObjectPool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceSession<R> {

	private static final Logger logger = LoggerFactory.getLogger(ServiceSession.class);

	public static final int POOL_SIZE = 15;
	public static final int STARTUP_THRESHOLD = 10;
	public static final int ERRORS_IN_SEQUENCE_THRESHOLD = 100;

	/**
	 * Static, so at most POOL_SIZE (15) calls run at once across all sessions; a 16th caller
	 * blocks in borrowObject until an object is returned.
	 */
	private static final GenericObjectPool _connectionPool = new GenericObjectPool(new ConnectionPoolObjectFactory());
	static {
		_connectionPool.setMaxActive(POOL_SIZE);
		_connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
	}

	/**
	 * Retries after the first attempt: the default of 1 gives two attempts in all, and 0 gives
	 * one.
	 */
	private final int _maxRetries;
	private final AtomicInteger _successCount;
	/**
	 * Reset to 0 by every success and raised by each failed attempt, including attempts that are
	 * then retried.
	 */
	private final AtomicInteger _errorsInSequence;
	private final AtomicInteger _fatalErrorCount;
	private final AtomicInteger _soapFaultCount;
	private final AtomicInteger _retryCount;
	private final AtomicInteger _activeRequestsCount;
	private boolean _startupThresholdEnabled;
	private boolean _errorsInSequenceThresholdEnabled;

	public ServiceSession() {
		this(1);
	}

	public ServiceSession(int maxRetries) {
		if (maxRetries < 0) {
			throw new IllegalArgumentException("Max retries cannot be less than 0");
		}
		_maxRetries = maxRetries;
		_successCount = new AtomicInteger(0);
		_soapFaultCount = new AtomicInteger(0);
		_fatalErrorCount = new AtomicInteger(0);
		_retryCount = new AtomicInteger(0);
		_activeRequestsCount = new AtomicInteger(0);
		_errorsInSequence = new AtomicInteger(0);

		_startupThresholdEnabled = true;
		_errorsInSequenceThresholdEnabled = true;
	}

	public ServiceResult<R> invokeService(Callable<R> callable) {
		Object poolObject = borrowObject();
		try {
			return invokeServiceInternal(callable, poolObject, _maxRetries);
		} finally {
			returnObject(poolObject);
		}
	}

	private Object borrowObject() {
		try {
			return _connectionPool.borrowObject();
		} catch (Exception e) {
			throw new IllegalStateException("Could not borrow pool object", e);
		}
	}

	private void returnObject(Object poolObject) {
		try {
			_connectionPool.returnObject(poolObject);
		} catch (Exception e) {
			throw new IllegalStateException("Could not return pool object", e);
		}
	}

	/**
	 * Unlike invokeService, failures throw: a RuntimeException cause is rethrown as is, and any
	 * other cause is wrapped in IllegalStateException.
	 */
	public <E> E invokeAdhocService(Callable<E> callable) throws RuntimeException, IllegalStateException {
		Object poolObject = borrowObject();
		ServiceResult<E> serviceResult;
		try {
			serviceResult = invokeServiceInternal(callable, poolObject, _maxRetries);
		} finally {
			returnObject(poolObject);
		}

		if (!serviceResult.isSuccesfull()) {
			Throwable error = serviceResult.getError();
			if (error instanceof RuntimeException) {
				throw (RuntimeException) error;
			}
			throw new IllegalStateException("Error occurred while invoking service: " + error.getMessage(), error);
		}
		return serviceResult.getResponse();
	}

	private <E> ServiceResult<E> invokeServiceInternal(Callable<E> callable, Object poolObject, int retries) {
		try {

			// Each path below decrements this before returning or retrying, so it counts only
			// calls in flight.
			_activeRequestsCount.incrementAndGet();
			E result = callable.call();
			_activeRequestsCount.decrementAndGet();
			_errorsInSequence.set(0);
			_successCount.incrementAndGet();

			return new ServiceResult<E>(result);

		} catch (SOAPFaultException e) {
			_activeRequestsCount.decrementAndGet();
			_soapFaultCount.incrementAndGet();
			String faultCode = e.getFault().getFaultCode();
			if ("auth_failed".equals(faultCode)) {
				ConnectionInformation connectionInformation = ConnectionInformationContext.getConnectionInformation();
				throw new InvalidCredentialsException(connectionInformation);
			}
			ServiceResult<E> result = new ServiceResult<E>(e);
			result.getStatusMessages().addMessage(StatusMessagesCatalog.SOAP_FAULT(e));

			return result;

		} catch (Exception e) {
			_activeRequestsCount.decrementAndGet();
			_errorsInSequence.incrementAndGet();
			// Example with maxRetries 1: the first failure counts a retry, sleeps 1000 ms and
			// recurses with 0; a second failure raises the fatal count and goes to
			// handleException, with errorsInSequence up by 2. The pool object stays borrowed
			// through the pause.
			if (retries == 0) {
				_fatalErrorCount.incrementAndGet();
				return handleException(e);
			} else {
				_retryCount.incrementAndGet();
				sleep(1000);
				retries--;
				return invokeServiceInternal(callable, poolObject, retries);
			}
		}
	}

	@Override
	public String toString() {
		return "ServiceSession[successCount=" + _successCount + ",soapFaultCount=" + _soapFaultCount
				+ ",fatalErrorCount=" + _fatalErrorCount + ",retryCount=" + _retryCount + ",activeRequestsCount="
				+ _activeRequestsCount + ",errorsInSequnce=" + _errorsInSequence + "]";
	}

	private void sleep(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException interruptedException) {
			// Restores the interrupt flag so callers can still see it; the retry then goes ahead
			// without the full pause.
			logger.debug("Sleep-before-retry got interrupted", interruptedException);
			Thread.currentThread().interrupt();
		}
	}

	private <E> ServiceResult<E> handleException(Throwable e) {
		// With no success yet, the 11th fatal error (a count above 10) throws; with the startup
		// threshold disabled, any fatal error before the first success throws.
		if (_successCount.get() == 0 && (!_startupThresholdEnabled || _fatalErrorCount.get() > STARTUP_THRESHOLD)) {
			throwException("Session seems to be entirely unsuccesfull: " + this, e);
		}
		// Throws once 100 consecutive failed attempts are counted, or on every fatal error when
		// this threshold is disabled.
		if (!_errorsInSequenceThresholdEnabled || _errorsInSequence.get() >= ERRORS_IN_SEQUENCE_THRESHOLD) {
			throwException("Session counted more than " + ERRORS_IN_SEQUENCE_THRESHOLD
					+ " errors in sequence, which indicates that the service is down, the client disconnected or another fatal condition prevents the further processing."
					+ this, e);
		}

		// A WebServiceException that wraps a cause is replaced by that cause so the socket and XML
		// checks below can match it.
		if (e instanceof WebServiceException && e.getCause() != null) {
			logger.info("Exception thrown was a WebServiceException. Handling cause exception instead.", e);
			e = e.getCause();
		}

		ServiceResult<E> result = new ServiceResult<E>(e);
		// Each matched type adds one catalog message; any other exception gives a failed result
		// with no added message.
		if (e instanceof SocketTimeoutException) {
			result.getStatusMessages().addMessage(StatusMessagesCatalog.READ_TIMED_OUT((SocketTimeoutException) e));
		} else if (e instanceof SocketException) {
			result.getStatusMessages().addMessage(StatusMessagesCatalog.SOCKET_EXCEPTION((SocketException) e));
		} else if (e instanceof UnknownHostException) {
			result.getStatusMessages().addMessage(StatusMessagesCatalog.UNKNOWN_HOST_EXCEPTION((UnknownHostException) e));
		} else if (e instanceof XMLStreamException) {
			result.getStatusMessages().addMessage(StatusMessagesCatalog.XML_STREAM_EXCEPTION((XMLStreamException) e));
		}
		return result;
	}

	/**
	 * Logs, then rethrows runtime exceptions unchanged and wraps checked ones in
	 * IllegalStateException with the description.
	 */
	private void throwException(String description, Throwable e) {
		logger.error(description, e);
		if (e instanceof RuntimeException) {
			throw (RuntimeException) e;
		}
		throw new IllegalStateException(description, e);
	}

	public boolean isErrorsInSequenceThresholdEnabled() {
		return _errorsInSequenceThresholdEnabled;
	}

	public boolean isStartupThresholdEnabled() {
		return _startupThresholdEnabled;
	}

	public void setErrorsInSequenceThresholdEnabled(boolean errorsInSequenceThresholdEnabled) {
		_errorsInSequenceThresholdEnabled = errorsInSequenceThresholdEnabled;
	}

	public void setStartupThresholdEnabled(boolean startupThresholdEnabled) {
		_startupThresholdEnabled = startupThresholdEnabled;
	}
}
