/*
 * Filled part by part through set. The EnumMap keeps parts in enum declaration order, and a
 * repeated set replaces the value. get returns null for a part never set, and getValues returns
 * the live map, not a copy.
 */
package com.hi.contacts.services.model;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * A suggested name: a value per name part, with its own status messages.
 */
public final class NameSuggestion implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<NamePart, String> _values = new EnumMap<NamePart, String>(NamePart.class);
    private final StatusMessages _statusMessages = new StatusMessages();

    public String get(NamePart namePart) {
        return _values.get(namePart);
    }

    public void set(NamePart namePart, String value) {
        _values.put(namePart, value);
    }

    public Map<NamePart, String> getValues() {
        return _values;
    }

    public StatusMessages getStatusMessages() {
        return _statusMessages;
    }
}
