/*
 * Holds the outcome of an email check. It has a required traffic light, an optional primary
 * suggestion, a list of alternatives, and a set of response-level status messages that starts
 * empty for callers to fill.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.model.EmailSuggestion;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import java.io.Serializable;
import java.util.List;

public final class EmailResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TrafficLight _trafficLight;

	private final StatusMessages _responseLevelStatusMessages;
	private final EmailSuggestion _primaryEmailSuggestion;
	/**
	 * Stored and returned as given. Unlike AddressResult, a null list is not replaced by an empty
	 * one, so getAlternativeSuggestions can return null.
	 */
	private final List<EmailSuggestion> _alternativeSuggestions;

	/**
	 * Constructs Email Result
	 * 
	 * @param primarySuggestion
	 * @param trafficLight
	 * @param suggestions
	 */
	public EmailResult(final EmailSuggestion primarySuggestion,
			final TrafficLight trafficLight, List<EmailSuggestion> suggestions) {
		// Only the traffic light is checked; the primary suggestion and the alternative list may
		// both be null.
		if (trafficLight == null) {
			throw new IllegalArgumentException("Traffic light cannot be null");
		}
		_trafficLight = trafficLight;
		_primaryEmailSuggestion = primarySuggestion;
		_responseLevelStatusMessages = new StatusMessages();
		_alternativeSuggestions = suggestions;
	}

	/**
	 * @return primary suggestion
	 */
	public EmailSuggestion getPrimaryEmailSuggestion() {
		return _primaryEmailSuggestion;
	}

	/**
	 * @return Traffic light
	 */
	public TrafficLight getTrafficLight() {
		return _trafficLight;
	}

	/**
	 * Status messages on response level
	 */
	public StatusMessages getResponseLevelStatusMessages() {
		return _responseLevelStatusMessages;
	}

	/**
	 * @return List of alternative suggestions
	 */
	public List<EmailSuggestion> getAlternativeSuggestions() {
		return _alternativeSuggestions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Lists all four fields, relying on each field's own toString.
		return "EmailResult[" + "trafficLight=" + _trafficLight + ", primaryEmailSuggestion="
				+ _primaryEmailSuggestion + ", alternativeSuggestions=" + _alternativeSuggestions
				+ ", responseLevelStatusMessages=" + _responseLevelStatusMessages + "]";
	}

}
