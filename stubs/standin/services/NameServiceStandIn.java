/* Stand-in for the remote name cleansing service: reads person and company names by plain rules of its own. */
package standin.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import javax.jws.WebService;

import com.hi.ws.name.HIqualityNameWorldwidePortType;
import com.hi.ws.name.Hint;
import com.hi.ws.name.Message;
import com.hi.ws.name.NamePart;
import com.hi.ws.name.NameResponse;
import com.hi.ws.name.ObjectFactory;
import com.hi.ws.name.Remark;
import com.hi.ws.name.Suggestion;
import com.hi.ws.name.SuggestionPart;

/**
 * Splits the name parts it is sent into words and reads them from the outside in: honorifics and
 * preceding titles at the start, succeeding titles at the end, then the last word (with its
 * prefixes such as "van der") as the family name and the words before it as given names or
 * initials. Words sent in a typed part keep that type. A legal form (B.V., GmbH, Ltd ...) makes
 * the input a company. The answer is valid when a family name was recognised or the input is a
 * company.
 */
@WebService(endpointInterface = "com.hi.ws.name.HIqualityNameWorldwidePortType", serviceName = "HIqualityNameWorldwide", portName = "HIqualityNameWorldwideHttpSoap11Endpoint", targetNamespace = "http://www.humaninference.com/HIqualityNameWorldwide")
public class NameServiceStandIn implements HIqualityNameWorldwidePortType {

    private static final String TITLE_PRECEDING = "TitlePreceding";
    private static final String HONORIFIC = "Honorific";
    private static final String GIVEN_NAME = "GivenName";
    private static final String INITIAL = "Initial";
    private static final String FAMILY_NAME = "FamilyName";
    private static final String TITLE_SUCCEEDING = "TitleSucceeding";
    private static final String REPRESENTATION = "Representation";

    /** The part types in the order of a written name, also the order of the messages. */
    private static final List<String> KINDS = Arrays.asList(HONORIFIC, TITLE_PRECEDING, GIVEN_NAME, INITIAL,
            FAMILY_NAME, TITLE_SUCCEEDING);

    private static final Set<String> MALE_HONORIFICS = set("mr", "mister", "sir", "herr", "hr", "dhr", "m",
            "monsieur", "sr", "senor", "señor", "sig", "signor");
    private static final Set<String> FEMALE_HONORIFICS = set("mrs", "ms", "miss", "madam", "lady", "frau", "fr",
            "mevr", "mevrouw", "mw", "mej", "mme", "madame", "mlle", "mademoiselle", "sra", "srta", "senora",
            "señora", "sigra", "signora");
    private static final Set<String> PRECEDING_TITLES = set("dr", "drs", "prof", "professor", "ir", "ing", "ds",
            "dipl-ing", "mag", "rev", "revd", "mgr", "bc");
    private static final Set<String> SUCCEEDING_TITLES = set("phd", "msc", "bsc", "mba", "llm", "llb", "md",
            "mphil", "dds", "esq", "jr", "sr", "ii", "iii", "iv");
    private static final Set<String> FAMILY_PREFIXES = set("van", "von", "der", "den", "de", "del", "della", "des",
            "di", "da", "do", "dos", "das", "du", "le", "la", "ter", "ten", "te", "het", "'t", "in", "op", "zu",
            "zum", "zur", "vom", "van't");
    private static final Set<String> COMPANY_FORMS = set("bv", "bvba", "nv", "vof", "gmbh", "ag", "kg", "ohg",
            "ltd", "limited", "inc", "incorporated", "llc", "llp", "plc", "corp", "corporation", "company", "sa",
            "sarl", "sas", "srl", "spa", "&", "&co");

    private static final Pattern INITIALS = Pattern.compile("\\p{L}(\\.\\p{L})*\\.?");
    private static final Pattern NAME_WORD = Pattern.compile("['’]?\\p{L}[\\p{L}\\p{M}'’.\\-]*");

    private final ObjectFactory objectFactory = new ObjectFactory();

    public NameServiceStandIn() {
    }

    @Override
    public NameResponse validate(List<NamePart> nameParts, List<Hint> hints, Integer maxNumberOfSuggestions) {
        final NameResponse response = new NameResponse();

        // words of the whole name(s), and words of the typed parts (each with its type as hint)
        final List<Word> wholeName = new ArrayList<Word>();
        final List<Word> typedParts = new ArrayList<Word>();
        if (nameParts != null) {
            for (NamePart part : nameParts) {
                final String value = part.getValue() == null ? null : part.getValue().getValue();
                if (value == null || value.trim().isEmpty()) {
                    continue;
                }
                String type = part.getType().isEmpty() ? REPRESENTATION : part.getType().get(0);
                if (!REPRESENTATION.equals(type) && !KINDS.contains(type)) {
                    response.getMessages().add(message("NAME-002", type,
                            "unknown name part type, read as part of the whole name"));
                    type = REPRESENTATION;
                }
                for (String text : value.trim().split("[\\s,;]+")) {
                    if (!text.isEmpty()) {
                        if (REPRESENTATION.equals(type)) {
                            wholeName.add(new Word(text, null));
                        } else {
                            typedParts.add(new Word(text, type));
                        }
                    }
                }
            }
        }

        // a whole name is read as such; typed parts sent with it only give their words a type
        final List<Word> words;
        if (wholeName.isEmpty()) {
            words = typedParts;
        } else {
            words = wholeName;
            for (Word typed : typedParts) {
                for (Word word : wholeName) {
                    if (word.hint == null && word.text.equalsIgnoreCase(typed.text)) {
                        word.hint = typed.hint;
                        break;
                    }
                }
            }
        }

        if (words.isEmpty()) {
            response.setValid(false);
            response.getMessages().add(message("NAME-001", "", "no name part with a value"));
            return response;
        }

        final List<Suggestion> suggestions = new ArrayList<Suggestion>();
        final String companyForm = findCompanyForm(words);
        if (companyForm != null) {
            final Suggestion suggestion = new Suggestion();
            suggestion.setRepresentation(objectFactory.createSuggestionRepresentation(join(words)));
            suggestion.setResultType(objectFactory.createSuggestionResultType("Company"));
            suggestion.setPercentageFemale(-1);
            suggestion.setConfidenceLevel(90);
            suggestion.getMessages().add(message("NAME-301", companyForm, "legal form of a company"));
            suggestions.add(suggestion);
            response.setValid(true);
            response.getMessages().add(message("NAME-301", companyForm, "company name"));
        } else {
            // what cannot be part of a person's name is left out and reported
            final List<String> notNames = new ArrayList<String>();
            final Iterator<Word> it = words.iterator();
            while (it.hasNext()) {
                final Word word = it.next();
                if (!NAME_WORD.matcher(word.text).matches()) {
                    notNames.add(word.text);
                    it.remove();
                }
            }
            if (!notNames.isEmpty()) {
                response.getMessages().add(message("NAME-003", "not a name", notNames.toArray(new String[0])));
            }

            final String[] kinds = classify(words);
            final boolean family = Arrays.asList(kinds).contains(FAMILY_NAME);
            final boolean familyCertain = family && isFamilyCertain(words, kinds);
            if (!words.isEmpty()) {
                suggestions.add(personSuggestion(words, kinds, familyCertain, false, notNames.size()));

                // a name of two plain words (or one) may as well be given names only
                if (isAmbiguous(words, kinds)) {
                    final String[] givenNames = new String[kinds.length];
                    Arrays.fill(givenNames, GIVEN_NAME);
                    final Suggestion alternative = personSuggestion(words, givenNames, false, true, notNames.size());
                    if (alternative.getConfidenceLevel() > suggestions.get(0).getConfidenceLevel()) {
                        suggestions.add(0, alternative);
                    } else {
                        suggestions.add(alternative);
                    }
                }
            }

            response.setValid(familyCertain);
            if (!family) {
                response.getMessages().add(message("NAME-101", FAMILY_NAME, "no family name recognised"));
            } else if (!familyCertain) {
                response.getMessages().add(message("NAME-102", join(words),
                        "a single name could be a given name or a family name"));
            }
        }

        int max = suggestions.size();
        if (maxNumberOfSuggestions != null) {
            max = Math.max(0, Math.min(max, maxNumberOfSuggestions));
        }
        response.getSimpleSuggestions().addAll(suggestions.subList(0, max));
        return response;
    }

    /**
     * Gives each word its part type: honorifics and preceding titles from the start, succeeding
     * titles from the end, then trailing initials, the family name (last word with its prefixes)
     * and given names or initials before it. Words sent with a type keep it.
     */
    private String[] classify(List<Word> words) {
        final int n = words.size();
        final String[] kinds = new String[n];

        int start = 0;
        while (start < n) {
            if (isHonorific(words, start)) {
                kinds[start] = HONORIFIC;
            } else if (isPrecedingTitle(words.get(start).text)) {
                kinds[start] = TITLE_PRECEDING;
            } else {
                break;
            }
            start++;
        }

        int end = n - 1;
        while (end > start && SUCCEEDING_TITLES.contains(key(words.get(end).text))) {
            kinds[end] = TITLE_SUCCEEDING;
            end--;
        }

        int last = end;
        while (last >= start && isInitial(words.get(last).text)) {
            kinds[last] = INITIAL;
            last--;
        }
        if (last >= start) {
            int first = last;
            while (first > start && FAMILY_PREFIXES.contains(words.get(first - 1).text.toLowerCase(Locale.ROOT))) {
                first--;
            }
            for (int i = first; i <= last; i++) {
                kinds[i] = FAMILY_NAME;
            }
            for (int i = start; i < first; i++) {
                kinds[i] = isInitial(words.get(i).text) ? INITIAL : GIVEN_NAME;
            }
        }

        for (int i = 0; i < n; i++) {
            final Word word = words.get(i);
            if (word.hint != null) {
                kinds[i] = GIVEN_NAME.equals(word.hint) && isInitial(word.text) ? INITIAL : word.hint;
            }
        }
        return kinds;
    }

    /**
     * A family name is taken as recognised unless it is one plain word sent without a type and
     * nothing else: then it might as well be a given name.
     */
    private boolean isFamilyCertain(List<Word> words, String[] kinds) {
        int familyWords = 0;
        for (int i = 0; i < words.size(); i++) {
            if (FAMILY_NAME.equals(kinds[i])) {
                if (words.get(i).hint != null) {
                    return true;
                }
                familyWords++;
            }
        }
        return familyWords > 1 || familyWords < words.size();
    }

    /**
     * True when nothing but one or two plain words without a type were sent, read as given name
     * and family name: they might be given names only.
     */
    private boolean isAmbiguous(List<Word> words, String[] kinds) {
        if (words.size() > 2) {
            return false;
        }
        for (int i = 0; i < words.size(); i++) {
            if (words.get(i).hint != null || !(GIVEN_NAME.equals(kinds[i]) || FAMILY_NAME.equals(kinds[i]))) {
                return false;
            }
        }
        return true;
    }

    private Suggestion personSuggestion(List<Word> words, String[] kinds, boolean familyCertain, boolean givenNamesOnly,
            int notNames) {
        final Suggestion suggestion = new Suggestion();
        suggestion.setRepresentation(objectFactory.createSuggestionRepresentation(join(words)));
        suggestion.setResultType(objectFactory.createSuggestionResultType("Person"));

        // one part per word, except that the words of the family name stay together
        final List<String> partKinds = new ArrayList<String>();
        final List<String> partTexts = new ArrayList<String>();
        for (int i = 0; i < words.size(); i++) {
            final String text = words.get(i).text;
            if (FAMILY_NAME.equals(kinds[i])) {
                if (i > 0 && FAMILY_NAME.equals(kinds[i - 1])) {
                    final int lastPart = partTexts.size() - 1;
                    partTexts.set(lastPart, partTexts.get(lastPart) + " " + text);
                    continue;
                }
            }
            partKinds.add(kinds[i]);
            partTexts.add(text);
        }

        for (int i = 0; i < partKinds.size(); i++) {
            final SuggestionPart part = new SuggestionPart();
            part.setKnowledgeType(objectFactory.createSuggestionPartKnowledgeType(partKinds.get(i)));
            part.setRepresentation(objectFactory.createSuggestionPartRepresentation(partTexts.get(i)));
            if (i < partKinds.size() - 1) {
                part.setPostFix(objectFactory.createSuggestionPartPostFix(" "));
            }
            suggestion.getSuggestionParts().add(part);
        }

        // what was recognised, per part type
        final List<Message> messages = suggestion.getMessages();
        for (String kind : KINDS) {
            final List<String> texts = new ArrayList<String>();
            for (int i = 0; i < partKinds.size(); i++) {
                if (kind.equals(partKinds.get(i))) {
                    texts.add(partTexts.get(i));
                }
            }
            if (!texts.isEmpty()) {
                messages.add(message("NAME-201", kind, texts.toArray(new String[0])));
            }
        }
        final boolean family = partKinds.contains(FAMILY_NAME);
        final boolean given = partKinds.contains(GIVEN_NAME);
        final boolean initial = partKinds.contains(INITIAL);
        final String honorific = partKinds.contains(HONORIFIC) ? partTexts.get(partKinds.indexOf(HONORIFIC)) : null;
        if (!family) {
            messages.add(message("NAME-202", FAMILY_NAME, "not found"));
        }
        if (!given && !initial) {
            messages.add(message("NAME-202", GIVEN_NAME, "not found"));
        }
        if (givenNamesOnly) {
            messages.add(message("NAME-204", GIVEN_NAME, "all words read as given names"));
        }

        // gender from the honorific
        int percentageFemale = -1;
        if (honorific != null) {
            if (FEMALE_HONORIFICS.contains(key(honorific))) {
                percentageFemale = 100;
                messages.add(message("NAME-203", "Female", "from honorific " + honorific));
            } else if (MALE_HONORIFICS.contains(key(honorific))) {
                percentageFemale = 0;
                messages.add(message("NAME-203", "Male", "from honorific " + honorific));
            }
        }
        suggestion.setPercentageFemale(percentageFemale);

        // confidence from what was recognised; a lone family name without any other part is a guess
        int confidence = 0;
        if (family) {
            confidence += familyCertain ? 45 : 20;
        }
        if (given) {
            confidence += 30;
        } else if (initial) {
            confidence += 20;
        }
        if (honorific != null) {
            confidence += 10;
        }
        if (partKinds.contains(TITLE_PRECEDING) || partKinds.contains(TITLE_SUCCEEDING)) {
            confidence += 5;
        }
        confidence -= 15 * notNames;
        suggestion.setConfidenceLevel(Math.max(0, Math.min(100, confidence)));
        return suggestion;
    }

    private boolean isHonorific(List<Word> words, int index) {
        final String text = words.get(index).text;
        final String key = key(text);
        if ("m".equals(key)) {
            // "M." is Monsieur only when a given or family name (not an initial) follows
            if (!"M.".equals(text) || index + 1 >= words.size()) {
                return false;
            }
            final String next = words.get(index + 1).text;
            return !isInitial(next) && !FAMILY_PREFIXES.contains(next.toLowerCase(Locale.ROOT));
        }
        return MALE_HONORIFICS.contains(key) || FEMALE_HONORIFICS.contains(key);
    }

    /**
     * A preceding title, also several written together ("Prof.Dr.Ir.").
     */
    private boolean isPrecedingTitle(String text) {
        if (PRECEDING_TITLES.contains(key(text))) {
            return true;
        }
        boolean any = false;
        for (String segment : text.toLowerCase(Locale.ROOT).split("\\.")) {
            if (!segment.isEmpty()) {
                if (!PRECEDING_TITLES.contains(segment)) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    private boolean isInitial(String text) {
        return INITIALS.matcher(text).matches();
    }

    private String findCompanyForm(List<Word> words) {
        for (Word word : words) {
            if (COMPANY_FORMS.contains(key(word.text))) {
                return word.text;
            }
        }
        return null;
    }

    /**
     * The text of the first part of the given type, or null.
     */
    private String partOf(Suggestion suggestion, String kind) {
        for (SuggestionPart part : suggestion.getSuggestionParts()) {
            if (kind.equals(part.getKnowledgeType().getValue())) {
                return part.getRepresentation().getValue();
            }
        }
        return null;
    }

    private Message message(String code, String data, String... remarks) {
        final Message message = new Message();
        message.setCode(objectFactory.createMessageCode(code));
        message.setData(objectFactory.createMessageData(data));
        for (String text : remarks) {
            final Remark remark = new Remark();
            remark.setValue(objectFactory.createRemarkValue(text));
            message.getRemarks().add(remark);
        }
        return message;
    }

    private static String join(List<Word> words) {
        final StringBuilder sb = new StringBuilder();
        for (Word word : words) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(word.text);
        }
        return sb.toString();
    }

    /**
     * Lower case without dots: "Ph.D." and "PhD" give "phd", "B.V." gives "bv".
     */
    private static String key(String text) {
        return text.toLowerCase(Locale.ROOT).replace(".", "");
    }

    private static Set<String> set(String... values) {
        return new HashSet<String>(Arrays.asList(values));
    }

    /**
     * One word of the input, with the part type it was sent as (null for a whole name).
     */
    private static final class Word {
        final String text;
        String hint;

        Word(String text, String hint) {
            this.text = text;
            this.hint = hint;
        }
    }
}
