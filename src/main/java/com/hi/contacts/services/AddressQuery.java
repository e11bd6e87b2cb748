/*
 * Holds the input of an address lookup, set up once in the constructor. The constructor pairs each
 * value with the address part at the same position in an enum-keyed map and fills in the country
 * code. It then copies the formatted address lines out of that map into an array. Callers read
 * single parts through get, which turns a missing part into an empty string. They use isEmpty to
 * decide whether the query carries enough to be worth sending on.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.model.AddressPart;
import com.hi.contacts.services.model.Country;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class AddressQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<AddressPart, String> _values;
	private final String[] _unstructuredLines;

	/**
	 * Creates an AddressQuery from parallel lists of values and address parts
	 * 
	 * @param addressFieldValues
	 * @param addressPartTypes
	 * @param defaultCountry
	 */
	public AddressQuery(final List<String> addressFieldValues, final List<AddressPart> addressPartTypes,
			final Country defaultCountry) {

		// The map must be built first, because fillUnstructuredLines reads its lines out of
		// _values.
		_values = prepareMap(addressFieldValues, addressPartTypes, defaultCountry);
		_unstructuredLines = fillUnstructuredLines();
	}

	private String[] fillUnstructuredLines() {

		List<String> unstructuredLines = new ArrayList<String>();

		if (_values.get(AddressPart.FORMATTED_ADDRESS_LINE_1) != null) {
			unstructuredLines.add(_values.get(AddressPart.FORMATTED_ADDRESS_LINE_1));
		}

		if (_values.get(AddressPart.FORMATTED_ADDRESS_LINE_2) != null) {
			unstructuredLines.add(_values.get(AddressPart.FORMATTED_ADDRESS_LINE_2));
		}

		if (_values.get(AddressPart.FORMATTED_ADDRESS_LINE_3) != null) {
			unstructuredLines.add(_values.get(AddressPart.FORMATTED_ADDRESS_LINE_3));
		}

		if (_values.get(AddressPart.FORMATTED_ADDRESS_LINE_4) != null) {
			unstructuredLines.add(_values.get(AddressPart.FORMATTED_ADDRESS_LINE_4));
		}

		if (_values.get(AddressPart.FORMATTED_ADDRESS_LINE_5) != null) {
			unstructuredLines.add(_values.get(AddressPart.FORMATTED_ADDRESS_LINE_5));
		}

		if (_values.get(AddressPart.FORMATTED_ADDRESS_LINE_6) != null) {
			unstructuredLines.add(_values.get(AddressPart.FORMATTED_ADDRESS_LINE_6));
		}

		return unstructuredLines.toArray(new String[0]);
	}

	/**
	 * If either list is null, the result is an empty map and no default country is applied. When a
	 * part type appears twice, the last value wins, since each put overwrites the previous one.
	 */
	private Map<AddressPart, String> prepareMap(List<String> addressFieldValues, List<AddressPart> addressPartTypes,
			final Country defaultCountry) {

		final Map<AddressPart, String> map = new EnumMap<AddressPart, String>(AddressPart.class);

		if (addressFieldValues != null && addressPartTypes != null) {

			// The two lists are read as parallel, so a length mismatch is rejected before anything
			// is stored.
			if (addressFieldValues.size() != addressPartTypes.size()) {
				throw new IllegalStateException("Address Part and values should be equal in length always.");
			}

			for (int i = 0; i < addressFieldValues.size(); i++) {
				// EnumMap rejects a null key, so a null part type throws NullPointerException
				// here.
				map.put(addressPartTypes.get(i), addressFieldValues.get(i));
			}

			String countryCode = map.get(AddressPart.COUNTRY_ISO_CODE);

			// normalise a recognised country to its two-letter ISO code
			if (countryCode != null) {

				Country country = Country.find(countryCode);

				// An unrecognised code is left in the map as given. Because it is non-null, it
				// still blocks the default country below.
				if (country != null) {
					countryCode = country.get2LetterISOCode();
					map.put(AddressPart.COUNTRY_ISO_CODE, countryCode);
				}

			}

			// The default country is applied only when neither a country code nor a country name
			// was supplied. For example, a query with a country name but no code keeps the code
			// absent.
			if (countryCode == null) {
				if (map.get(AddressPart.COUNTRY_NAME) == null) {
					if (defaultCountry != null) {
						map.put(AddressPart.COUNTRY_ISO_CODE, defaultCountry.get2LetterISOCode());
					}
				}
			}
		}
		return map;
	}

	/**
	 * Never returns null: an absent part, or one given a null value, comes back as an empty
	 * string, so callers can pass the result on without null checks.
	 */
	public String get(final AddressPart addressPart) {
		final String result = _values.get(addressPart);
		if (result == null) {
			return "";
		}
		return result;
	}

	/**
	 * @return the unstructured lines making up this AddressQuery
	 */
	public String[] getUnstructuredLines() {
		if (null != _unstructuredLines) {
			return _unstructuredLines;
		}
		return new String[0];
	}

	/**
	 * @return true if not enough information is contained in this query to
	 *         allow an address post processing
	 */
	public boolean isEmpty() {

		// A single non-blank formatted line is enough to make the query non-empty.
		String[] unstructuredLines = getUnstructuredLines();

		if (unstructuredLines != null && unstructuredLines.length != 0) {

			for (String line : unstructuredLines) {
				if (null != line && line.trim().length() != 0) {
					return false;
				}
			}
		}

		// Counts down from 2, so the query is non-empty once two parts hold non-blank text. With
		// only POSTAL_CODE set, the count goes from 2 to 1 and the method returns true. A default
		// country code filled in by prepareMap plus a POSTAL_CODE brings it to 0, and the method
		// returns false.
		int nonZeroPartCount = 2;

		for (final AddressPart part : AddressPart.values()) {

			final String value = get(part);
			if (value == null || value.trim().length() == 0) {
				continue;
			}

			--nonZeroPartCount;
			if (nonZeroPartCount == 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines the same two fields that equals compares, hashing the array by content so equal
		// line arrays give equal hashes.
		result = prime * result + Arrays.hashCode(_unstructuredLines);
		result = prime * result + ((_values == null) ? 0 : _values.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AddressQuery other = (AddressQuery) obj;
		// The line arrays are compared element by element, not by reference.
		if (!Arrays.equals(_unstructuredLines, other._unstructuredLines)) {
			return false;
		}
		if (_values == null) {
			if (other._values != null) {
				return false;
			}
		} else if (!_values.equals(other._values)) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "AddressQuery[" + "values=" + _values + ", unstructuredLines=" + Arrays.toString(_unstructuredLines)
				+ "]";
	}

}
