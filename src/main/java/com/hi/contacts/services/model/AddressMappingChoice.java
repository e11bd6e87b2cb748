package com.hi.contacts.services.model;

import org.eobjects.metamodel.util.HasName;

/**
 * A choice of an address mapping style.
 *
 * @see AddressMapping
 */
public enum AddressMappingChoice implements HasName {

    /**
     * Address lines.
     *
     * @see AddressMapping#ADDRESS_LINES
     */
    ADDRESS_LINES(AddressMapping.ADDRESS_LINES),

    /**
     * Details format.
     *
     * @see AddressMapping#DETAILS
     */
    DETAILS(AddressMapping.DETAILS),

    /**
     * All fields format.
     *
     * @see AddressMapping#ALL_FIELDS
     */
    ALL_FIELDS(AddressMapping.ALL_FIELDS);

    /**
     * Each constant shares the single static mapping instance, not a copy.
     */
    private final AddressMapping _addressMapping;

    private AddressMappingChoice(AddressMapping addressMapping) {
        _addressMapping = addressMapping;
    }

    public AddressMapping getAddressMapping() {
        return _addressMapping;
    }

    @Override
    public String getName() {
        // Display names for choice lists; the default branch is unreachable while every constant
        // is listed.
        switch (this) {
        case ADDRESS_LINES:
            return "Address lines";
        case DETAILS:
            return "Details";
        case ALL_FIELDS:
            return "All fields";
        default:
            // Any new constant without a case here gets a null name.
            return null;
        }
    }
}
