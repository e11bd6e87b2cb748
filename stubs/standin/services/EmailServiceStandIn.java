/* Stand-in for the remote email cleansing service: checks and repairs addresses with commons-validator. */
package standin.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;

import org.apache.commons.validator.routines.DomainValidator;
import org.apache.commons.validator.routines.EmailValidator;

import com.hi.ws.email.Email;
import com.hi.ws.email.EmailAlternative;
import com.hi.ws.email.EmailBase;
import com.hi.ws.email.EmailStatus;
import com.hi.ws.email.EmailStatusObject;
import com.hi.ws.email.IEmailService;

/**
 * Splits the input into addresses, checks each one's syntax, addressee, domain and top-level
 * domain, and (suggestEmail only) offers repaired variants of an invalid address that the
 * validator accepts. Status codes: 100 VALID, 110 CORRECTED, 200 INVALIDSYNTAX, 210 INVALIDDOMAIN
 * (domain name), 211 INVALIDDOMAIN (unknown top-level domain), 220 INVALIDADDRESSEE.
 */
@WebService(endpointInterface = "com.hi.ws.email.IEmailService", serviceName = "EmailServiceService",
        portName = "EmailServicePort", targetNamespace = "http://emailservice.vendor.example/")
public class EmailServiceStandIn implements IEmailService {

    static final int CODE_VALID = 100;
    static final int CODE_CORRECTED = 110;
    static final int CODE_INVALID_SYNTAX = 200;
    static final int CODE_INVALID_DOMAIN = 210;
    static final int CODE_UNKNOWN_TLD = 211;
    static final int CODE_INVALID_ADDRESSEE = 220;

    private static final int MAX_ALTERNATIVES = 5;
    private static final String[] COMMON_TLDS = { "com", "net", "org", "edu", "gov", "info", "biz" };
    private static final Pattern SEPARATORS = Pattern.compile("[,\\s]+");
    private static final Pattern DISPLAY_NAME_FORM = Pattern.compile("^(.*?)\\s*<([^<>]*)>$");
    private static final Pattern STRAY_ENDS = Pattern.compile("^[.,;:'\"<>]+|[.,;:'\"<>]+$");

    private final AddressValidator validator = new AddressValidator();
    private final DomainValidator domainValidator = DomainValidator.getInstance();

    public EmailServiceStandIn() {
    }

    @Override
    public int checkFormatList(List<String> emails) {
        int valid = 0;
        if (emails != null) {
            for (String email : emails) {
                if (checkFormat(email)) {
                    valid++;
                }
            }
        }
        return valid;
    }

    @Override
    public List<Email> suggestEmail(String email) {
        return answer(email, true);
    }

    @Override
    public List<Email> validateEmail(String email) {
        return answer(email, false);
    }

    @Override
    public boolean checkFormat(String email) {
        return email != null && validator.isValid(splitDisplayName(email.trim())[1]);
    }

    private List<Email> answer(String input, boolean withAlternatives) {
        final List<Email> result = new ArrayList<Email>();
        for (String piece : splitAddresses(input)) {
            final String[] nameAndAddress = splitDisplayName(piece);
            final Email email = new Email();
            describe(email, nameAndAddress[0], nameAndAddress[1]);
            email.setSeverity(severity(email.getStatus()));
            if (withAlternatives && email.getSeverity() > 0) {
                email.getAlternatives().addAll(alternatives(nameAndAddress[0], nameAndAddress[1]));
            }
            result.add(email);
        }
        if (result.isEmpty()) {
            final Email email = new Email();
            email.setFullEmailAddress(input == null ? "" : input.trim());
            email.getStatus().add(status(EmailStatus.INVALIDSYNTAX, CODE_INVALID_SYNTAX, "No email address in input"));
            email.setSeverity(2);
            result.add(email);
        }
        return result;
    }

    /**
     * Pieces separated by ';'; a piece holding several '@' is cut at the first ',' or whitespace
     * after each '@'. A single address keeps its ',' and spaces, so they can be repaired.
     */
    private static List<String> splitAddresses(String input) {
        final List<String> pieces = new ArrayList<String>();
        if (input == null) {
            return pieces;
        }
        for (String chunk : input.split(";")) {
            String rest = chunk.trim();
            while (rest.indexOf('@') != rest.lastIndexOf('@')) {
                final Matcher separator = SEPARATORS.matcher(rest);
                if (!separator.find(rest.indexOf('@'))) {
                    break;
                }
                pieces.add(rest.substring(0, separator.start()));
                rest = rest.substring(separator.end()).trim();
            }
            if (!rest.isEmpty()) {
                pieces.add(rest);
            }
        }
        return pieces;
    }

    /**
     * "Name <a@b.c>" gives { "Name", "a@b.c" }; anything else { null, input }.
     */
    private static String[] splitDisplayName(String piece) {
        final Matcher matcher = DISPLAY_NAME_FORM.matcher(piece);
        if (!matcher.matches()) {
            return new String[] { null, piece };
        }
        String displayName = matcher.group(1).trim();
        if (displayName.length() > 1 && displayName.startsWith("\"") && displayName.endsWith("\"")) {
            displayName = displayName.substring(1, displayName.length() - 1).trim();
        }
        return new String[] { displayName.isEmpty() ? null : displayName, matcher.group(2).trim() };
    }

    private void describe(EmailBase target, String displayName, String address) {
        target.setDisplayName(displayName);
        target.setFullEmailAddress(address);
        final int at = address.indexOf('@');
        if (at >= 0 && at == address.lastIndexOf('@')) {
            final String domain = address.substring(at + 1);
            target.setAddressee(address.substring(0, at));
            target.setDomainName(domain);
            target.setTopLevelDomain(topLevelDomain(domain));
        }
        target.getStatus().addAll(check(address));
    }

    private List<EmailStatusObject> check(String address) {
        final List<EmailStatusObject> statuses = new ArrayList<EmailStatusObject>();
        if (validator.isValid(address)) {
            statuses.add(status(EmailStatus.VALID, CODE_VALID, "Email address is valid"));
            return statuses;
        }
        final int at = address.indexOf('@');
        if (at < 0) {
            statuses.add(status(EmailStatus.INVALIDSYNTAX, CODE_INVALID_SYNTAX, "No '@' between addressee and domain"));
            return statuses;
        }
        if (at != address.lastIndexOf('@')) {
            statuses.add(status(EmailStatus.INVALIDSYNTAX, CODE_INVALID_SYNTAX, "More than one '@'"));
            return statuses;
        }
        final String addressee = address.substring(0, at);
        final String domain = address.substring(at + 1);
        if (addressee.isEmpty() || domain.isEmpty()) {
            statuses.add(status(EmailStatus.INVALIDSYNTAX, CODE_INVALID_SYNTAX,
                    addressee.isEmpty() ? "No addressee before '@'" : "No domain after '@'"));
            return statuses;
        }
        if (!validator.isValidAddressee(addressee)) {
            statuses.add(status(EmailStatus.INVALIDADDRESSEE, CODE_INVALID_ADDRESSEE,
                    "Addressee '" + addressee + "' is not valid"));
        }
        if (domain.endsWith(".") || !domainValidator.isValid(domain)) {
            final String tld = topLevelDomain(domain);
            if (tld != null && !tld.isEmpty() && !domainValidator.isValidTld(tld)) {
                statuses.add(status(EmailStatus.INVALIDDOMAIN, CODE_UNKNOWN_TLD,
                        "Top-level domain '" + tld + "' is not known"));
            } else {
                statuses.add(status(EmailStatus.INVALIDDOMAIN, CODE_INVALID_DOMAIN,
                        "Domain '" + domain + "' is not valid"));
            }
        }
        if (statuses.isEmpty()) {
            statuses.add(status(EmailStatus.INVALIDSYNTAX, CODE_INVALID_SYNTAX, "Email address is not valid"));
        }
        return statuses;
    }

    private static int severity(List<EmailStatusObject> statuses) {
        int severity = 0;
        for (EmailStatusObject status : statuses) {
            if (status.getStatus() == EmailStatus.INVALIDADDRESSEE) {
                severity = Math.max(severity, 1);
            } else if (status.getStatus() != EmailStatus.VALID) {
                severity = 2;
            }
        }
        return severity;
    }

    /**
     * Applies each repair to every candidate found so far (so repairs combine, multiplying their
     * confidence), then keeps the candidates the validator accepts, best first.
     */
    private List<EmailAlternative> alternatives(String displayName, String address) {
        final Map<String, Candidate> candidates = new LinkedHashMap<String, Candidate>();
        candidates.put(address, new Candidate(address, 1f, Collections.<String> emptyList()));
        for (int step = 0; step < 6; step++) {
            for (Candidate candidate : new ArrayList<Candidate>(candidates.values())) {
                for (Candidate variant : repair(step, candidate)) {
                    final Candidate known = candidates.get(variant.text);
                    if (known == null || known.confidence < variant.confidence) {
                        candidates.put(variant.text, variant);
                    }
                }
            }
        }

        final List<Candidate> valid = new ArrayList<Candidate>();
        for (Candidate candidate : candidates.values()) {
            if (!candidate.repairs.isEmpty() && !candidate.text.equals(address) && validator.isValid(candidate.text)) {
                valid.add(candidate);
            }
        }
        Collections.sort(valid, (a, b) -> Float.compare(b.confidence, a.confidence));

        final List<EmailAlternative> alternatives = new ArrayList<EmailAlternative>();
        for (Candidate candidate : valid.subList(0, Math.min(MAX_ALTERNATIVES, valid.size()))) {
            final EmailAlternative alternative = new EmailAlternative();
            describe(alternative, displayName, candidate.text);
            for (String repair : candidate.repairs) {
                alternative.getStatus().add(status(EmailStatus.CORRECTED, CODE_CORRECTED, repair));
            }
            alternative.setConfidenceLevel(Math.round(candidate.confidence * 100) / 100f);
            alternatives.add(alternative);
        }
        return alternatives;
    }

    private List<Candidate> repair(int step, Candidate candidate) {
        final String text = candidate.text;
        final List<Candidate> variants = new ArrayList<Candidate>();
        final int at = text.indexOf('@');
        switch (step) {
        case 0:
            final String trimmed = STRAY_ENDS.matcher(text).replaceAll("");
            if (!trimmed.equals(text) && !trimmed.isEmpty()) {
                variants.add(candidate.then(trimmed, 0.95f, "Removed stray characters at the start or end"));
            }
            break;
        case 1:
            if (text.matches(".*\\s.*")) {
                variants.add(candidate.then(text.replaceAll("\\s+", ""), 0.8f, "Removed spaces"));
                if (at > 0 && at == text.lastIndexOf('@') && text.substring(0, at).trim().matches(".*\\s.*")) {
                    final String addressee = text.substring(0, at).trim().replaceAll("\\s+", ".");
                    variants.add(candidate.then(addressee + "@" + text.substring(at + 1).replaceAll("\\s+", ""), 0.7f,
                            "Replaced spaces in the addressee with '.'"));
                }
            }
            break;
        case 2:
            if (text.contains("..")) {
                variants.add(candidate.then(text.replaceAll("\\.{2,}", "."), 0.9f, "Removed doubled '.'"));
            }
            if (text.contains("@@")) {
                variants.add(candidate.then(text.replaceAll("@{2,}", "@"), 0.9f, "Removed doubled '@'"));
            }
            break;
        case 3:
            if (text.indexOf(',') >= 0) {
                variants.add(candidate.then(text.replace(',', '.'), 0.85f, "Replaced ',' with '.'"));
            }
            break;
        case 4:
            if (at < 0) {
                for (int i = 1; i < text.length() - 1; i++) {
                    final char c = text.charAt(i);
                    if (c == '.' || Character.isWhitespace(c)) {
                        final String domain = text.substring(i + 1);
                        final float confidence;
                        if (c != '.') {
                            confidence = 0.8f;
                        } else if (domain.split("\\.").length == 2) {
                            confidence = 0.7f;
                        } else if (domain.split("\\.").length == 3) {
                            confidence = 0.5f;
                        } else {
                            confidence = 0.3f;
                        }
                        variants.add(candidate.then(text.substring(0, i) + "@" + domain, confidence,
                                "Replaced '" + c + "' with '@'"));
                    }
                }
            }
            break;
        default:
            final String tld = at < 0 ? null : topLevelDomain(text.substring(at + 1));
            if (tld != null && !tld.isEmpty() && !domainValidator.isValidTld(tld)) {
                final String start = text.substring(0, text.length() - tld.length());
                for (String common : COMMON_TLDS) {
                    if (distance(tld.toLowerCase(), common) == 1) {
                        variants.add(candidate.then(start + common, 0.8f,
                                "Replaced top-level domain '" + tld + "' with '" + common + "'"));
                    }
                }
            }
            break;
        }
        return variants;
    }

    private static String topLevelDomain(String domain) {
        final int dot = domain.lastIndexOf('.');
        return dot < 0 ? null : domain.substring(dot + 1);
    }

    /**
     * Edit distance counting insertions, deletions, substitutions and swaps of neighbours.
     */
    private static int distance(String a, String b) {
        final int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) {
            for (int j = 0; j <= b.length(); j++) {
                if (i == 0 || j == 0) {
                    d[i][j] = i + j;
                    continue;
                }
                final int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                d[i][j] = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
                }
            }
        }
        return d[a.length()][b.length()];
    }

    private static EmailStatusObject status(EmailStatus status, int code, String message) {
        final EmailStatusObject object = new EmailStatusObject();
        object.setStatus(status);
        object.setStatusCode(code);
        object.setMessage(message);
        return object;
    }

    private static final class Candidate {
        final String text;
        final float confidence;
        final List<String> repairs;

        Candidate(String text, float confidence, List<String> repairs) {
            this.text = text;
            this.confidence = confidence;
            this.repairs = repairs;
        }

        Candidate then(String repairedText, float factor, String repair) {
            final List<String> allRepairs = new ArrayList<String>(repairs);
            allRepairs.add(repair);
            return new Candidate(repairedText, confidence * factor, allRepairs);
        }
    }

    /**
     * Opens the validator's own addressee (local part) check.
     */
    private static final class AddressValidator extends EmailValidator {
        private static final long serialVersionUID = 1L;

        AddressValidator() {
            super(false, false);
        }

        boolean isValidAddressee(String addressee) {
            return isValidUser(addressee);
        }
    }
}
