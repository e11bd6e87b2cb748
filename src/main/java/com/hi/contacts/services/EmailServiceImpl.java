/*
 * Validates one email address through a SOAP email service and turns the reply into an EmailResult
 * with a traffic light, a primary suggestion and alternative suggestions. invoke returns early on
 * a blank address. Otherwise it runs the remote suggestEmail call through the per-instance
 * ServiceSession, using a Callable that gets a prepared port from getService. A failed call yields
 * a FAILURE result. A successful one is read from its first Email entry, whose statuses set the
 * light and whose alternatives become suggestions.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.model.EmailSuggestion;
import com.hi.contacts.services.model.StatusMessage;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.StatusMessagesCatalog;
import com.hi.contacts.services.model.TrafficLight;
import com.hi.ws.email.Email;
import com.hi.ws.email.EmailAlternative;
import com.hi.ws.email.EmailServiceService;
import com.hi.ws.email.EmailStatus;
import com.hi.ws.email.EmailStatusObject;
import com.hi.ws.email.IEmailService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmailServiceImpl implements EmailService {

	/**
	 * Tag passed to ServiceUtils.preparePort whenever a port is prepared for this service.
	 */
	private static final String SERVICE_NAME = "EMAIL";
	private static final Logger logger = LoggerFactory.getLogger(EmailServiceImpl.class);

	private final EmailServiceService _client;
	/**
	 * Created once per instance; every invoke call runs its remote request through it, and
	 * subclasses reach it through getSession.
	 */
	private final ServiceSession<List<Email>> _session;

	/**
	 * Empty constructor, internally creates the soap client
	 */
	public EmailServiceImpl() {
		// Builds the SOAP client from the email.wsdl descriptor via ServiceUtils, then delegates
		// to the client constructor.
		this(ServiceUtils.create(EmailServiceService.class, "email.wsdl"));
	}

	/**
	 * Constuctor for when a soap client has already been created somewhere else
	 * 
	 * @param client
	 */
	public EmailServiceImpl(EmailServiceService client) {
		_client = client;
		_session = new ServiceSession<List<Email>>();
	}

	protected ServiceSession<List<Email>> getSession() {
		return _session;
	}

	@Override
	public EmailResult invoke(EmailQuery emailQuery)
			throws InvalidCredentialsException {
		if (emailQuery == null) {
			throw new IllegalArgumentException("EmailQuery was null");
		}

		final String queryEmail = emailQuery.getEmail();
		// A null, empty or whitespace-only address, e.g. "  ", never reaches the remote service;
		// it gets NOT_PROCESSED, no primary suggestion, no suggestions and the NO_EMAIL message.
		if (queryEmail == null || queryEmail.trim().length() == 0) {
			List<EmailSuggestion> suggestions = Collections.emptyList();
			EmailResult result = new EmailResult(null, TrafficLight.NOT_PROCESSED,
					suggestions);
			result.getResponseLevelStatusMessages().addMessage(
					StatusMessagesCatalog.NO_EMAIL);
			return result;
		}

		// Invoke the service with a session-wrapping delegate
		ServiceResult<List<Email>> serviceResult = _session.invokeService(new Callable<List<Email>>() {
			@Override
			public List<Email> call() throws Exception {
				// queryEmail is final so the anonymous Callable can capture it; the port is looked
				// up and prepared each time the call runs.
				return getService().suggestEmail(queryEmail);
			}
		});

		// if result was not successful, return a failure result
		if (!serviceResult.isSuccesfull()) {
			// On failure there is no primary suggestion, and the session's status messages are
			// carried over as response-level messages.
			EmailResult failureResult = new EmailResult(null, TrafficLight.FAILURE,
					new ArrayList<EmailSuggestion>());
			failureResult.getResponseLevelStatusMessages().addAllMessages(
					serviceResult.getStatusMessages());
			return failureResult;
		}

		// result was successfull, continue to process the service result
		List<Email> result = serviceResult.getResponse();

		// A successful call must return at least one Email; a null or empty list is thrown as an
		// illegal state instead of being turned into a result.
		if (result == null || result.isEmpty()) {
			throw new IllegalStateException("Email result is empty!");
		}

		StatusMessages responseLevelStatusMessages = new StatusMessages();
		StatusMessages primarySuggestionMessages = new StatusMessages();

		// The light starts at GREEN and each later finding is merged into it with accumulate.
		TrafficLight trafficLight = TrafficLight.GREEN;
		// When several addresses are found, e.g. 3, the light takes ORANGE and a response message
		// reports "found 3". Only the first Email is processed further.
		if (result.size() > 1) {
			trafficLight = trafficLight.accumulate(TrafficLight.ORANGE);
			responseLevelStatusMessages.addMessage(new StatusMessage(null,
					"Input contains more than 1 email address, found "
							+ result.size()));
		}

		Email emailResponse = result.get(0);

		List<EmailStatusObject> statusList = emailResponse.getStatus();
		// The code and message of every status are attached to the primary suggestion.
		// INVALIDDOMAIN and INVALIDSYNTAX add RED, INVALIDADDRESSEE adds ORANGE, and any other
		// status leaves the light as it is.
		for (EmailStatusObject status : statusList) {
			primarySuggestionMessages.addMessage("" + status.getStatusCode(),
					status.getMessage());
			EmailStatus emailStatus = status.getStatus();
			switch (emailStatus) {
			case INVALIDDOMAIN:
				trafficLight = trafficLight.accumulate(TrafficLight.RED);
				break;
			case INVALIDSYNTAX:
				trafficLight = trafficLight.accumulate(TrafficLight.RED);
				break;
			case INVALIDADDRESSEE:
				trafficLight = trafficLight.accumulate(TrafficLight.ORANGE);
				break;
			}
		}

		List<EmailSuggestion> suggestions = new ArrayList<EmailSuggestion>();

		// record the list of alternatives. If the primary suggestion is "bad",
		// we will extract an alternative as the primary suggestion
		final List<EmailAlternative> emailAlternatives = emailResponse.getAlternatives();

		final String primarySuggestionFullEmailAddress;
		// Only when the accumulated light is exactly RED is the service's own address replaced by
		// the first alternative. That alternative is removed from the list so it is not offered
		// twice. With no alternatives the primary address is the empty string.
		if (trafficLight == TrafficLight.RED) {
			String firstAlternativeEmailAddress = "";
			if (emailAlternatives != null && !emailAlternatives.isEmpty()) {
				EmailAlternative emailAlternative = emailAlternatives.get(0);
				emailAlternatives.remove(0);
				firstAlternativeEmailAddress = emailAlternative.getFullEmailAddress();

				float confidenceLevel = emailAlternative.getConfidenceLevel();
				primarySuggestionMessages.addMessage(StatusMessagesCatalog.SUGGESTION_SCORE(confidenceLevel));
			}
			primarySuggestionFullEmailAddress = firstAlternativeEmailAddress;
		} else {
			primarySuggestionFullEmailAddress = emailResponse.getFullEmailAddress();
		}

		EmailSuggestion primarySuggestion = new EmailSuggestion(primarySuggestionFullEmailAddress);
		primarySuggestion.getStatusMessages().addAllMessages(primarySuggestionMessages);

		// Each remaining alternative becomes a suggestion carrying its own status messages plus a
		// score message built from its confidence level.
		for (EmailAlternative emailAlternative : emailAlternatives) {
			final String fullEmailAddress = emailAlternative.getFullEmailAddress();
			final EmailSuggestion suggestion = new EmailSuggestion(fullEmailAddress);

			List<EmailStatusObject> alternativeStatusList = emailAlternative.getStatus();
			StatusMessages statusMessages = suggestion.getStatusMessages();
			for (EmailStatusObject status : alternativeStatusList) {
				statusMessages.addMessage("" + status.getStatusCode(),
						status.getMessage());
			}

			float confidenceLevel = emailAlternative.getConfidenceLevel();
			statusMessages.addMessage(StatusMessagesCatalog.SUGGESTION_SCORE(confidenceLevel));

			// An alternative whose address equals the primary address is not listed separately;
			// its messages are merged into the primary suggestion instead.
			if (emailAlternative.getFullEmailAddress().equals(primarySuggestion.getEmailAddress())) {
				logger.debug(
						"Ignoring alternative suggestion, because email is equal to primary suggestion: {}",
						suggestion);
				primarySuggestion.getStatusMessages().addAllMessages(
						suggestion.getStatusMessages());
			} else {
				suggestions.add(suggestion);
			}
		}

		// Response-level messages, such as the multiple-address warning, are copied onto the
		// result after it is constructed.
		EmailResult emailResult = new EmailResult(primarySuggestion,
				trafficLight, suggestions);
		emailResult.getResponseLevelStatusMessages().addAllMessages(
				responseLevelStatusMessages);

		logger.info("Email result for {}: {}", queryEmail, emailResult);

		return emailResult;
	}

	/**
	 * Synchronized so that concurrent invocations fetch and prepare ports from the shared client
	 * one at a time.
	 */
	private synchronized IEmailService getService() {
		IEmailService port = _client.getEmailServicePort();

		port = ServiceUtils.preparePort(port, SERVICE_NAME);

		return port;
	}
}
