package com.hi.contacts.security;

/**
 * Connections kept by name.
 */
public interface ConnectionInformationStore {

    /**
     * @return the connection known by this name, or null
     */
    public ConnectionInformation getConnectionInformation(String name);
}
