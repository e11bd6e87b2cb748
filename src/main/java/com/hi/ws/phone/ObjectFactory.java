/*
 * Tells JAXB how to build the phone web-service message types and how to wrap four of them as
 * named top-level XML elements. The no-argument methods return new empty objects. The overloads
 * that take a value pair it with one of the four namespace-qualified names, so the marshaller can
 * write it as a root element.
 */
package com.hi.ws.phone;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private static final QName _TranslateResponse_QNAME = new QName("http://jaxws.webservice.phone.hi.com/", "translateResponse");

	private static final QName _ValidatePhoneNumber_QNAME = new QName("http://jaxws.webservice.phone.hi.com/", "validatePhoneNumber");

	private static final QName _ValidatePhoneNumberResponse_QNAME = new QName("http://jaxws.webservice.phone.hi.com/", "validatePhoneNumberResponse");

	private static final QName _Translate_QNAME = new QName("http://jaxws.webservice.phone.hi.com/", "translate");

	public ObjectFactory() {
	}

	/**
	 * Each no-argument method returns a new, unpopulated object whose fields the caller fills
	 * before marshalling.
	 */
	public WsPhoneNumberInput createWsPhoneNumberInput() {
		return new WsPhoneNumberInput();
	}

	public WsMessage createWsMessage() {
		return new WsMessage();
	}

	public ValidatePhoneNumber createValidatePhoneNumber() {
		return new ValidatePhoneNumber();
	}

	public WsPhoneNumberOutput createWsPhoneNumberOutput() {
		return new WsPhoneNumberOutput();
	}

	public TranslateResponse createTranslateResponse() {
		return new TranslateResponse();
	}

	public Translate createTranslate() {
		return new Translate();
	}

	public ValidatePhoneNumberResponse createValidatePhoneNumberResponse() {
		return new ValidatePhoneNumberResponse();
	}

	public WsStatus createWsStatus() {
		return new WsStatus();
	}

	public Hint createHint() {
		return new Hint();
	}

	@XmlElementDecl(namespace = "http://jaxws.webservice.phone.hi.com/", name = "translateResponse")
	public JAXBElement<TranslateResponse> createTranslateResponse(TranslateResponse value) {
		// The null scope makes this a global element rather than one local to an enclosing class.
		return new JAXBElement<TranslateResponse>(_TranslateResponse_QNAME, TranslateResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://jaxws.webservice.phone.hi.com/", name = "validatePhoneNumber")
	public JAXBElement<ValidatePhoneNumber> createValidatePhoneNumber(ValidatePhoneNumber value) {
		return new JAXBElement<ValidatePhoneNumber>(_ValidatePhoneNumber_QNAME, ValidatePhoneNumber.class, null, value);
	}

	@XmlElementDecl(namespace = "http://jaxws.webservice.phone.hi.com/", name = "validatePhoneNumberResponse")
	public JAXBElement<ValidatePhoneNumberResponse> createValidatePhoneNumberResponse(ValidatePhoneNumberResponse value) {
		return new JAXBElement<ValidatePhoneNumberResponse>(_ValidatePhoneNumberResponse_QNAME, ValidatePhoneNumberResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://jaxws.webservice.phone.hi.com/", name = "translate")
	public JAXBElement<Translate> createTranslate(Translate value) {
		return new JAXBElement<Translate>(_Translate_QNAME, Translate.class, null, value);
	}

}
