/* Stand-in for the remote address cleansing service: written from what this project calls, not the service's own code; it reads addresses by plain rules of its own. */
package standin.services;

import com.hi.ws.address.HIDQComponentsAddressI18NResult;
import com.hi.ws.address.HIDQComponentsAddressI18NResultList;
import com.hi.ws.address.HIPredefinedTypesAddressAddressData;
import com.hi.ws.address.HIPredefinedTypesAddressAddressDetails;
import com.hi.ws.address.HIPredefinedTypesAddressAddressLines;
import com.hi.ws.address.HIStatus;
import com.hi.ws.address.HIWorldwideMessage;
import com.hi.ws.address.HIWorldwideMessageList;
import com.hi.ws.address.HIWorldwideOptionList;
import com.hi.ws.address.HIWorldwideStatus;
import com.hi.ws.address.SoapConnectorPortType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;
import javax.xml.ws.Holder;

/**
 * Reads the address lines and details it is sent, recognises street, house number, postal code,
 * town and country by their form, and answers one suggestion per reading of the country.
 */
@WebService(endpointInterface = "com.hi.ws.address.SoapConnectorPortType", serviceName = "SoapConnector",
        portName = "SoapConnectorSOAP11Port", targetNamespace = "http://address.webservice.hi.com/")
public class AddressServiceStandIn implements SoapConnectorPortType {

    /** Postal code formats by country; a code that fits several formats gives several readings. */
    private static final Map<String, Pattern> POSTAL_CODE_FORMATS = new LinkedHashMap<String, Pattern>();

    static {
        final Pattern fourDigits = Pattern.compile("\\d{4}");
        final Pattern fiveDigits = Pattern.compile("\\d{5}");
        POSTAL_CODE_FORMATS.put("AT", fourDigits);
        POSTAL_CODE_FORMATS.put("BE", fourDigits);
        POSTAL_CODE_FORMATS.put("CH", fourDigits);
        POSTAL_CODE_FORMATS.put("DE", fiveDigits);
        POSTAL_CODE_FORMATS.put("DK", fourDigits);
        POSTAL_CODE_FORMATS.put("ES", fiveDigits);
        POSTAL_CODE_FORMATS.put("FI", fiveDigits);
        POSTAL_CODE_FORMATS.put("FR", fiveDigits);
        POSTAL_CODE_FORMATS.put("GB", Pattern.compile("([A-Z]{1,2}\\d[A-Z\\d]?) ?(\\d[A-Z]{2})", Pattern.CASE_INSENSITIVE));
        POSTAL_CODE_FORMATS.put("IT", fiveDigits);
        POSTAL_CODE_FORMATS.put("NL", Pattern.compile("(\\d{4}) ?([A-Z]{2})", Pattern.CASE_INSENSITIVE));
        POSTAL_CODE_FORMATS.put("NO", fourDigits);
        POSTAL_CODE_FORMATS.put("US", Pattern.compile("\\d{5}(-\\d{4})?"));
    }

    /** Countries that write the house number before the street. */
    private static final List<String> NUMBER_FIRST_COUNTRIES = Arrays.asList("FR", "GB", "US");

    private static final Pattern NL_POSTAL_LINE = Pattern.compile("(\\d{4} ?[A-Za-z]{2})(?:\\s+(.+))?");
    private static final Pattern GB_POSTAL_FIRST_LINE = Pattern.compile("([A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2})(?:\\s+(.+))?");
    private static final Pattern GB_POSTAL_LAST_LINE = Pattern.compile("(.+?),?\\s+([A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2})");
    private static final Pattern US_POSTAL_LINE = Pattern.compile("(.+?),?\\s+([A-Z]{2})\\s+(\\d{5}(?:-\\d{4})?)");
    private static final Pattern DIGITS_POSTAL_LINE = Pattern.compile("(\\d{4,5})(?:\\s+(\\D.*))?");
    private static final Pattern STREET_NUMBER_LAST = Pattern.compile("(\\D.*?),?\\s+(\\d++)\\s*(?:[-/]\\s*)?([A-Za-z0-9]{1,4})?");
    private static final Pattern STREET_NUMBER_FIRST = Pattern.compile("(\\d++)([A-Za-z])?,?\\s+(\\D.*)");
    private static final Pattern HOUSE_NUMBER = Pattern.compile("(\\d++)\\s*(?:[-/]\\s*)?([A-Za-z0-9]{1,4})");

    /** What was read from the request, before a country reading is chosen. */
    private static final class Reading {
        String thoroughfare;
        String houseNumber;
        String addition;
        String postalCode;
        String postTown;
        String administrativeArea;
        String countryCode;
        boolean numberFirst;
        boolean usPostalLine;
        final List<String> uninterpretedLines = new ArrayList<String>();
        final List<String> relocations = new ArrayList<String>();
        final List<String> adaptations = new ArrayList<String>();
        final List<HIWorldwideMessage> messages = new ArrayList<HIWorldwideMessage>();
    }

    public AddressServiceStandIn() {
    }

    @Override
    public void hiDQComponentsAddressI18NWorldwideAddressingValidate(String configuration,
            HIPredefinedTypesAddressAddressData address, HIWorldwideOptionList hints,
            Holder<HIWorldwideStatus> decisionStatus, Holder<Integer> reliability, Holder<HIStatus> functionalStatus,
            Holder<String> adaptations, Holder<String> relocations,
            Holder<HIDQComponentsAddressI18NResultList> result) {

        final HIPredefinedTypesAddressAddressDetails input = address != null && address.getDetails() != null
                ? address.getDetails() : new HIPredefinedTypesAddressAddressDetails();
        final List<String> lines = new ArrayList<String>();
        if (address != null && address.getLines() != null) {
            for (final String line : address.getLines().getItem()) {
                if (value(line) != null) {
                    lines.add(line.trim().replaceAll("\\s+", " "));
                }
            }
        }

        final Reading reading = new Reading();
        readDetails(input, reading);
        readLines(lines, reading);

        // The country readings: the one given, else every country whose postal code format fits.
        final List<String> countries = new ArrayList<String>();
        if (reading.countryCode != null) {
            countries.add(reading.countryCode);
        } else if (reading.postalCode != null) {
            for (final Map.Entry<String, Pattern> format : POSTAL_CODE_FORMATS.entrySet()) {
                if (format.getValue().matcher(reading.postalCode).matches()
                        && (!reading.usPostalLine || format.getKey().equals("US"))) {
                    countries.add(format.getKey());
                }
            }
            if (countries.size() > 1) {
                reading.messages.add(message("ADR-010", "Postal code " + reading.postalCode + " fits the format of "
                        + countries.size() + " countries: " + String.join(", ", countries)));
            }
        }
        if (countries.isEmpty()) {
            countries.add(null);
        }

        final HIDQComponentsAddressI18NResultList suggestions = new HIDQComponentsAddressI18NResultList();
        int found = 0;
        for (final String country : countries) {
            final HIDQComponentsAddressI18NResult suggestion = suggest(input, reading, country, countries.size());
            suggestions.getItem().add(suggestion);
            found = Math.max(found, countFound(suggestion.getAddress().getDetails()));
        }

        for (final String line : reading.uninterpretedLines) {
            reading.messages.add(message("ADR-011", "Line not interpreted: " + line));
        }
        reading.messages.add(0, message("ADR-001", "Recognised " + found + " of 5 address parts (thoroughfare, "
                + "house number, postal code, post town, country)"));

        final HIWorldwideStatus status = new HIWorldwideStatus();
        // Only a single reading with all five parts and a fitting postal code scores 100.
        if (suggestions.getItem().get(0).getScore() == 100) {
            status.setDecisionStatus("GREEN");
        } else if (found >= 2) {
            status.setDecisionStatus("ORANGE");
        } else {
            status.setDecisionStatus("RED");
        }
        status.setMessages(new HIWorldwideMessageList());
        status.getMessages().getItem().addAll(reading.messages);

        decisionStatus.value = status;
        reliability.value = suggestions.getItem().get(0).getScore();
        functionalStatus.value = new HIStatus();
        adaptations.value = String.join(",", reading.adaptations);
        relocations.value = String.join(",", reading.relocations);
        result.value = suggestions;
    }

    /**
     * Takes the parts given as details; a house number inside the thoroughfare or an addition
     * inside the house number is split off.
     */
    private void readDetails(final HIPredefinedTypesAddressAddressDetails input, final Reading reading) {
        reading.thoroughfare = value(input.getThoroughfare());
        reading.houseNumber = value(input.getHouseNumber());
        reading.addition = value(input.getHouseNumberAddition());
        reading.postalCode = value(input.getPostalCode());
        reading.postTown = value(input.getPostTown());
        reading.administrativeArea = value(input.getAdministrativeArea());

        if (reading.thoroughfare != null && reading.houseNumber == null) {
            readStreet(reading.thoroughfare, reading);
            if (reading.houseNumber != null) {
                reading.adaptations.add("thoroughfare");
                reading.relocations.add("houseNumber");
                if (reading.addition != null) {
                    reading.relocations.add("houseNumberAddition");
                }
            }
        }
        if (reading.houseNumber != null && reading.addition == null) {
            final Matcher matcher = HOUSE_NUMBER.matcher(reading.houseNumber);
            if (matcher.matches()) {
                reading.houseNumber = matcher.group(1);
                reading.addition = matcher.group(2);
                reading.adaptations.add("houseNumber");
                reading.relocations.add("houseNumberAddition");
            }
        }

        final String countryCode = value(input.getCountryCode());
        final String countryName = value(input.getCountryName());
        if (countryCode != null) {
            reading.countryCode = findCountry(countryCode);
            if (reading.countryCode == null) {
                reading.messages.add(message("ADR-012", "Country code not recognised: " + countryCode));
            } else if (!reading.countryCode.equals(countryCode)) {
                reading.adaptations.add("countryCode");
            }
        }
        if (reading.countryCode == null && countryName != null) {
            reading.countryCode = findCountry(countryName);
            if (reading.countryCode == null) {
                reading.messages.add(message("ADR-012", "Country name not recognised: " + countryName));
            }
        }
    }

    /**
     * Reads the lines: the last one may name the country, the last one holding a postal code gives
     * postal code and town, the first one with a house number gives the street; a single line left
     * after the street is taken as the town when that is still missing.
     */
    private void readLines(final List<String> lines, final Reading reading) {
        final boolean[] used = new boolean[lines.size()];

        if (!lines.isEmpty()) {
            final String country = findCountry(lines.get(lines.size() - 1));
            if (country != null) {
                used[lines.size() - 1] = true;
                if (reading.countryCode == null) {
                    reading.countryCode = country;
                    reading.relocations.add("countryCode");
                }
            }
        }

        int postalLine = -1;
        for (int i = lines.size() - 1; i >= 0 && postalLine < 0; i--) {
            if (!used[i] && readPostalLine(lines.get(i), reading)) {
                postalLine = i;
                used[i] = true;
            }
        }

        int streetLine = -1;
        for (int i = 0; i < lines.size() && streetLine < 0; i++) {
            if (!used[i] && (reading.thoroughfare == null || reading.houseNumber == null)) {
                final Reading street = new Reading();
                if (readStreet(lines.get(i), street)) {
                    streetLine = i;
                    used[i] = true;
                    if (reading.thoroughfare == null) {
                        reading.thoroughfare = street.thoroughfare;
                        reading.relocations.add("thoroughfare");
                    }
                    if (reading.houseNumber == null) {
                        reading.houseNumber = street.houseNumber;
                        reading.addition = street.addition;
                        reading.relocations.add("houseNumber");
                        if (street.addition != null) {
                            reading.relocations.add("houseNumberAddition");
                        }
                    }
                    reading.numberFirst = street.numberFirst;
                }
            }
        }

        int townLine = -1;
        if (reading.postTown == null && (postalLine >= 0 || streetLine >= 0)) {
            for (int i = streetLine + 1; i < lines.size(); i++) {
                if (!used[i]) {
                    townLine = townLine == -1 ? i : -2;
                }
            }
            if (townLine >= 0) {
                used[townLine] = true;
                reading.postTown = lines.get(townLine);
                reading.relocations.add("postTown");
            }
        }

        for (int i = 0; i < lines.size(); i++) {
            if (!used[i]) {
                reading.uninterpretedLines.add(lines.get(i));
            }
        }
    }

    /**
     * Recognises a line holding a postal code, with the town before or after it; parts already
     * given as details are kept.
     */
    private boolean readPostalLine(final String line, final Reading reading) {
        String postalCode = null;
        String town = null;
        Matcher matcher;
        if ((matcher = NL_POSTAL_LINE.matcher(line)).matches()
                || (matcher = GB_POSTAL_FIRST_LINE.matcher(line)).matches()
                || (matcher = DIGITS_POSTAL_LINE.matcher(line)).matches()) {
            postalCode = matcher.group(1);
            town = matcher.group(2);
        } else if ((matcher = US_POSTAL_LINE.matcher(line)).matches()) {
            town = matcher.group(1);
            postalCode = matcher.group(3);
            reading.usPostalLine = true;
            if (reading.administrativeArea == null) {
                reading.administrativeArea = matcher.group(2);
                reading.relocations.add("administrativeArea");
            }
        } else if ((matcher = GB_POSTAL_LAST_LINE.matcher(line)).matches()) {
            town = matcher.group(1);
            postalCode = matcher.group(2);
        } else {
            return false;
        }
        if (reading.postalCode == null) {
            reading.postalCode = postalCode;
            reading.relocations.add("postalCode");
        }
        if (reading.postTown == null && town != null) {
            reading.postTown = town;
            reading.relocations.add("postTown");
        }
        return true;
    }

    /**
     * Recognises "Street 12a" and "12a Street"; fills thoroughfare, house number and addition.
     */
    private boolean readStreet(final String text, final Reading reading) {
        Matcher matcher = STREET_NUMBER_LAST.matcher(text);
        if (matcher.matches()) {
            reading.thoroughfare = matcher.group(1);
            reading.houseNumber = matcher.group(2);
            reading.addition = matcher.group(3);
            reading.numberFirst = false;
            return true;
        }
        matcher = STREET_NUMBER_FIRST.matcher(text);
        if (matcher.matches()) {
            reading.houseNumber = matcher.group(1);
            reading.addition = matcher.group(2);
            reading.thoroughfare = matcher.group(3);
            reading.numberFirst = true;
            return true;
        }
        return false;
    }

    /**
     * Builds the suggestion for one country reading: details, formatted lines, messages and score.
     */
    private HIDQComponentsAddressI18NResult suggest(final HIPredefinedTypesAddressAddressDetails input,
            final Reading reading, final String country, final int readings) {
        final List<HIWorldwideMessage> messages = new ArrayList<HIWorldwideMessage>();
        final HIPredefinedTypesAddressAddressDetails details = new HIPredefinedTypesAddressAddressDetails();

        details.setThoroughfare(reading.thoroughfare);
        details.setHouseNumber(reading.houseNumber);
        details.setHouseNumberAddition(reading.addition);
        details.setPostTown(reading.postTown);
        details.setAdministrativeArea(reading.administrativeArea);
        details.setCountryCode(country);
        details.setCountryName(country == null ? value(input.getCountryName())
                : new Locale("", country).getDisplayCountry(Locale.ENGLISH));
        details.setSubAdministrativeArea(value(input.getSubAdministrativeArea()));
        details.setLocality(value(input.getLocality()));
        details.setDependentLocality(value(input.getDependentLocality()));
        details.setDependentThoroughfare(value(input.getDependentThoroughfare()));
        details.setName(value(input.getName()));
        details.setOrganization(value(input.getOrganization()));
        details.setDepartment(value(input.getDepartment()));
        details.setDeliveryServiceQualifier(value(input.getDeliveryServiceQualifier()));
        details.setPostBox(value(input.getPostBox()));
        details.setPremise(value(input.getPremise()));
        details.setSubPremise(value(input.getSubPremise()));

        int penalty = 0;
        String postalCode = reading.postalCode;
        final Pattern format = country == null ? null : POSTAL_CODE_FORMATS.get(country);
        if (postalCode != null && format != null) {
            final Matcher matcher = format.matcher(postalCode);
            if (matcher.matches()) {
                // NL and GB codes are written in capitals with one space between their two halves.
                if (matcher.groupCount() == 2 && matcher.group(2) != null) {
                    postalCode = (matcher.group(1) + " " + matcher.group(2)).toUpperCase();
                }
            } else {
                messages.add(message("ADR-301", "Postal code " + postalCode + " does not fit the format of "
                        + details.getCountryName()));
                penalty = 10;
            }
        }
        details.setPostalCode(postalCode);
        if (postalCode != null && !postalCode.equals(reading.postalCode) && value(input.getPostalCode()) != null
                && !reading.adaptations.contains("postalCode")) {
            reading.adaptations.add("postalCode");
        }

        if (details.getThoroughfare() == null) {
            messages.add(message("ADR-201", "Thoroughfare not found"));
        }
        if (details.getHouseNumber() == null) {
            messages.add(message("ADR-202", "House number not found"));
        }
        if (details.getPostalCode() == null) {
            messages.add(message("ADR-203", "Postal code not found"));
        }
        if (details.getPostTown() == null) {
            messages.add(message("ADR-204", "Post town not found"));
        }
        int countryPoints = 20;
        if (country == null) {
            messages.add(message("ADR-205", "Country not found"));
            countryPoints = 0;
        } else if (readings > 1) {
            messages.add(message("ADR-302", "Country " + country + " is one of " + readings
                    + " readings of postal code " + postalCode));
            countryPoints = 20 / readings;
        } else if (reading.countryCode == null) {
            messages.add(message("ADR-303", "Country " + country + " derived from the format of postal code "
                    + postalCode));
        }
        final int found = countFound(details) - (country == null ? 0 : 1);
        final int score = Math.max(0, Math.min(100, found * 20 + countryPoints - penalty));
        if (score == 100) {
            messages.add(0, message("ADR-100", "Address complete"));
        }

        final HIPredefinedTypesAddressAddressData data = new HIPredefinedTypesAddressAddressData();
        data.setDetails(details);
        data.setLines(formatLines(details, reading));

        final HIDQComponentsAddressI18NResult suggestion = new HIDQComponentsAddressI18NResult();
        suggestion.setAddress(data);
        suggestion.setMessages(new HIWorldwideMessageList());
        suggestion.getMessages().getItem().addAll(messages);
        suggestion.setScore(score);
        return suggestion;
    }

    /**
     * Name, organization and department, lines that were not interpreted, the street line, the
     * postal code and town line (two lines in GB, "Town, ST zip" in the US) and the country line.
     */
    private HIPredefinedTypesAddressAddressLines formatLines(final HIPredefinedTypesAddressAddressDetails details,
            final Reading reading) {
        final List<String> lines = new ArrayList<String>();
        final String country = details.getCountryCode();

        addLine(lines, details.getName());
        addLine(lines, details.getOrganization());
        addLine(lines, details.getDepartment());
        lines.addAll(reading.uninterpretedLines);

        String number = details.getHouseNumber();
        if (number != null && details.getHouseNumberAddition() != null) {
            final String addition = details.getHouseNumberAddition();
            number = number + (addition.matches("[A-Za-z]") ? addition : "-" + addition);
        }
        final boolean numberFirst = country == null ? reading.numberFirst : NUMBER_FIRST_COUNTRIES.contains(country);
        addLine(lines, numberFirst ? join(" ", number, details.getThoroughfare())
                : join(" ", details.getThoroughfare(), number));

        if ("GB".equals(country)) {
            addLine(lines, details.getPostTown());
            addLine(lines, details.getPostalCode());
        } else if ("US".equals(country)) {
            addLine(lines, join(", ", details.getPostTown(),
                    join(" ", details.getAdministrativeArea(), details.getPostalCode())));
        } else {
            addLine(lines, join(" ", details.getPostalCode(), details.getPostTown()));
        }
        addLine(lines, details.getCountryName());

        final HIPredefinedTypesAddressAddressLines result = new HIPredefinedTypesAddressAddressLines();
        result.getItem().addAll(lines);
        return result;
    }

    /** Counts thoroughfare, house number, postal code, post town and country code where present. */
    private static int countFound(final HIPredefinedTypesAddressAddressDetails details) {
        int found = 0;
        for (final String part : new String[] { details.getThoroughfare(), details.getHouseNumber(),
                details.getPostalCode(), details.getPostTown(), details.getCountryCode() }) {
            if (part != null) {
                found++;
            }
        }
        return found;
    }

    /** Finds an ISO country by its 2- or 3-letter code or its English name. */
    private static String findCountry(final String text) {
        final String trimmed = text.trim();
        for (final String code : Locale.getISOCountries()) {
            final Locale locale = new Locale("", code);
            if (trimmed.equalsIgnoreCase(code) || trimmed.equalsIgnoreCase(locale.getISO3Country())
                    || trimmed.equalsIgnoreCase(locale.getDisplayCountry(Locale.ENGLISH))) {
                return code;
            }
        }
        return null;
    }

    private static HIWorldwideMessage message(final String code, final String text) {
        final HIWorldwideMessage message = new HIWorldwideMessage();
        message.setCode(code);
        message.setMessage(text);
        return message;
    }

    /** Empty strings stand for absent parts. */
    private static String value(final String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return text.trim();
    }

    private static String join(final String separator, final String first, final String second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return first + separator + second;
    }

    private static void addLine(final List<String> lines, final String line) {
        if (line != null) {
            lines.add(line);
        }
    }
}
