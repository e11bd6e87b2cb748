/*
 * Validates an address query against a SOAP address service and turns the reply into an
 * AddressResult. invoke first short-circuits queries that isEmpty reports as too thin. It then
 * builds the request from the query's formatted lines and parts, and runs the remote call inside
 * the session. The call writes its outputs into Holder objects created outside the callable, and
 * invoke reads them only after the session reports success. On failure the session's status
 * messages go into a FAILURE result; on success createResult maps each returned address to an
 * AddressSuggestion.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.model.AddressPart;
import com.hi.contacts.services.model.AddressSuggestion;
import com.hi.contacts.services.model.StatusMessagesCatalog;
import com.hi.contacts.services.model.TrafficLight;
import com.hi.ws.address.HIDQComponentsAddressI18NResult;
import com.hi.ws.address.HIDQComponentsAddressI18NResultList;
import com.hi.ws.address.HIPredefinedTypesAddressAdditionalInformation;
import com.hi.ws.address.HIPredefinedTypesAddressAddressData;
import com.hi.ws.address.HIPredefinedTypesAddressAddressDetails;
import com.hi.ws.address.HIPredefinedTypesAddressAddressLines;
import com.hi.ws.address.HIStatus;
import com.hi.ws.address.HIWorldwideMessage;
import com.hi.ws.address.HIWorldwideOptionList;
import com.hi.ws.address.HIWorldwideStatus;
import com.hi.ws.address.SoapConnector;
import com.hi.ws.address.SoapConnectorPortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.xml.ws.Holder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddressServiceImpl implements AddressService {
	private static final String SERVICE_NAME = "ADDRESS";
	private static final Logger logger = LoggerFactory.getLogger(AddressServiceImpl.class);

	private final SoapConnector client;
	/**
	 * Runs each remote call and returns a ServiceResult, whose success flag and status messages
	 * invoke checks.
	 */
	private final ServiceSession<Boolean> session;

	public AddressServiceImpl(final SoapConnector client) {
		this.client = client;
		session = new ServiceSession<>();
	}

	/**
	 * Builds the SOAP client from address.wsdl through ServiceUtils.
	 */
	public AddressServiceImpl() {
		this(ServiceUtils.create(SoapConnector.class, "address.wsdl"));
	}

	@Override
	public AddressResult invoke(final AddressQuery query) throws InvalidCredentialsException {

		if (query == null) {
			throw new IllegalArgumentException("AddressQuery cannot be null");
		}

		// A query with no non-blank formatted line and fewer than two filled parts gets a
		// NOT_PROCESSED result with the NO_ADDRESS_PARTS message. Such a query never reaches the
		// service.
		if (query.isEmpty()) {
			// not enough information to return address suggestions
			final List<AddressSuggestion> suggestions = Collections.emptyList();
			final AddressResult result = new AddressResult(TrafficLight.NOT_PROCESSED, suggestions);
			result.getResponseLevelStatusMessages().addMessage(StatusMessagesCatalog.NO_ADDRESS_PARTS);
			return result;
		}

		final HIPredefinedTypesAddressAddressData address = new HIPredefinedTypesAddressAddressData();
		address.setLines(convertToLines(query.getUnstructuredLines()));

		final HIPredefinedTypesAddressAddressDetails details = createAddressDetails(query);
		address.setDetails(details);

		// These holders are declared outside the callable so the anonymous class can fill them and
		// this method can read them after the call returns.
		final Holder<HIWorldwideStatus> decisionStatus = new Holder<HIWorldwideStatus>();
		final Holder<HIDQComponentsAddressI18NResultList> resultHolder = new Holder<HIDQComponentsAddressI18NResultList>();
		final Holder<Integer> reliability = new Holder<Integer>();

		final ServiceResult<Boolean> result = session.invokeService(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				// The configuration is sent as an empty string and the hints list is sent empty.
				// Functional status, adaptations and relocations are received into local holders
				// and then dropped.
				final String configuration = "";
				final Holder<HIStatus> functionalStatus = new Holder<HIStatus>();
				final Holder<String> adaptations = new Holder<String>();
				final Holder<String> relocations = new Holder<String>();

				final HIWorldwideOptionList hints = new HIWorldwideOptionList();
				final SoapConnectorPortType service = getService();
				service.hiDQComponentsAddressI18NWorldwideAddressingValidate(configuration, address, hints,
						decisionStatus, reliability, functionalStatus, adaptations, relocations, resultHolder);
				return true;
			}
		});

		// The holders are read only on success. The failure result carries the session's messages
		// and an empty suggestion list.
		if (!result.isSuccesfull()) {
			final AddressResult failureResult = new AddressResult(TrafficLight.FAILURE, new ArrayList<AddressSuggestion>());
			failureResult.getResponseLevelStatusMessages().addAllMessages(result.getStatusMessages());
			return failureResult;
		} else {

			// A successful call is expected to have filled resultHolder and decisionStatus, since
			// both are dereferenced here without checks.
			final List<HIDQComponentsAddressI18NResult> results = resultHolder.value.getItem();
			final TrafficLight trafficLight = TrafficLight.get(decisionStatus.value.getDecisionStatus());
			final List<HIWorldwideMessage> responseLevelMessages = decisionStatus.value.getMessages().getItem();
			final Integer reliabilityValue = reliability.value;

			return createResult(results, reliabilityValue, trafficLight, responseLevelMessages);
		}

	}

	/**
	 * Fetches a port from the client and prepares it for the ADDRESS service on every call. The
	 * method is synchronized, so concurrent invocations do this one at a time.
	 */
	private synchronized SoapConnectorPortType getService() {
		SoapConnectorPortType port = client.getSoapConnectorSOAP11Port();
		port = ServiceUtils.preparePort(port, SERVICE_NAME);
		return port;
	}

	private AddressResult createResult(List<HIDQComponentsAddressI18NResult> results, final Integer reliability,
			final TrafficLight trafficLight, final List<HIWorldwideMessage> responseLevelMessages) {

		// A null result list is treated the same as no results.
		if (results == null) {
			results = Collections.emptyList();
		}

		final boolean noAddressResults = results.isEmpty();
		final List<AddressSuggestion> addressSuggestions = new ArrayList<AddressSuggestion>();
		// The result holds the same list object that the loop below fills, so suggestions added
		// after construction appear in the result.
		final AddressResult result = new AddressResult(trafficLight, addressSuggestions);
		// With no results the method returns before the response-level messages are copied, so the
		// result carries only NO_SUGGESTIONS_IN_RESPONSE.
		if (noAddressResults) {

			result.getResponseLevelStatusMessages().addMessage(StatusMessagesCatalog.NO_SUGGESTIONS_IN_RESPONSE);

			return result;
		}

		for (final HIWorldwideMessage responseLevelMessage : responseLevelMessages) {
			result.getResponseLevelStatusMessages().addMessage(responseLevelMessage.getCode(),
					responseLevelMessage.getMessage());
		}

		// Each suggestion gets its structured details first, then the service messages for that
		// address, then a score message, and finally its formatted lines.
		for (final HIDQComponentsAddressI18NResult addressResult : results) {

			final HIPredefinedTypesAddressAddressData address = addressResult.getAddress();
			final String[] lines = address.getLines().getItem().toArray(new String[] {});
			final HIPredefinedTypesAddressAddressDetails details = address.getDetails();
			final AddressSuggestion suggestion = createSuggestion(details);

			final List<HIWorldwideMessage> messageItems = addressResult.getMessages().getItem();

			for (final HIWorldwideMessage messageItem : messageItems) {
				suggestion.getStatusMessages().addMessage(messageItem.getCode(), messageItem.getMessage());
			}

			final int score = addressResult.getScore();
			suggestion.getStatusMessages().addMessage(StatusMessagesCatalog.SUGGESTION_SCORE(score));

			for (int i = 0; i < lines.length; i++) {
				final String formattedAddressLine = lines[i];
				AddressPart addressPart;

				switch (i) {
				case 0:
					addressPart = AddressPart.FORMATTED_ADDRESS_LINE_1;
					break;
				case 1:
					addressPart = AddressPart.FORMATTED_ADDRESS_LINE_2;
					break;
				case 2:
					addressPart = AddressPart.FORMATTED_ADDRESS_LINE_3;
					break;
				case 3:
					addressPart = AddressPart.FORMATTED_ADDRESS_LINE_4;
					break;
				case 4:
					addressPart = AddressPart.FORMATTED_ADDRESS_LINE_5;
					break;
				case 5:
					addressPart = AddressPart.FORMATTED_ADDRESS_LINE_6;
					break;
				default:
					addressPart = null;
					logger.error("More address lines in result than supported. {} lines found!", lines.length);
					logger.error("Skipping address line no. {}: {}", i + 1, formattedAddressLine);
				}

				if (addressPart != null) {
					suggestion.set(addressPart, formattedAddressLine);
				}

			}

			addressSuggestions.add(suggestion);
		}

		return result;
	}

	/**
	 * Null entries become empty strings so that each line keeps its position in the request.
	 */
	private HIPredefinedTypesAddressAddressLines convertToLines(final String[] addressLines) {
		final HIPredefinedTypesAddressAddressLines lines = new HIPredefinedTypesAddressAddressLines();
		for (final String addressLine : addressLines) {
			lines.getItem().add(addressLine != null ? addressLine : "");
		}
		return lines;
	}

	/**
	 * Copies every structured detail field of a returned address into the matching part of a new
	 * suggestion; formatted lines are set later by createResult.
	 */
	private AddressSuggestion createSuggestion(final HIPredefinedTypesAddressAddressDetails details) {

		final AddressSuggestion suggestion = new AddressSuggestion();

		suggestion.set(AddressPart.ADMINISTRATIVE_AREA, details.getAdministrativeArea());
		suggestion.set(AddressPart.COUNTRY_ISO_CODE, details.getCountryCode());
		suggestion.set(AddressPart.COUNTRY_NAME, details.getCountryName());
		suggestion.set(AddressPart.DELIVERY_SERVICE_QUALIFIER, details.getDeliveryServiceQualifier());
		suggestion.set(AddressPart.DEPARTMENT, details.getDepartment());
		suggestion.set(AddressPart.DEPENDENT_LOCALITY, details.getDependentLocality());
		suggestion.set(AddressPart.DEPENDENT_THOROUGHFARE, details.getDependentThoroughfare());
		suggestion.set(AddressPart.HOUSE_NUMBER, details.getHouseNumber());
		suggestion.set(AddressPart.HOUSE_NUMBER_ADDITION, details.getHouseNumberAddition());
		suggestion.set(AddressPart.LOCALITY, details.getLocality());
		suggestion.set(AddressPart.NAME, details.getName());
		suggestion.set(AddressPart.ORGANIZATION, details.getOrganization());
		suggestion.set(AddressPart.POST_BOX, details.getPostBox());
		suggestion.set(AddressPart.POST_TOWN, details.getPostTown());
		suggestion.set(AddressPart.POSTAL_CODE, details.getPostalCode());
		suggestion.set(AddressPart.PREMISE, details.getPremise());
		suggestion.set(AddressPart.SUB_ADMINISTRATIVE_AREA, details.getSubAdministrativeArea());
		suggestion.set(AddressPart.SUB_PREMISE, details.getSubPremise());
		suggestion.set(AddressPart.THOROUGHFARE, details.getThoroughfare());

		return suggestion;
	}

	/**
	 * Because AddressQuery.get returns an empty string for missing parts, every detail field in
	 * the request is set to a non-null value.
	 */
	private HIPredefinedTypesAddressAddressDetails createAddressDetails(final AddressQuery q) {

		final HIPredefinedTypesAddressAddressDetails addressDetails = new HIPredefinedTypesAddressAddressDetails();
		addressDetails.setCountryCode(q.get(AddressPart.COUNTRY_ISO_CODE));
		addressDetails.setAdministrativeArea(q.get(AddressPart.ADMINISTRATIVE_AREA));
		addressDetails.setCountryName(q.get(AddressPart.COUNTRY_NAME));
		addressDetails.setDeliveryServiceQualifier(q.get(AddressPart.DELIVERY_SERVICE_QUALIFIER));
		addressDetails.setDepartment(q.get(AddressPart.DEPARTMENT));
		addressDetails.setDependentLocality(q.get(AddressPart.DEPENDENT_LOCALITY));
		addressDetails.setDependentThoroughfare(q.get(AddressPart.DEPENDENT_THOROUGHFARE));
		addressDetails.setHouseNumber(q.get(AddressPart.HOUSE_NUMBER));
		addressDetails.setHouseNumberAddition(q.get(AddressPart.HOUSE_NUMBER_ADDITION));
		addressDetails.setLocality(q.get(AddressPart.LOCALITY));
		addressDetails.setName(q.get(AddressPart.NAME));
		addressDetails.setOrganization(q.get(AddressPart.ORGANIZATION));
		addressDetails.setPostalCode(q.get(AddressPart.POSTAL_CODE));
		addressDetails.setPostBox(q.get(AddressPart.POST_BOX));
		addressDetails.setPostTown(q.get(AddressPart.POST_TOWN));
		addressDetails.setPremise(q.get(AddressPart.PREMISE));
		addressDetails.setSubAdministrativeArea(q.get(AddressPart.SUB_ADMINISTRATIVE_AREA));
		addressDetails.setSubPremise(q.get(AddressPart.SUB_PREMISE));
		addressDetails.setThoroughfare(q.get(AddressPart.THOROUGHFARE));

		// The request always carries an additional information block, with each of its ten fields
		// set to an empty string.
		final HIPredefinedTypesAddressAdditionalInformation information = new HIPredefinedTypesAddressAdditionalInformation();

		information.setAdditionalInformation1("");
		information.setAdditionalInformation2("");
		information.setAdditionalInformation3("");
		information.setAdditionalInformation4("");
		information.setAdditionalInformation5("");
		information.setAdditionalInformation6("");
		information.setAdditionalInformation7("");
		information.setAdditionalInformation8("");
		information.setAdditionalInformation9("");
		information.setAdditionalInformation10("");

		addressDetails.setInformation(information);

		return addressDetails;
	}

}
