/*
 * Cleans street addresses one row at a time by sending the configured address-part values to an
 * address service and turning its answer into output rows. getOutputColumns and createValues must
 * agree on one layout: a traffic light first, the mapping's fields in the middle, and status
 * messages last. transform collects the non-null parts and calls the service, with the connection
 * held in ConnectionInformationContext only for the duration of that call. It then returns one row
 * or, in the rows-per-suggestion mode, pushes rows to the collector. init must run before
 * transform so that a service exists.
 */
package com.hi.contacts.datacleaner;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.AddressQuery;
import com.hi.contacts.services.AddressResult;
import com.hi.contacts.services.AddressService;
import com.hi.contacts.services.AddressServiceImpl;
import com.hi.contacts.services.model.AddressMappingChoice;
import com.hi.contacts.services.model.AddressPart;
import com.hi.contacts.services.model.AddressSuggestion;
import com.hi.contacts.services.model.Country;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eobjects.analyzer.beans.api.Categorized;
import org.eobjects.analyzer.beans.api.Configured;
import org.eobjects.analyzer.beans.api.Convertable;
import org.eobjects.analyzer.beans.api.Description;
import org.eobjects.analyzer.beans.api.Initialize;
import org.eobjects.analyzer.beans.api.OutputColumns;
import org.eobjects.analyzer.beans.api.OutputRowCollector;
import org.eobjects.analyzer.beans.api.Provided;
import org.eobjects.analyzer.beans.api.Transformer;
import org.eobjects.analyzer.beans.api.TransformerBean;
import org.eobjects.analyzer.beans.categories.MatchingAndStandardizationCategory;
import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.InputRow;
import org.eobjects.metamodel.util.CollectionUtils;

@TransformerBean("EasyDQ Address cleansing")
@Description("Cleanses and standardizes street addresses using the EasyDQ Address service to " +
             "interpret, check and suggest addresses.")
@Categorized({EasyDQServicesCategory.class, MatchingAndStandardizationCategory.class})
@EasyDQDataCleanerComponent
public class AddressTransformer implements Transformer<Object> {

    // Parallel to addressParts: the column at index i is read as the address part at the same
    // index, so addressParts needs at least as many entries as this array for any column that
    // holds a value.
    @Inject
    @Configured
    @Description("Select the columns that contain address parts")
    InputColumn<String>[] addressPartColumns;

    @Inject
    @Configured
    AddressPart[] addressParts;

    // Optional; passed unchanged into every query and may be null.
    @Inject
    @Configured(order = 2, required = false)
    @Description("Used in case Country code\nis unspecified, invalid or null.")
    Country defaultCountry;

    @Inject
    @Configured(value = "Connection", order = 3)
    @Description("EasyDQ.com credentials or on-premise connection information")
    @Convertable(ConnectionInformationConverter.class)
    ConnectionInformation connectionInformation;

    // Decides both the middle output column names and how a suggestion's parts are mapped into
    // them, so it shapes getOutputColumns and createValues alike.
    @Inject
    @Configured(value = "Mapping", order = 4, required = true)
    @Description("Address lines or details?")
    AddressMappingChoice mappingChoice = AddressMappingChoice.ADDRESS_LINES;

    @Inject
    @Configured(value = "Suggestion Handling", order = 5, required = true)
    @Description("How to handle additional suggestions?")
    SuggestionHandling suggestionHandling = SuggestionHandling.TOP_SUGGESTION;

    // Used only in the suggestions-as-rows mode, where transform emits rows itself instead of
    // returning one.
    @Inject
    @Provided
    OutputRowCollector outputRowCollector;

    private AddressService addressService;

    public AddressTransformer() {
    }

    // Lets a caller supply the service; init keeps it and creates the default implementation only
    // when none was given.
    public AddressTransformer(AddressService addressService) {
        this.addressService = addressService;
    }

    @Initialize
    public void init() {
        if (addressService == null) {
            addressService = new AddressServiceImpl();
        }
    }

    @Override
    public OutputColumns getOutputColumns() {
        // Builds the names as traffic light, mapping fields, then messages. With three mapping
        // fields this gives five names at indices 0 to 4.
        String[] fieldNames = mappingChoice.getAddressMapping().getFieldNames();
        fieldNames = CollectionUtils.array(fieldNames, "Messages (address)");
        fieldNames = CollectionUtils.array(new String[]{"Traffic light (address)"}, fieldNames);

        final Class<?>[] columnTypes = new Class[fieldNames.length];
        // Index 0 gets TrafficLight, the last index StatusMessages, and all others String; with an
        // empty mapping the array has two slots and only the first two cases apply.
        for (int i = 0; i < columnTypes.length; i++) {
            if (i == 0) {
                columnTypes[i] = TrafficLight.class;
            } else if (i == (columnTypes.length - 1)) {
                columnTypes[i] = StatusMessages.class;
            } else {
                columnTypes[i] = String.class;
            }
        }

        return new OutputColumns(fieldNames, columnTypes);
    }

    @Override
    public Object[] transform(InputRow inputRow) {
        final List<String> addressFieldValues = new ArrayList<String>();
        final List<AddressPart> addressFieldTypes = new ArrayList<AddressPart>();
        // A null cell is dropped together with its part type, so the two lists stay aligned. For
        // values "Main St", null, "1000" the query gets two values with parts addressParts[0] and
        // addressParts[2].
        for (int i = 0; i < addressPartColumns.length; i++) {
            final InputColumn<String> column = addressPartColumns[i];
            final String value = inputRow.getValue(column);
            if (value != null) {
                final AddressPart addressPart = addressParts[i];
                addressFieldValues.add(value);
                addressFieldTypes.add(addressPart);
            }
        }

        final AddressQuery query = new AddressQuery(addressFieldValues, addressFieldTypes, defaultCountry);
        // The connection is cleared in finally so that a service call that throws does not leave
        // this transformer's connection in the context for later calls.
        ConnectionInformationContext.setConnectionInformation(this.connectionInformation);
        final AddressResult result;
        try {
            result = addressService.invoke(query);
        } finally {
            ConnectionInformationContext.clearConnectionInformation();
        }

        // no suggestions case
        List<AddressSuggestion> suggestions = result.getSuggestions();
        // With no suggestions the mapping receives an empty map, and only the response-level
        // messages are reported alongside the traffic light.
        if (suggestions.isEmpty()) {
            final Map<AddressPart, String> emptyMap = new EnumMap<AddressPart, String>(AddressPart.class);
            return createValues(result.getTrafficLight(), emptyMap, result.getResponseLevelStatusMessages());
        }

        if (suggestionHandling == SuggestionHandling.TOP_SUGGESTION) {
            final AddressSuggestion suggestion = suggestions.get(0);
            // addAllMessages adds to the suggestion's own StatusMessages object, which then
            // becomes the messages column.
            StatusMessages statusMessages = suggestion.getStatusMessages();
            statusMessages.addAllMessages(result.getResponseLevelStatusMessages());
            return createValues(result.getTrafficLight(), suggestion.getValues(), statusMessages);
        }

        // Emits one row per suggestion, each with the shared traffic light; suggestions is
        // non-empty here because the empty case returned earlier, so at least one row is written.
        if (suggestionHandling == SuggestionHandling.SUGGESTIONS_AS_ROWS) {
            for (AddressSuggestion suggestion : suggestions) {
                StatusMessages statusMessages = suggestion.getStatusMessages();
                statusMessages.addAllMessages(result.getResponseLevelStatusMessages());
                final Object[] values = createValues(result.getTrafficLight(), suggestion.getValues(), statusMessages);
                outputRowCollector.putValues(values);
            }
            // Null is returned because every row for this input has already been handed to the
            // collector.
            return null;
        }

        // Reached for any handling value other than the two handled above.
        throw new UnsupportedOperationException("Suggestion handling is not supported for type"
                                                + suggestionHandling.name());
    }

    // Lays out values exactly as getOutputColumns names them. With three mapped values the array
    // has five slots: traffic light at 0, mapped values at 1 to 3, messages at 4.
    private Object[] createValues(TrafficLight trafficLight, Map<AddressPart, String> suggestionParts,
                                  StatusMessages statusMessages) {
        final String[] mappedValues = mappingChoice.getAddressMapping().map(suggestionParts);
        final Object[] values = new Object[mappedValues.length + 2];
        values[0] = trafficLight;

        values[values.length - 1] = statusMessages;
        System.arraycopy(mappedValues, 0, values, 1, mappedValues.length);
        return values;
    }
}
