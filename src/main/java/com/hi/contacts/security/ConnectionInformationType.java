package com.hi.contacts.security;

/**
 * Where the cleansing services are reached: the hosted services, or a server of one's own.
 */
public enum ConnectionInformationType {
    /**
     * ON_DEMAND uses credentials; ON_PREMISE uses host and port.
     */
    ON_DEMAND, ON_PREMISE
}
