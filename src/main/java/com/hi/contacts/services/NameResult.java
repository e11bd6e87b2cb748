/*
 * Result of a name service call: a required traffic light, the suggestions, and response-level
 * status messages that start empty and are filled through the object that the getter returns.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.model.NameSuggestion;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class NameResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TrafficLight _trafficLight;
	private final List<NameSuggestion> _suggestions;
	private final StatusMessages _responseLevelStatusMessages;

	/**
	 * A null traffic light throws IllegalArgumentException; the suggestions list is stored as
	 * given, and null is allowed.
	 */
	public NameResult(final TrafficLight trafficLight, final List<NameSuggestion> suggestions) {
		if (trafficLight == null) {
			throw new IllegalArgumentException("Traffic light cannot be null");
		}
		_trafficLight = trafficLight;
		_suggestions = suggestions;
		_responseLevelStatusMessages = new StatusMessages();
	}

	public TrafficLight getTrafficLight() {
		return _trafficLight;
	}

	public List<NameSuggestion> getSuggestions() {
		// A null list reads as an empty, unmodifiable list, so callers can loop over it without a
		// null check.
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
