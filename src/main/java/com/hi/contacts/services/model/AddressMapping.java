package com.hi.contacts.services.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * The mapping of how the fields from an address should be mapped towards the
 * server.
 */
public final class AddressMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only the six formatted address lines.
     */
    public static final AddressMapping ADDRESS_LINES
            = new AddressMapping(Arrays.asList(AddressPart.FORMATTED_ADDRESS_LINE_1,
                    AddressPart.FORMATTED_ADDRESS_LINE_2,
                    AddressPart.FORMATTED_ADDRESS_LINE_3,
                    AddressPart.FORMATTED_ADDRESS_LINE_4,
                    AddressPart.FORMATTED_ADDRESS_LINE_5,
                    AddressPart.FORMATTED_ADDRESS_LINE_6));

    /**
     * All address parts except the formatted address lines, sorted by name.
     */
    public static final AddressMapping DETAILS;

    /**
     * All address parts.
     */
    public static final AddressMapping ALL_FIELDS
            = new AddressMapping(new ArrayList<AddressPart>(EnumSet
                            .allOf(AddressPart.class)));

    static {
        // The six formatted line constants are removed from a full set; what remains is every
        // detail part, whatever is added to the enum later.
        final List<AddressPart> fields = new ArrayList<AddressPart>();
        final EnumSet<AddressPart> addressPartSet = EnumSet
                .allOf(AddressPart.class);
        addressPartSet.remove(AddressPart.FORMATTED_ADDRESS_LINE_1);
        addressPartSet.remove(AddressPart.FORMATTED_ADDRESS_LINE_2);
        addressPartSet.remove(AddressPart.FORMATTED_ADDRESS_LINE_3);
        addressPartSet.remove(AddressPart.FORMATTED_ADDRESS_LINE_4);
        addressPartSet.remove(AddressPart.FORMATTED_ADDRESS_LINE_5);
        addressPartSet.remove(AddressPart.FORMATTED_ADDRESS_LINE_6);
        for (final AddressPart addressPart : addressPartSet) {
            fields.add(addressPart);
        }

        // EnumSet iterates in declaration order, so this sort by constant name (not display name)
        // fixes the DETAILS order, e.g. ADMINISTRATIVE_AREA before COUNTRY_ISO_CODE.
        Collections.sort(fields, new Comparator<AddressPart>() {
            @Override
            public int compare(final AddressPart o1, final AddressPart o2) {
                return o1.name().compareTo(o2.name());
            }
        });

        DETAILS = new AddressMapping(fields);
    }

    /**
     * Held as a private copy so later changes to the caller's list cannot alter the mapping or its
     * hash.
     */
    private final ArrayList<AddressPart> mappedFields;

    /**
     * Initializes the address mapping.
     *
     * @param mappedFields
     *            a list of the mapped fields
     */
    public AddressMapping(final List<AddressPart> mappedFields) {
        // The argument must be non-null; the copy keeps order and duplicates as given.
        this.mappedFields = new ArrayList<AddressPart>(mappedFields);
    }

    /**
     * Gets the string names of the mapped fields.
     *
     * @return the names of the mapped fields, in mapping order
     */
    public String[] getFieldNames() {
        // One entry per mapped field, so names line up index by index with the output of map.
        final String[] result = new String[mappedFields.size()];
        for (int i = 0; i < result.length; i++) {
            final AddressPart addressPart = mappedFields.get(i);
            result[i] = addressPart.getName();
        }
        return result;
    }

    /**
     * Maps from a set of address data to the data structures required for
     * sending the data towards the server.
     *
     * @param data
     *            all data in a key-value format.
     * @return The data in a string array, in the order defined by
     *         {@link #getFieldNames()}
     */
    public String[] map(final Map<AddressPart, String> data) {
        final String[] result = new String[mappedFields.size()];
        for (int i = 0; i < result.length; i++) {
            // Missing or null values become empty strings, so the server always receives exactly
            // one string per mapped field.
            result[i] = data.get(mappedFields.get(i)) == null ?  "" : data.get(mappedFields.get(i)) ;
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The null branch never fires, since the constructor always sets the list; equality rests
        // on field order too.
        result = prime * result
                + ((mappedFields == null) ? 0 : mappedFields.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AddressMapping other = (AddressMapping) obj;
        if (mappedFields == null) {
            if (other.mappedFields != null) {
                return false;
            }
        } else if (!mappedFields.equals(other.mappedFields)) {
            return false;
        }
        return true;
    }

}
