/*
 * Carries the outcome of an address lookup: a required traffic light, the suggestions, and a set
 * of response-level status messages. The messages start empty and are filled by the caller after
 * construction.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.model.AddressSuggestion;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class AddressResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TrafficLight _trafficLight;
	/**
	 * Stored as given and may be null; a caller that keeps the list and adds to it afterwards
	 * changes what this result returns.
	 */
	private final List<AddressSuggestion> _suggestions;
	private final StatusMessages _responseLevelStatusMessages;

	/**
	 * Constructs Address Result
	 * 
	 * @param trafficLight
	 * @param suggestions
	 */
	public AddressResult(final TrafficLight trafficLight, final List<AddressSuggestion> suggestions) {
		if (trafficLight == null) {
			throw new IllegalArgumentException("Traffic light cannot be null");
		}
		_trafficLight = trafficLight;
		_suggestions = suggestions;
		_responseLevelStatusMessages = new StatusMessages();
	}

	/**
	 * @return Traffic light
	 */
	public TrafficLight getTrafficLight() {
		return _trafficLight;
	}

	/**
	 * @return list of suggestions
	 */
	public List<AddressSuggestion> getSuggestions() {
		// A null list passed to the constructor is reported as an empty, unmodifiable list.
		if (_suggestions != null) {
			return _suggestions;
		}
		return Collections.emptyList();
	}

	/**
	 * Status messages on response level
	 */
	public StatusMessages getResponseLevelStatusMessages() {
		return _responseLevelStatusMessages;
	}
}
