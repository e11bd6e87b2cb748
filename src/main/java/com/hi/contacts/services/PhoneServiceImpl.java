/*
 * Validates one phone number through a remote SOAP service and turns the reply into a PhoneResult.
 * invoke rejects blank input locally, builds the request and hands the remote call to a
 * ServiceSession, which caps concurrency, retries and turns failures into a failed ServiceResult.
 * getService fetches and prepares a port on every attempt. A successful reply becomes a traffic
 * light taken from its decision status, plus the service's status messages and its fields, with
 * empty strings turned into null. One session is kept per instance, so its counters cover every
 * call made on that instance.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.model.Country;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.StatusMessagesCatalog;
import com.hi.contacts.services.model.TrafficLight;
import com.hi.ws.phone.Hint;
import com.hi.ws.phone.PhoneNumberService;
import com.hi.ws.phone.PhoneNumberServiceImplService;
import com.hi.ws.phone.WsMessage;
import com.hi.ws.phone.WsPhoneNumberInput;
import com.hi.ws.phone.WsPhoneNumberOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PhoneServiceImpl implements PhoneService {

	private static final String SERVICE_NAME = "PHONE";
	
	private static final Logger logger = LoggerFactory.getLogger(PhoneServiceImpl.class);

	/**
	 * Built from phone.wsdl by the no-argument constructor; it is asked for a new port on each
	 * attempt.
	 */
	private final PhoneNumberServiceImplService _client;
	private final ServiceSession<WsPhoneNumberOutput> _session;

	public PhoneServiceImpl() {
		this(ServiceUtils.create(PhoneNumberServiceImplService.class, "phone.wsdl"));
	}
	
	public PhoneServiceImpl(PhoneNumberServiceImplService client) {
		_client = client;
		_session = new ServiceSession<WsPhoneNumberOutput>();
	}
	
	protected ServiceSession<WsPhoneNumberOutput> getSession() {
		return _session;
	}

	@Override
	public PhoneResult invoke(PhoneQuery phoneQuery) throws InvalidCredentialsException {
		StatusMessages statusMessages = new StatusMessages();

		String inputPhoneNumber = phoneQuery.getPhoneNumber();
		// Blank or whitespace-only numbers never reach the service: the result is NOT_PROCESSED
		// with the NO_PHONE message and all data fields null.
		if (inputPhoneNumber == null || inputPhoneNumber.trim().length() == 0) {
			statusMessages.addMessage(StatusMessagesCatalog.NO_PHONE);
			return new PhoneResult(TrafficLight.NOT_PROCESSED, statusMessages, null, null, null, null, null, null, null);
		}

		final WsPhoneNumberInput input = new WsPhoneNumberInput();
		input.setPhoneNumber(inputPhoneNumber);

		Country country = phoneQuery.getCountry();
		if (country != null) {
			input.setCountryCode(country.get2LetterISOCode());
		}

		// The session may call this callable a second time after a non-SOAP failure; an
		// auth_failed SOAP fault comes out of here as InvalidCredentialsException.
		ServiceResult<WsPhoneNumberOutput> serviceResult = _session.invokeService(new Callable<WsPhoneNumberOutput>() {
			@Override
			public WsPhoneNumberOutput call() throws Exception {

				// The service takes a hint list; one default Hint is sent.
				List<Hint> hints = new ArrayList<Hint>();
				Hint hint = new Hint();
				hints.add(hint);
				PhoneNumberService service = getService();
				return service.validatePhoneNumber(input, hints);
			}
		});

		// On failure the messages come from the session result, not from the local list.
		if (!serviceResult.isSuccesfull()) {
			return new PhoneResult(TrafficLight.FAILURE, serviceResult.getStatusMessages(), null,
					null, null, null, null, null, null);
		}

		WsPhoneNumberOutput output = serviceResult.getResponse();

		String decisionStatus = output.getStatus().getDecisionStatus();
		logger.info("Decision status of query {} was: {}", phoneQuery, decisionStatus);

		TrafficLight trafficLight = TrafficLight.get(decisionStatus);

		List<WsMessage> messages = output.getStatus().getMessages();
		for (WsMessage message : messages) {
			statusMessages.addMessage(message.getCode(), message.getRemark());
		}

		String formattedPhoneNumber = prepare(output.getFormattedPhoneNumber());
		String lineType = prepare(output.getLineType());
		String countryCallingCode = prepare(output.getCountryCallingCode());
		String internationalCallPrefix = prepare(output.getInternationalCallPrefix());
		String trunkPrefix = prepare(output.getTrunkPrefix());
		String areaCode = prepare(output.getAreaCode());
		String phoneNumber = prepare(output.getSubscriberNumber());

		return new PhoneResult(trafficLight, statusMessages, formattedPhoneNumber, lineType, internationalCallPrefix,
				countryCallingCode, trunkPrefix, areaCode, phoneNumber);
	}

	/**
	 * Synchronized so concurrent calls do not take and configure ports from the shared client at
	 * the same time; preparePort sets the endpoint and request timeout for the PHONE service id.
	 */
	private synchronized PhoneNumberService getService() {
		PhoneNumberService port = _client.getPhoneNumberServicePort();
		port = ServiceUtils.preparePort(port, SERVICE_NAME);
		return port;
	}

	// Treats empty strings returned by the service as absent values.
	private String prepare(String value) {
		if ("".equals(value)) {
			return null;
		}
		return value;
	}
}
