package com.hi.contacts.datacleaner;

/**
 * Component category of the components that call the remote cleansing services.
 */
public class EasyDQServicesCategory {
}
