/*
 * Lists the parts of a personal name. Each constant takes only alias labels; its display name
 * comes from getName rather than from a constructor argument.
 */
package com.hi.contacts.services.model;

import com.hi.contacts.util.HasAliases;

import java.util.Arrays;
import java.util.List;

import org.eobjects.metamodel.util.HasName;

/**
 * Represents various parts of a full name (from the representation to the
 * fields that it is composed of)
 */
public enum NamePart implements HasName, HasAliases {

    TitlePreceding("Pre titling"), 
    Honorific("Salutation"), 
    GivenName("First name", "Forename", "Christian name", "1st name"), 
    Initial("Initials", "Initialen", "Initialer"), 
    FamilyName("Last name", "Surname", "2nd name"), 
    TitleSucceeding("Post titling"), 
    Gender("Sex"),
    Representation("Full name", "Name");

    private final String[] _aliases;

    private NamePart(String... aliases) {
        _aliases = aliases;
    }

    @Override
    public String getName() {
        // Five constants have a custom display name. Honorific, Initial and Gender fall through to
        // toString, which for this enum yields the constant name, for example "Honorific". Aliases
        // never include the display name, so "Given name" is not among GivenName's aliases.
        switch (this) {
        case TitlePreceding:
            return "Title preceding";
        case GivenName:
            return "Given name";
        case FamilyName:
            return "Family name";
        case TitleSucceeding:
            return "Title succeeding";
        case Representation:
            return "Complete name";
        default:
            return toString();
        }
    }

    @Override
    public List<String> getAliases() {
        return Arrays.asList(_aliases);
    }
}
