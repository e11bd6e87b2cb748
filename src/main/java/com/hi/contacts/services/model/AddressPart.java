/*
 * Enumerates the address fields that can be exchanged. Each constant carries a display name,
 * returned by getName, and optional alternative labels, returned by getAliases. AddressMapping
 * builds its field lists from these constants, and its getFieldNames reports these display names
 * in mapping order.
 */
package com.hi.contacts.services.model;

import com.hi.contacts.util.HasAliases;

import java.util.Arrays;
import java.util.List;

import org.eobjects.metamodel.util.HasName;

/**
 * Enumeration of address parts.
 */
public enum AddressPart implements HasName, HasAliases {

    /**
     * Declaration order matters. AddressMapping.ALL_FIELDS copies EnumSet.allOf, which iterates in
     * ordinal order, so moving a constant changes that mapping's field order. DETAILS sorts by
     * constant name instead, so renaming a constant moves it there.
     */
    COUNTRY_ISO_CODE("Country ISO code", "Country ISO", "Country code"), 
    COUNTRY_NAME("Country name", "Country", "Land", "Nation"), 
    THOROUGHFARE("Thoroughfare", "Street", "Street name"), 
    DEPENDENT_THOROUGHFARE("Dependent thoroughfare"), 
    HOUSE_NUMBER("House number"), 
    HOUSE_NUMBER_ADDITION("House number addition"), 
    POSTAL_CODE("Postal code", "Zip", "Zip code", "Post code", "Post kode", "Post nummer"), 
    POST_TOWN("Post town", "City"), 
    POST_BOX("Post box", "Postal box", "PO box", "Postal office box"), 
    ADMINISTRATIVE_AREA("Administrative area", "State", "State code", "Province", "Postal state"), 
    SUB_ADMINISTRATIVE_AREA("Sub administrative area"), 
    LOCALITY("Locality"),
    DEPENDENT_LOCALITY("Dependent locality"),
    NAME("Name"), 
    ORGANIZATION("Organization", "Company"), 
    DEPARTMENT("Department"), 
    DELIVERY_SERVICE_QUALIFIER("Delivery service qualifier"), 
    PREMISE("Premise"), 
    SUB_PREMISE("Sub premise"), 
    FORMATTED_ADDRESS_LINE_1("Address line 1", "Address 1", "Addr 1"), 
    FORMATTED_ADDRESS_LINE_2("Address line 2", "Address 2", "Addr 2"), 
    FORMATTED_ADDRESS_LINE_3("Address line 3", "Address 3", "Addr 3"), 
    FORMATTED_ADDRESS_LINE_4("Address line 4", "Address 4", "Addr 4"), 
    FORMATTED_ADDRESS_LINE_5("Address line 5", "Address 5", "Addr 5"), 
    FORMATTED_ADDRESS_LINE_6("Address line 6", "Address 6", "Addr 6");

    private final String _name;
    private final String[] _aliases;

    /**
     * The first argument becomes the display name and any further arguments become the aliases. A
     * constant given only a name, such as HOUSE_NUMBER, gets an empty aliases array and so an
     * empty alias list.
     */
    private AddressPart(String name, String... aliases) {
        _name = name;
        _aliases = aliases;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public List<String> getAliases() {
        // Arrays.asList returns a fixed-size view backed by this constant's own array, so callers
        // cannot add or remove aliases, and calling set on the list would write into that shared
        // array.
        return Arrays.asList(_aliases);
    }
}
