package com.hi.contacts.services;

import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import java.io.Serializable;

/**
 * The result object that is created by {@link PhoneService}
 */
public final class PhoneResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TrafficLight _trafficLight;
	private final StatusMessages _statusMessages;
	private final String _formattedPhoneNumber;
	private final String _lineType;
	private final String _internationalCallPrefix;
	private final String _countryCallingCode;
	private final String _trunkPrefix;
	private final String _areaCode;
	private final String _phoneNumber;

	/**
	 * Constructor
	 * 
	 * @param trafficLight
	 *            the traffic light status
	 * @param statusMessages
	 *            the status messages
	 * @param formattedPhoneNumber
	 *            the formatted phone number
	 * @param lineType
	 *            the line type
	 * @param internationalCallPrefix
	 *            the international call prefix
	 * @param countryCallingCode
	 *            the country calling code
	 * @param trunkPrefix
	 *            the trunk prefix
	 * @param areaCode
	 *            the area code
	 * @param phoneNumber
	 *            the phone number
	 */
	public PhoneResult(TrafficLight trafficLight, StatusMessages statusMessages, final String formattedPhoneNumber, final String lineType,
			String internationalCallPrefix, String countryCallingCode,
			String trunkPrefix, String areaCode, String phoneNumber) {
		// Traffic light is the one mandatory value; status messages and all number parts are
		// stored as given, including null.
		if (trafficLight == null) {
			throw new IllegalArgumentException("Traffic light cannot be null");
		}
		_trafficLight = trafficLight;
		// The messages object is kept by reference, so later changes by the caller show through
		// this result.
		_statusMessages = statusMessages;
		_formattedPhoneNumber = formattedPhoneNumber;
		_lineType = lineType;
		_internationalCallPrefix = internationalCallPrefix;
		_countryCallingCode = countryCallingCode;
		_trunkPrefix = trunkPrefix;
		_areaCode = areaCode;
		_phoneNumber = phoneNumber;
	}

	public TrafficLight getTrafficLight() {
		return _trafficLight;
	}

	public StatusMessages getStatusMessages() {
		return _statusMessages;
	}

	public String getFormattedPhoneNumber() {
		return _formattedPhoneNumber;
	}

	public String getLineType() {
		return _lineType;
	}

	public String getInternationalCallPrefix() {
		return _internationalCallPrefix;
	}

	public String getCountryCallingCode() {
		return _countryCallingCode;
	}

	public String getTrunkPrefix() {
		return _trunkPrefix;
	}

	public String getAreaCode() {
		return _areaCode;
	}

	public String getPhoneNumber() {
		return _phoneNumber;
	}

	@Override
	public String toString() {
		return "PhoneResult[trafficLight=" + getTrafficLight()
				+ ", formattedPhoneNumber=" + getFormattedPhoneNumber()
				+ ", lineType=" + getLineType() + ", internationalCallPrefix="
				+ getInternationalCallPrefix() + ", countryCallingCode="
				+ getCountryCallingCode() + ", trunkPrefix=" + getTrunkPrefix()
				+ ", areaCode=" + getAreaCode() + ", phoneNumber="
				+ getPhoneNumber() + ", statusMessages=" + getStatusMessages()
				+ "]";
	}
}
