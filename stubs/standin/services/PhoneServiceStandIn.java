/* Stand-in for the remote phone cleansing service: validates and splits numbers through libphonenumber. */
package standin.services;

import java.util.List;
import java.util.Locale;

import javax.jws.WebService;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import com.google.i18n.phonenumbers.PhoneNumberUtil.ValidationResult;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import com.hi.ws.phone.Hint;
import com.hi.ws.phone.PhoneNumberService;
import com.hi.ws.phone.WsMessage;
import com.hi.ws.phone.WsPhoneNumberInput;
import com.hi.ws.phone.WsPhoneNumberOutput;
import com.hi.ws.phone.WsStatus;

/**
 * Parses the number in the given country (or, without one, only as an international "+..."
 * number) and answers GREEN for a valid number, ORANGE for a possible but not valid one and RED
 * for anything that is no phone number.
 */
@WebService(endpointInterface = "com.hi.ws.phone.PhoneNumberService", serviceName = "PhoneNumberServiceImplService", portName = "PhoneNumberServicePort", targetNamespace = "http://jaxws.webservice.phone.hi.com/")
public class PhoneServiceStandIn implements PhoneNumberService {

    private static final String UNKNOWN_REGION = "ZZ";

    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    // The metadata source behind PhoneNumberUtil.getInstance(); its per-region metadata holds the
    // international and national (trunk) prefixes.
    private final MetadataSource metadataSource = DefaultMetadataDependenciesProvider.getInstance()
            .getPhoneNumberMetadataSource();

    public PhoneServiceStandIn() {
    }

    @Override
    public WsPhoneNumberOutput validatePhoneNumber(WsPhoneNumberInput input, List<Hint> hints) {
        final WsPhoneNumberOutput output = new WsPhoneNumberOutput();
        final WsStatus status = new WsStatus();
        output.setStatus(status);

        final String text = input == null ? null : input.getPhoneNumber();
        if (text == null || text.trim().isEmpty()) {
            status.setDecisionStatus("RED");
            addMessage(status, "PHONE-001", "No phone number given");
            return output;
        }

        String region = input.getCountryCode();
        if (region == null || region.trim().isEmpty()) {
            region = UNKNOWN_REGION;
        } else {
            region = region.trim().toUpperCase(Locale.ROOT);
            if (!util.getSupportedRegions().contains(region)) {
                addMessage(status, "PHONE-002", "Unknown country code '" + input.getCountryCode()
                        + "', only numbers starting with + can be read");
                region = UNKNOWN_REGION;
            }
        }

        final PhoneNumber number;
        try {
            number = util.parse(text, region);
        } catch (NumberParseException e) {
            status.setDecisionStatus("RED");
            addMessage(status, "PHONE-003", "Not a phone number: " + describe(e.getErrorType()));
            return output;
        }

        // A number that could only be dialled locally lacks its area code: it cannot be written
        // in international form, so it counts as no phone number.
        final ValidationResult possible = util.isPossibleNumberWithReason(number);
        if (possible != ValidationResult.IS_POSSIBLE) {
            status.setDecisionStatus("RED");
            addMessage(status, "PHONE-004", "Not a phone number: " + describe(possible));
            return output;
        }

        final String numberRegion = util.getRegionCodeForNumber(number);
        if (util.isValidNumber(number)) {
            status.setDecisionStatus("GREEN");
            if (util.getSupportedRegions().contains(numberRegion)) {
                addMessage(status, "PHONE-010", "Valid number of " + numberRegion);
            } else {
                addMessage(status, "PHONE-010", "Valid non-geographic number of +" + number.getCountryCode());
            }
            if (!UNKNOWN_REGION.equals(region) && !region.equals(numberRegion)) {
                addMessage(status, "PHONE-011", "The number does not belong to " + region);
            }
        } else {
            status.setDecisionStatus("ORANGE");
            addMessage(status, "PHONE-005", "Number has a possible length but is in no number range of +"
                    + number.getCountryCode());
        }

        output.setFormattedPhoneNumber(util.format(number, PhoneNumberFormat.INTERNATIONAL));
        final PhoneNumberType type = util.getNumberType(number);
        output.setLineType(type.name());
        output.setCountryCallingCode(String.valueOf(number.getCountryCode()));

        final PhoneMetadata metadata = getMetadata(number, numberRegion);
        if (metadata != null) {
            // Where the international prefix is a pattern of several prefixes, the preferred one
            // is the one to dial.
            if (metadata.hasPreferredInternationalPrefix()) {
                output.setInternationalCallPrefix(metadata.getPreferredInternationalPrefix());
            } else {
                output.setInternationalCallPrefix(emptyToNull(metadata.getInternationalPrefix()));
            }
            output.setTrunkPrefix(emptyToNull(metadata.getNationalPrefix()));
        }

        final String nationalNumber = util.getNationalSignificantNumber(number);
        final int areaCodeLength = util.getLengthOfNationalDestinationCode(number);
        output.setAreaCode(emptyToNull(nationalNumber.substring(0, areaCodeLength)));
        output.setSubscriberNumber(nationalNumber.substring(areaCodeLength));
        return output;
    }

    /**
     * The metadata of the number's own region, else of the main region of its country calling
     * code, else of the non-geographical entity (e.g. +800).
     */
    private PhoneMetadata getMetadata(PhoneNumber number, String numberRegion) {
        String region = numberRegion;
        if (region == null) {
            region = util.getRegionCodeForCountryCode(number.getCountryCode());
        }
        if (util.getSupportedRegions().contains(region)) {
            return metadataSource.getMetadataForRegion(region);
        }
        if (util.getSupportedGlobalNetworkCallingCodes().contains(number.getCountryCode())) {
            return metadataSource.getMetadataForNonGeographicalRegion(number.getCountryCode());
        }
        return null;
    }

    private static String describe(NumberParseException.ErrorType errorType) {
        switch (errorType) {
        case INVALID_COUNTRY_CODE:
            return "no known country code, and no country given for a number without +";
        case NOT_A_NUMBER:
            return "the text does not look like a phone number";
        case TOO_SHORT_AFTER_IDD:
            return "too short after the international call prefix";
        case TOO_SHORT_NSN:
            return "too short";
        case TOO_LONG:
            return "too long";
        default:
            return errorType.name();
        }
    }

    private static String describe(ValidationResult result) {
        switch (result) {
        case INVALID_COUNTRY_CODE:
            return "unknown country calling code";
        case TOO_SHORT:
            return "too short for its country";
        case TOO_LONG:
            return "too long for its country";
        case INVALID_LENGTH:
            return "no number of its country has this length";
        case IS_POSSIBLE_LOCAL_ONLY:
            return "too short, at most a local number without its area code";
        default:
            return result.name();
        }
    }

    private static String emptyToNull(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        return value;
    }

    private static void addMessage(WsStatus status, String code, String remark) {
        final WsMessage message = new WsMessage();
        message.setCode(code);
        message.setRemark(remark);
        status.getMessages().add(message);
    }
}
