package com.hi.contacts.services;

import com.hi.contacts.services.model.NamePart;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * A query object to be used with {@link NameService}: the values of a name, per name part.
 */
public final class NameQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<NamePart, String> _namePartAndValues;

	public NameQuery(Map<NamePart, String> namePartAndValues) {
		// The values are copied, so later changes to the caller's map do not reach the query. A
		// non-EnumMap that is empty makes the EnumMap constructor throw IllegalArgumentException.
		_namePartAndValues = new EnumMap<NamePart, String>(namePartAndValues);
	}

	public Map<NamePart, String> getNamePartAndValues() {
		return _namePartAndValues;
	}

	/**
	 * @return true if no name part holds a non-blank value
	 */
	public boolean isEmpty() {
		for (String value : _namePartAndValues.values()) {
			// Whitespace-only values count as empty, e.g. {GivenName="  "} is empty.
			if (value != null && value.trim().length() != 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return "NameQuery[" + _namePartAndValues + "]";
	}
}
