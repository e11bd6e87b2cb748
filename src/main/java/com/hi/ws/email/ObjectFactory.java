/*
 * Registers the email package's bound types with JAXB in two ways. No-argument methods return new,
 * empty beans. Element-declaration methods wrap an existing bean in a JAXBElement carrying its
 * global element name. The QName constants are built once when the class loads and are shared by
 * every call. Each pairs the service namespace with the local name used by IEmailService's request
 * and response wrappers. Typical use is to build a bean with the first kind of method, fill it in,
 * then pass it to the second kind when it must be marshalled under its element name.
 */
package com.hi.ws.email;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SuggestEmailResponse_QNAME = new QName("http://emailservice.vendor.example/", "suggestEmailResponse");
    private final static QName _CheckFormatResponse_QNAME = new QName("http://emailservice.vendor.example/", "checkFormatResponse");
    private final static QName _CheckFormatListResponse_QNAME = new QName("http://emailservice.vendor.example/", "checkFormatListResponse");
    private final static QName _SuggestEmail_QNAME = new QName("http://emailservice.vendor.example/", "suggestEmail");
    private final static QName _ValidateEmail_QNAME = new QName("http://emailservice.vendor.example/", "validateEmail");
    private final static QName _ValidateEmailResponse_QNAME = new QName("http://emailservice.vendor.example/", "validateEmailResponse");
    private final static QName _CheckFormat_QNAME = new QName("http://emailservice.vendor.example/", "checkFormat");
    private final static QName _CheckFormatList_QNAME = new QName("http://emailservice.vendor.example/", "checkFormatList");

    /**
     * A public no-argument constructor lets JAXB create the registry reflectively before calling
     * its element methods.
     */
    public ObjectFactory() {
    }

    /**
     * These share their names with the wrapping methods further down and differ only by parameter.
     * These take no argument and return a bare bean.
     */
    public CheckFormat createCheckFormat() {
        return new CheckFormat();
    }

    public EmailStatusObject createEmailStatusObject() {
        return new EmailStatusObject();
    }

    public Email createEmail() {
        return new Email();
    }

    public SuggestEmail createSuggestEmail() {
        return new SuggestEmail();
    }

    public ValidateEmailResponse createValidateEmailResponse() {
        return new ValidateEmailResponse();
    }

    public SuggestEmailResponse createSuggestEmailResponse() {
        return new SuggestEmailResponse();
    }

    public CheckFormatListResponse createCheckFormatListResponse() {
        return new CheckFormatListResponse();
    }

    public CheckFormatResponse createCheckFormatResponse() {
        return new CheckFormatResponse();
    }

    public ValidateEmail createValidateEmail() {
        return new ValidateEmail();
    }

    public EmailAlternative createEmailAlternative() {
        return new EmailAlternative();
    }

    public CheckFormatList createCheckFormatList() {
        return new CheckFormatList();
    }

    /**
     * Passing a null scope makes JAXBElement fall back to its global scope, so the element counts
     * as a top-level declaration. For example, createSuggestEmail(bean) yields an element named
     * suggestEmail in the service namespace with declared type SuggestEmail.class. The bean is
     * held by reference, so later changes to it show up when the element is marshalled.
     */
    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "suggestEmailResponse")
    public JAXBElement<SuggestEmailResponse> createSuggestEmailResponse(SuggestEmailResponse value) {
        return new JAXBElement<SuggestEmailResponse>(_SuggestEmailResponse_QNAME, SuggestEmailResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "checkFormatResponse")
    public JAXBElement<CheckFormatResponse> createCheckFormatResponse(CheckFormatResponse value) {
        return new JAXBElement<CheckFormatResponse>(_CheckFormatResponse_QNAME, CheckFormatResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "checkFormatListResponse")
    public JAXBElement<CheckFormatListResponse> createCheckFormatListResponse(CheckFormatListResponse value) {
        return new JAXBElement<CheckFormatListResponse>(_CheckFormatListResponse_QNAME, CheckFormatListResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "suggestEmail")
    public JAXBElement<SuggestEmail> createSuggestEmail(SuggestEmail value) {
        return new JAXBElement<SuggestEmail>(_SuggestEmail_QNAME, SuggestEmail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "validateEmail")
    public JAXBElement<ValidateEmail> createValidateEmail(ValidateEmail value) {
        return new JAXBElement<ValidateEmail>(_ValidateEmail_QNAME, ValidateEmail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "validateEmailResponse")
    public JAXBElement<ValidateEmailResponse> createValidateEmailResponse(ValidateEmailResponse value) {
        return new JAXBElement<ValidateEmailResponse>(_ValidateEmailResponse_QNAME, ValidateEmailResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "checkFormat")
    public JAXBElement<CheckFormat> createCheckFormat(CheckFormat value) {
        return new JAXBElement<CheckFormat>(_CheckFormat_QNAME, CheckFormat.class, null, value);
    }

    @XmlElementDecl(namespace = "http://emailservice.vendor.example/", name = "checkFormatList")
    public JAXBElement<CheckFormatList> createCheckFormatList(CheckFormatList value) {
        return new JAXBElement<CheckFormatList>(_CheckFormatList_QNAME, CheckFormatList.class, null, value);
    }

}
