/*
 * Validates and standardizes one phone number per row through a phone service and returns a single
 * row. The interpret flag selects between two layouts, which getOutputColumns and transform build
 * in the same order: four columns, or nine with five interpreted parts inserted between line type
 * and messages. The country for each query comes from the optional country-code column, falling
 * back to the default country. The connection is placed in ConnectionInformationContext only
 * around the service call.
 */
package com.hi.contacts.datacleaner;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.PhoneQuery;
import com.hi.contacts.services.PhoneResult;
import com.hi.contacts.services.PhoneService;
import com.hi.contacts.services.PhoneServiceImpl;
import com.hi.contacts.services.model.Country;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import org.eobjects.analyzer.beans.api.Categorized;
import org.eobjects.analyzer.beans.api.Configured;
import org.eobjects.analyzer.beans.api.Convertable;
import org.eobjects.analyzer.beans.api.Description;
import org.eobjects.analyzer.beans.api.Initialize;
import org.eobjects.analyzer.beans.api.OutputColumns;
import org.eobjects.analyzer.beans.api.Transformer;
import org.eobjects.analyzer.beans.api.TransformerBean;
import org.eobjects.analyzer.beans.categories.MatchingAndStandardizationCategory;
import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.InputRow;

@TransformerBean("EasyDQ Phone cleansing")
@Description("Cleanses phone numbers using the EasyDQ Phone service to validate and standardize your phone numbers.")
@Categorized({EasyDQServicesCategory.class, MatchingAndStandardizationCategory.class})
@EasyDQDataCleanerComponent
public class PhoneTransformer implements Transformer<Object> {

    @Configured(order = 0)
    @Description("Select a column containing phone numbers to be cleansed")
    InputColumn<String> phoneNumberColumn;

    // Optional; when unset, getCountry uses defaultCountry for every row.
    @Configured(order = 1, required = false)
    @Description("Column containing\n2 letter country ISO code.")
    InputColumn<String> countryCodeColumn;

    // May be null, in which case queries are built with a null country whenever no country-code
    // column supplies one.
    @Configured(order = 2, required = false)
    @Description("Used in case Country code\nis unspecified, invalid or null.")
    Country defaultCountry;

    @Configured(value = "Connection", order = 3)
    @Description("EasyDQ.com credentials or on-premise connection information")
    @Convertable(ConnectionInformationConverter.class)
    ConnectionInformation connectionInformation;

    // Changing this changes the number of output columns, and both getOutputColumns and transform
    // read it to size their arrays.
    @Configured(order = 4, required = false)
    @Description("Return interpreted parts/tokens of the phone number?")
    boolean interpret = true;

    private PhoneService phoneService;

    public PhoneTransformer() {
    }

    // Lets a caller supply the service; init creates the default only when none was given, so init
    // must run before transform.
    public PhoneTransformer(PhoneService phoneService) {
        this.phoneService = phoneService;
    }

    @Initialize
    public void init() {
        if (phoneService == null) {
            phoneService = new PhoneServiceImpl();
        }
    }

    @Override
    public OutputColumns getOutputColumns() {
        final String[] names;
        // Nine slots with interpretation, four without; the index i below walks these slots and
        // must end exactly on the last one.
        if (isInterpretEnabled()) {
            names = new String[9];
        } else {
            names = new String[4];
        }
        final Class<?>[] types = new Class[names.length];

        int i = 0;
        names[i] = "Traffic light (phone)";
        types[i] = TrafficLight.class;

        i++;
        names[i] = "Formatted phone number";
        types[i] = String.class;

        i++;
        names[i] = "Line type";
        types[i] = String.class;

        if (isInterpretEnabled()) {
            i++;
            names[i] = "International call prefix";
            types[i] = String.class;

            i++;
            names[i] = "Country calling code";
            types[i] = String.class;

            i++;
            names[i] = "Trunk prefix";
            types[i] = String.class;

            i++;
            names[i] = "Area code";
            types[i] = String.class;

            i++;
            names[i] = "Phone number";
            types[i] = String.class;
        }
        // The messages column is always last: index 3 without interpretation, index 8 with it.
        i++;
        names[i] = "Messages (phone)";
        types[i] = StatusMessages.class;
        return new OutputColumns(names, types);
    }

    private boolean isInterpretEnabled() {
        return interpret;
    }

    @Override
    public Object[] transform(InputRow inputRow) {
        final String phoneNumber = inputRow.getValue(phoneNumberColumn);
        final Country country = getCountry(inputRow);

        ConnectionInformationContext.setConnectionInformation(this.connectionInformation);
        final PhoneResult phoneResult;
        try {
            phoneResult = phoneService.invoke(new PhoneQuery(phoneNumber, country));
        } finally {
            // Cleared in finally so a failing call does not leave the connection set for later
            // rows.
            ConnectionInformationContext.clearConnectionInformation();
        }

        final Object[] result;
        if (isInterpretEnabled()) {
            result = new Object[9];
        } else {
            result = new Object[4];
        }

        // Fills the same slots that getOutputColumns names; with interpret off the row is traffic
        // light, formatted number, line type, messages.
        int i = 0;
        result[i] = phoneResult.getTrafficLight();
        i++;
        result[i] = phoneResult.getFormattedPhoneNumber();
        i++;
        result[i] = phoneResult.getLineType();

        if (isInterpretEnabled()) {
            i++;
            result[i] = phoneResult.getInternationalCallPrefix();
            i++;
            result[i] = phoneResult.getCountryCallingCode();
            i++;
            result[i] = phoneResult.getTrunkPrefix();
            i++;
            result[i] = phoneResult.getAreaCode();
            i++;
            result[i] = phoneResult.getPhoneNumber();
        }
        i++;
        result[i] = phoneResult.getStatusMessages();
        return result;
    }

    private Country getCountry(InputRow inputRow) {
        final Country country;

        if (countryCodeColumn != null) {
            String countryCode = inputRow.getValue(countryCodeColumn);
            // The cell value and the default are both handed to Country.find, which decides which
            // one is used.
            country = Country.find(countryCode, defaultCountry);
        } else {
            country = defaultCountry;
        }
        return country;
    }
}
