/*
 * Filled part by part through set. The EnumMap keeps parts in enum declaration order, and setting
 * a part again replaces its value. getValues returns the live map, so any change made through it
 * shows in the suggestion.
 */
package com.hi.contacts.services.model;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * A suggested address: a value per address part, with its own status messages.
 */
public final class AddressSuggestion implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<AddressPart, String> _values = new EnumMap<AddressPart, String>(AddressPart.class);
    private final StatusMessages _statusMessages = new StatusMessages();

    public void set(AddressPart addressPart, String value) {
        _values.put(addressPart, value);
    }

    public Map<AddressPart, String> getValues() {
        return _values;
    }

    public StatusMessages getStatusMessages() {
        return _statusMessages;
    }
}
