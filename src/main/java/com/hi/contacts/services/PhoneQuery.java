package com.hi.contacts.services;

import com.hi.contacts.services.model.Country;

import java.io.Serializable;

/**
 * A query object to be used with {@link PhoneService}
 */
public final class PhoneQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String _phoneNumber;
	/**
	 * Null when the country of origin is unknown.
	 */
	private final Country _country;

	/**
	 * Constructor for cases where only the input phone number is known
	 * 
	 * @param phoneNumber
	 *            the input phone number
	 */
	public PhoneQuery(String phoneNumber) {
		this(phoneNumber, null);
	}

	/**
	 * Constructor for cases where more details are known about the phone number
	 * 
	 * @param phoneNumber
	 *            the input phone number
	 * @param country
	 *            the country that the inputted phone number originates from
	 */
	public PhoneQuery(String phoneNumber, Country country) {
		_phoneNumber = phoneNumber;
		_country = country;
	}

	/**
	 * Get the full input phone number that should be validated
	 * 
	 * @return the full input phone number to be validated
	 */
	public String getPhoneNumber() {
		return _phoneNumber;
	}

	/**
	 * Get the country related to the input phone number. Could be null if no
	 * information is available
	 * 
	 * @return the country related to the input phone number, or null if no
	 *         information is available
	 */
	public Country getCountry() {
		return _country;
	}

	@Override
	public String toString() {
		return "PhoneQuery[phoneNumber=" + getPhoneNumber() + ", country="
				+ getCountry() + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((_country == null) ? 0 : _country.hashCode());
		result = prime * result
				+ ((_phoneNumber == null) ? 0 : _phoneNumber.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PhoneQuery other = (PhoneQuery) obj;
		// Countries are compared by reference, so this matches the hashCode above only when
		// Country instances are unique per value.
		if (_country != other._country) {
			return false;
		}
		if (_phoneNumber == null) {
			if (other._phoneNumber != null) {
				return false;
			}
		} else if (!_phoneNumber.equals(other._phoneNumber)) {
			return false;
		}
		return true;
	}
}
