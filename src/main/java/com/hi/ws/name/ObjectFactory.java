package com.hi.ws.name;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry that JAXB reads to learn which classes and elements belong to this package. Every
 * element declared below must match the namespace and local name the service actually sends, or
 * unmarshalling silently leaves the matching field unset instead of failing.
 */
@XmlRegistry
public class ObjectFactory {
    
    /**
     * Every QName is shared across scopes by local name. For example, "return" serves four
     * response types and "value" serves both NameValue and NamePart, so renaming one constant or
     * its local part changes every element that reuses it.
     */
    private final static QName _NameValueName_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "name");
    
    /**
     * Shared by the value elements of NameValue and NamePart.
     */
    private final static QName _NameValueValue_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "value");
    
    /**
     * Reused as the "return" name by IsItANameResponse, ValidateFamilyNameResponse,
     * ValidateResponse, InterpretResponse and ValidateGivenNameResponse. Only the declared type
     * and scope tell these elements apart.
     */
    private final static QName _IsItANameResponseReturn_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "return");
    
    /**
     * Also used for the representation elements of SimpleSuggestion and Suggestion. ThinSuggestion
     * deliberately has its own constant in the other namespace.
     */
    private final static QName _SuggestionPartRepresentation_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "representation");
    
    private final static QName _SuggestionPartPostFix_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "postFix");
    
    /**
     * Shared by the knowledgeType elements of SuggestionPart and LogFeedback.
     */
    private final static QName _SuggestionPartKnowledgeType_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "knowledgeType");
    
    /**
     * Shared by the resultType elements of DetailedSuggestion and Suggestion.
     */
    private final static QName _DetailedSuggestionResultType_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "resultType");
    
    /**
     * This is the only name here in the second namespace. ThinSuggestion's representation element
     * has to keep this namespace, because a reply that puts it in the main namespace will not bind
     * to this declaration.
     */
    private final static QName _ThinSuggestionRepresentation_QNAME = new QName("http://impl.domain.openname.hi.com/xsd", "representation");
    
    /**
     * Also the "input" name for ValidateFamilyName and LogFeedback. The shared constant keeps all
     * three request elements under one namespace and local name.
     */
    private final static QName _ValidateGivenNameInput_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "input");
    
    private final static QName _MessageData_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "data");
    
    private final static QName _MessageCode_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "code");
    
    private final static QName _SuggestionType_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "type");
    
    private final static QName _LogFeedbackSelectedValue_QNAME = new QName("http://www.humaninference.com/HIqualityNameWorldwide", "selectedValue");
    
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.hi.ws.name
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link NameValue }
     * 
     */
    public NameValue createNameValue() {
        // Plain factory methods like this one only call the no-argument constructor. JAXB can use
        // them when it builds instances during unmarshalling.
        return new NameValue();
    }
    
    /**
     * Create an instance of {@link IsItANameResponse }
     * 
     */
    public IsItANameResponse createIsItANameResponse() {
        return new IsItANameResponse();
    }
    
    /**
     * Create an instance of {@link SuggestionPart }
     * 
     */
    public SuggestionPart createSuggestionPart() {
        return new SuggestionPart();
    }
    
    /**
     * Create an instance of {@link Hint }
     * 
     */
    public Hint createHint() {
        return new Hint();
    }
    
    /**
     * Create an instance of {@link Validate }
     * 
     */
    public Validate createValidate() {
        return new Validate();
    }
    
    /**
     * Create an instance of {@link DetailedNameResult }
     * 
     */
    public DetailedNameResult createDetailedNameResult() {
        return new DetailedNameResult();
    }
    
    /**
     * Create an instance of {@link ValidateFamilyNameResponse }
     * 
     */
    public ValidateFamilyNameResponse createValidateFamilyNameResponse() {
        return new ValidateFamilyNameResponse();
    }
    
    /**
     * Create an instance of {@link Remark }
     * 
     */
    public Remark createRemark() {
        return new Remark();
    }
    
    /**
     * Create an instance of {@link Interpret }
     * 
     */
    public Interpret createInterpret() {
        return new Interpret();
    }
    
    /**
     * Create an instance of {@link DetailedSuggestion }
     * 
     */
    public DetailedSuggestion createDetailedSuggestion() {
        return new DetailedSuggestion();
    }
    
    /**
     * Create an instance of {@link ThinSuggestion }
     * 
     */
    public ThinSuggestion createThinSuggestion() {
        return new ThinSuggestion();
    }
    
    /**
     * Create an instance of {@link ValidateGivenName }
     * 
     */
    public ValidateGivenName createValidateGivenName() {
        return new ValidateGivenName();
    }
    
    /**
     * Create an instance of {@link Message }
     * 
     */
    public Message createMessage() {
        return new Message();
    }
    
    /**
     * Create an instance of {@link IsItAName }
     * 
     */
    public IsItAName createIsItAName() {
        return new IsItAName();
    }
    
    /**
     * Create an instance of {@link ValidateResponse }
     * 
     */
    public ValidateResponse createValidateResponse() {
        return new ValidateResponse();
    }
    
    /**
     * Create an instance of {@link InterpretResponse }
     * 
     */
    public InterpretResponse createInterpretResponse() {
        return new InterpretResponse();
    }
    
    /**
     * Create an instance of {@link SimpleSuggestion }
     * 
     */
    public SimpleSuggestion createSimpleSuggestion() {
        return new SimpleSuggestion();
    }
    
    /**
     * Create an instance of {@link NamePart }
     * 
     */
    public NamePart createNamePart() {
        return new NamePart();
    }
    
    /**
     * Create an instance of {@link Suggestion }
     * 
     */
    public Suggestion createSuggestion() {
        return new Suggestion();
    }
    
    /**
     * Create an instance of {@link ValidateFamilyName }
     * 
     */
    public ValidateFamilyName createValidateFamilyName() {
        return new ValidateFamilyName();
    }
    
    /**
     * Create an instance of {@link ValidateGivenNameResponse }
     * 
     */
    public ValidateGivenNameResponse createValidateGivenNameResponse() {
        return new ValidateGivenNameResponse();
    }
    
    /**
     * Create an instance of {@link NameResult }
     * 
     */
    public NameResult createNameResult() {
        return new NameResult();
    }
    
    /**
     * Create an instance of {@link LogFeedback }
     * 
     */
    public LogFeedback createLogFeedback() {
        return new LogFeedback();
    }
    
    /**
     * Create an instance of {@link NameResponse }
     * 
     */
    public NameResponse createNameResponse() {
        return new NameResponse();
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "name", scope = NameValue.class)
    public JAXBElement<String> createNameValueName(String value) {
        // The scope argument ties this element to NameValue only. The same name under another type
        // resolves to that type's own declaration. A null value still produces an element object,
        // and what gets written for it depends on how the marshaller treats a nil JAXBElement.
        return new JAXBElement<String>(_NameValueName_QNAME, String.class, NameValue.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "value", scope = NameValue.class)
    public JAXBElement<String> createNameValueValue(String value) {
        return new JAXBElement<String>(_NameValueValue_QNAME, String.class, NameValue.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ThinSuggestion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "return", scope = IsItANameResponse.class)
    public JAXBElement<ThinSuggestion> createIsItANameResponseReturn(ThinSuggestion value) {
        // The declared type is ThinSuggestion. Other responses use this same "return" name with
        // different value types, and that is valid only because each declaration is scoped to a
        // different response class.
        return new JAXBElement<ThinSuggestion>(_IsItANameResponseReturn_QNAME, ThinSuggestion.class, IsItANameResponse.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "representation", scope = SuggestionPart.class)
    public JAXBElement<String> createSuggestionPartRepresentation(String value) {
        return new JAXBElement<String>(_SuggestionPartRepresentation_QNAME, String.class, SuggestionPart.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "postFix", scope = SuggestionPart.class)
    public JAXBElement<String> createSuggestionPartPostFix(String value) {
        return new JAXBElement<String>(_SuggestionPartPostFix_QNAME, String.class, SuggestionPart.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "knowledgeType", scope = SuggestionPart.class)
    public JAXBElement<String> createSuggestionPartKnowledgeType(String value) {
        return new JAXBElement<String>(_SuggestionPartKnowledgeType_QNAME, String.class, SuggestionPart.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DetailedNameResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "return", scope = ValidateFamilyNameResponse.class)
    public JAXBElement<DetailedNameResult> createValidateFamilyNameResponseReturn(DetailedNameResult value) {
        // The constant named for IsItANameResponse is reused on purpose, because the wire name is
        // the same "return" element. Only the scope changes, here to ValidateFamilyNameResponse.
        return new JAXBElement<DetailedNameResult>(_IsItANameResponseReturn_QNAME, DetailedNameResult.class, ValidateFamilyNameResponse.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "resultType", scope = DetailedSuggestion.class)
    public JAXBElement<String> createDetailedSuggestionResultType(String value) {
        return new JAXBElement<String>(_DetailedSuggestionResultType_QNAME, String.class, DetailedSuggestion.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.domain.openname.hi.com/xsd", name = "representation", scope = ThinSuggestion.class)
    public JAXBElement<String> createThinSuggestionRepresentation(String value) {
        // Built from the second-namespace constant, unlike the representation elements of
        // SuggestionPart, SimpleSuggestion and Suggestion.
        return new JAXBElement<String>(_ThinSuggestionRepresentation_QNAME, String.class, ThinSuggestion.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "input", scope = ValidateGivenName.class)
    public JAXBElement<String> createValidateGivenNameInput(String value) {
        return new JAXBElement<String>(_ValidateGivenNameInput_QNAME, String.class, ValidateGivenName.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "data", scope = Message.class)
    public JAXBElement<String> createMessageData(String value) {
        return new JAXBElement<String>(_MessageData_QNAME, String.class, Message.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "code", scope = Message.class)
    public JAXBElement<String> createMessageCode(String value) {
        return new JAXBElement<String>(_MessageCode_QNAME, String.class, Message.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NameResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "return", scope = ValidateResponse.class)
    public JAXBElement<NameResponse> createValidateResponseReturn(NameResponse value) {
        // The same "return" name, here carrying a NameResponse value inside ValidateResponse.
        return new JAXBElement<NameResponse>(_IsItANameResponseReturn_QNAME, NameResponse.class, ValidateResponse.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DetailedNameResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "return", scope = InterpretResponse.class)
    public JAXBElement<DetailedNameResult> createInterpretResponseReturn(DetailedNameResult value) {
        // The same "return" name and DetailedNameResult type as the ValidateFamilyNameResponse
        // declaration. Only the scope, InterpretResponse, separates the two.
        return new JAXBElement<DetailedNameResult>(_IsItANameResponseReturn_QNAME, DetailedNameResult.class, InterpretResponse.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "representation", scope = SimpleSuggestion.class)
    public JAXBElement<String> createSimpleSuggestionRepresentation(String value) {
        // Reuses the SuggestionPart representation name, scoped to SimpleSuggestion.
        return new JAXBElement<String>(_SuggestionPartRepresentation_QNAME, String.class, SimpleSuggestion.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "value", scope = NamePart.class)
    public JAXBElement<String> createNamePartValue(String value) {
        // Reuses the NameValue value name, scoped to NamePart.
        return new JAXBElement<String>(_NameValueValue_QNAME, String.class, NamePart.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "value", scope = Remark.class)
    public JAXBElement<String> createRemarkValue(String value) {
        // Reuses the NameValue value name, scoped to Remark: the text of a message's remark.
        return new JAXBElement<String>(_NameValueValue_QNAME, String.class, Remark.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NameResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "return", scope = ValidateGivenNameResponse.class)
    public JAXBElement<NameResult> createValidateGivenNameResponseReturn(NameResult value) {
        // The same "return" name, carrying a NameResult value inside ValidateGivenNameResponse.
        return new JAXBElement<NameResult>(_IsItANameResponseReturn_QNAME, NameResult.class, ValidateGivenNameResponse.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "input", scope = ValidateFamilyName.class)
    public JAXBElement<String> createValidateFamilyNameInput(String value) {
        // Reuses the ValidateGivenName input name, scoped to ValidateFamilyName.
        return new JAXBElement<String>(_ValidateGivenNameInput_QNAME, String.class, ValidateFamilyName.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "representation", scope = Suggestion.class)
    public JAXBElement<String> createSuggestionRepresentation(String value) {
        // Reuses the SuggestionPart representation name, scoped to Suggestion.
        return new JAXBElement<String>(_SuggestionPartRepresentation_QNAME, String.class, Suggestion.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "type", scope = Suggestion.class)
    public JAXBElement<String> createSuggestionType(String value) {
        return new JAXBElement<String>(_SuggestionType_QNAME, String.class, Suggestion.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "resultType", scope = Suggestion.class)
    public JAXBElement<String> createSuggestionResultType(String value) {
        // Reuses the DetailedSuggestion resultType name, scoped to Suggestion.
        return new JAXBElement<String>(_DetailedSuggestionResultType_QNAME, String.class, Suggestion.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "input", scope = LogFeedback.class)
    public JAXBElement<String> createLogFeedbackInput(String value) {
        // Reuses the shared input name, scoped to LogFeedback.
        return new JAXBElement<String>(_ValidateGivenNameInput_QNAME, String.class, LogFeedback.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "knowledgeType", scope = LogFeedback.class)
    public JAXBElement<String> createLogFeedbackKnowledgeType(String value) {
        // Reuses the SuggestionPart knowledgeType name, scoped to LogFeedback.
        return new JAXBElement<String>(_SuggestionPartKnowledgeType_QNAME, String.class, LogFeedback.class, ((String) value));
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityNameWorldwide", name = "selectedValue", scope = LogFeedback.class)
    public JAXBElement<String> createLogFeedbackSelectedValue(String value) {
        // selectedValue appears only under LogFeedback, so its constant is not shared with any
        // other element.
        return new JAXBElement<String>(_LogFeedbackSelectedValue_QNAME, String.class, LogFeedback.class, ((String) value));
    }
    
}
