/*
 * Validates name parts through a SOAP name service and maps the reply into a NameResult that holds
 * a traffic light and a list of name suggestions. invoke checks the query and has invokeService
 * build and sort the request and run it through the per-instance ServiceSession. It then drops
 * company results, gathers messages and computes the light before converting each remaining
 * suggestion. addValue and finalizeValues rebuild each suggestion's name parts, and
 * toStatusMessage flattens reply messages into StatusMessage entries.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.model.NamePart;
import com.hi.contacts.services.model.NameSuggestion;
import com.hi.contacts.services.model.StatusMessage;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.StatusMessagesCatalog;
import com.hi.contacts.services.model.TrafficLight;
import com.hi.ws.name.HIqualityNameWorldwide;
import com.hi.ws.name.HIqualityNameWorldwidePortType;
import com.hi.ws.name.Hint;
import com.hi.ws.name.Message;
import com.hi.ws.name.NameResponse;
import com.hi.ws.name.ObjectFactory;
import com.hi.ws.name.Remark;
import com.hi.ws.name.Suggestion;
import com.hi.ws.name.SuggestionPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.xml.bind.JAXBElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NameServiceImpl implements NameService {
	private static final Logger logger = LoggerFactory.getLogger(NameServiceImpl.class);

	private static final String SERVICE_NAME = "NAMEWW";
	/**
	 * Upper bound on the number of suggestions requested in every validate call.
	 */
	private final static Integer MAX_NUMBER_OF_SUGGESTIONS = 10;

	private final HIqualityNameWorldwide client;
	private final ServiceSession<NameResponse> session;

	public NameServiceImpl() {
		this(ServiceUtils.create(HIqualityNameWorldwide.class, "name.wsdl"));
	}

	public NameServiceImpl(final HIqualityNameWorldwide client) {
		this.client = client;
		session = new ServiceSession<NameResponse>();
	}

	@Override
	public NameResult invoke(NameQuery query) throws InvalidCredentialsException {
		// Guard inputs
		if (query == null || query.getNamePartAndValues() == null
				|| query.getNamePartAndValues().keySet().contains(null)) {
			// A null query, a null map, or a null key in the map is rejected before any other
			// check.
			throw new IllegalArgumentException("NamePart types cannot be null");
		}

		// if query is empty, return result with no suggestions and only a
		// response-level status message that nameParts are missing
		if (query.isEmpty()) {
			// An empty query makes no remote call and gets NOT_PROCESSED, no suggestions and the
			// NO_NAME_PARTS message.
			List<NameSuggestion> suggestions = Collections.emptyList();
			NameResult result = new NameResult(TrafficLight.NOT_PROCESSED, suggestions);
			result.getResponseLevelStatusMessages().addMessage(StatusMessagesCatalog.NO_NAME_PARTS);
			return result;
		}

		// invoke the name service and get the result
		final ServiceResult<NameResponse> serviceResult = invokeService(query.getNamePartAndValues());

		// if result was not successful, return a failure name result
		if (!serviceResult.isSuccesfull()) {
			// A failed call yields no suggestions and carries the session's status messages.
			NameResult failureResult = new NameResult(TrafficLight.FAILURE, new ArrayList<NameSuggestion>());
			failureResult.getResponseLevelStatusMessages().addAllMessages(serviceResult.getStatusMessages());
			return failureResult;
		}

		// result was successfull, continue to process the service result
		final NameResponse response = serviceResult.getResponse();

		// Response-level messages start from the service result's own messages and are added to
		// below.
		StatusMessages responseLevelStatusMessages = serviceResult.getStatusMessages();

		final List<Suggestion> responseSuggestions = response.getSimpleSuggestions();
		// This check runs before company results are removed. A reply whose only suggestions are
		// companies therefore gets POSSIBLE_COMPANY but not NO_SUGGESTIONS_IN_RESPONSE.
		if (responseSuggestions.isEmpty()) {
			responseLevelStatusMessages.addMessage(StatusMessagesCatalog.NO_SUGGESTIONS_IN_RESPONSE);
		}

		// suggestions recognised as companies are dropped and reported as a
		// possible company
		Iterator<Suggestion> it = responseSuggestions.iterator();
		// An explicit Iterator lets company entries be removed while walking the list; one
		// POSSIBLE_COMPANY message is added per removed entry.
		while (it.hasNext()) {
			Suggestion suggestion = it.next();

			String resultType = suggestion.getResultType().getValue();
			if ("Company".equals(resultType)) {
				responseLevelStatusMessages.addMessage(StatusMessagesCatalog.POSSIBLE_COMPANY);
				it.remove();
			}
		}

		// also harvest a list of the response-level messages
		final List<Message> messages = response.getMessages();
		for (Message message : messages) {
			responseLevelStatusMessages.addMessage(toStatusMessage(message));
		}

		// compute and set traffic light
		final TrafficLight trafficLight;
		// GREEN only when the reply is valid and at least one non-company suggestion remains. A
		// valid reply whose single suggestion was a company ends up RED.
		final boolean valid = response.isValid();
		if (valid) {
			if (responseSuggestions.isEmpty()) {
				trafficLight = TrafficLight.RED;
			} else {
				trafficLight = TrafficLight.GREEN;
			}
		} else {
			trafficLight = TrafficLight.RED;
		}

		// collect suggestions
		final List<NameSuggestion> suggestions = new ArrayList<NameSuggestion>();
		// The suggestions list is handed to the result here and filled by the loop below.
		final NameResult result = new NameResult(trafficLight, suggestions);

		for (Suggestion responseSuggestion : responseSuggestions) {
			// add representation of name
			NameSuggestion suggestion = new NameSuggestion();
			suggestion.set(NamePart.Representation, responseSuggestion
					.getRepresentation().getValue());

			// collect name parts
			final List<SuggestionPart> suggestionParts = responseSuggestion
					.getSuggestionParts();

			for (SuggestionPart suggestionPart : suggestionParts) {
				if (suggestionPart != null) {
					// Null parts are skipped; the others are merged into the suggestion by their
					// name part type.
					addValue(suggestion, suggestionPart);
				}
			}

			// finalize all values
			finalizeValues(suggestion);

			// determine gender
			int percentageFemale = responseSuggestion.getPercentageFemale();
			// Gender is set only at the extremes: 0 to 20 percent female gives Male and 80 to 100
			// gives Female. Anything else, e.g. 50 or a negative value, leaves it unset.
			if (percentageFemale >= 0 && percentageFemale <= 20) {
				suggestion.set(NamePart.Gender, "Male");
			} else if (percentageFemale >= 80 && percentageFemale <= 100) {
				suggestion.set(NamePart.Gender, "Female");
			}

			// collect messages
			List<Message> suggestionMessages = responseSuggestion.getMessages();
			StatusMessages statusMessages = suggestion.getStatusMessages();
			for (Message message : suggestionMessages) {
				statusMessages.addMessage(toStatusMessage(message));
			}

			// for this suggestion, collect the suggestion level confidence
			// score, if present
			Integer confidenceLevel = responseSuggestion.getConfidenceLevel();
			// The confidence level is optional, so a score message is added only when the service
			// supplied one.
			if (confidenceLevel != null) {
				statusMessages.addMessage(StatusMessagesCatalog.SUGGESTION_SCORE(confidenceLevel));
			}

			suggestions.add(suggestion);
		}

		result.getResponseLevelStatusMessages()
				.addAllMessages(responseLevelStatusMessages);

		return result;
	}

	/**
	 * Formats a reply message as "data: r1,r2". With null or empty data the prefix is left out, so
	 * remarks a and b alone give "a,b". The message code becomes the StatusMessage code.
	 */
	private StatusMessage toStatusMessage(Message message) {
		StringBuilder remark = new StringBuilder();

		String data = message.getData().getValue();
		if (data != null && data.length() > 0) {
			remark.append(data);
			remark.append(": ");
		}

		boolean firstRemark = true;

		// remarks are joined with commas
		final List<Remark> remarks = message.getRemarks();
		if (remarks != null && !remarks.isEmpty()) {
			for (Remark remarkItem : remarks) {
				if (firstRemark) {
					firstRemark = false;
				} else {
					remark.append(',');
				}
				remark.append(remarkItem.getValue().getValue());
			}
		}
		return new StatusMessage(message.getCode().getValue(),
				remark.toString());
	}

	private void addValue(NameSuggestion suggestion,
			SuggestionPart suggestionPart) {

		String representation = suggestionPart.getRepresentation().getValue();
		String namePartName = suggestionPart.getKnowledgeType().getValue();

		NamePart namePart;
		try {
			// A part type that matches no NamePart constant is logged and dropped instead of
			// failing the whole response.
			namePart = NamePart.valueOf(namePartName);
		} catch (Exception e) {
			logger.warn(
					"Unable to find NamePart with name: {}. Representation '{}' is discarded.",
					namePartName, representation);
			return;
		}

		// Parts of the same type are concatenated in order, and a postfix is appended unless the
		// representation already ends with it. Part "A" with postfix " " followed by part "B"
		// builds "A B".
		String value = suggestion.get(namePart);
		if (value == null) {
			value = representation;
		} else {
			value += representation;
		}

		JAXBElement<String> postFixElement = suggestionPart.getPostFix();
		if (postFixElement != null) {
			String postFix = postFixElement.getValue();
			if (postFix != null) {
				if (!representation.endsWith(postFix)) {
					value += postFix;
				}
			}
		}

		suggestion.set(namePart, value);
	}

	/**
	 * Runs after all parts are appended and trims every stored value, so "A B " becomes "A B".
	 */
	private void finalizeValues(NameSuggestion suggestion) {
		Set<NamePart> nameParts = suggestion.getValues().keySet();
		for (NamePart namePart : nameParts) {
			String finalRepresentation = suggestion.get(namePart);

			// trim
			finalRepresentation = finalRepresentation.trim();

			suggestion.set(namePart, finalRepresentation);
		}
	}

	/**
	 * Private helper method to invoke the name service
	 * 
	 * @param namePartAndValues
	 * @return
	 */
	private ServiceResult<NameResponse> invokeService(final Map<NamePart, String> namePartAndValues) {
		ObjectFactory objectFactory = new ObjectFactory();

		final List<Hint> hints = new ArrayList<Hint>();
		final List<com.hi.ws.name.NamePart> nameParts = new ArrayList<com.hi.ws.name.NamePart>();

		// Gender entries are never sent; every other entry becomes a service NamePart whose single
		// type is the enum constant's name.
		for (NamePart namePartType : namePartAndValues.keySet()) {
			String namePartValue = namePartAndValues.get(namePartType);
			if (namePartType.equals(NamePart.Gender)) {
				// we never make queries for gender, gender is guessed in the process
				continue;
			}
			com.hi.ws.name.NamePart namePart = new com.hi.ws.name.NamePart();
			namePart.setValue(objectFactory
					.createNamePartValue(namePartValue));
			namePart.getType().add(namePartType.name());
			nameParts.add(namePart);
		}

		// Parts are sent in NamePart declaration order, read from each part's first type, whatever
		// the map's iteration order.
		Collections.sort(nameParts, new Comparator<com.hi.ws.name.NamePart>() {
			@Override
			public int compare(com.hi.ws.name.NamePart o1,
					com.hi.ws.name.NamePart o2) {
				return NamePart.valueOf(o1.getType().get(0)).ordinal()
						- NamePart.valueOf(o2.getType().get(0)).ordinal();
			}
		});

		// A single default Hint is sent with every request.
		hints.add(new Hint());

		// Invoke the service with a session-wrapping delegate
		return session
				.invokeService(new Callable<NameResponse>() {
					@Override
					public NameResponse call() throws Exception {
						// getService is called inside the Callable, so the port is fetched and
						// prepared only when the session runs the call.
						HIqualityNameWorldwidePortType service = getService();

						return service.validate(nameParts, hints,
								MAX_NUMBER_OF_SUGGESTIONS);
					}
				});
	}

	/**
	 * Synchronized so that concurrent calls obtain and prepare ports from the shared client one at
	 * a time.
	 */
	private synchronized HIqualityNameWorldwidePortType getService() {
		HIqualityNameWorldwidePortType port = client
				.getHIqualityNameWorldwideHttpSoap11Endpoint();
		port = ServiceUtils.preparePort(port, SERVICE_NAME);
		return port;
	}
}
