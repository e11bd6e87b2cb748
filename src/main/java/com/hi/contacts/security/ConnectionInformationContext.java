/*
 * Keeps one value per thread: a value set on one thread is seen only by getConnectionInformation
 * on that same thread, which returns null until it is set and again after it is cleared.
 */
package com.hi.contacts.security;

/**
 * Holds the connection information of the current thread while a service is called.
 */
public final class ConnectionInformationContext {

    private static final ThreadLocal<ConnectionInformation> _connectionInformation = new ThreadLocal<ConnectionInformation>();

    private ConnectionInformationContext() {
    }

    public static void setConnectionInformation(ConnectionInformation connectionInformation) {
        _connectionInformation.set(connectionInformation);
    }

    public static ConnectionInformation getConnectionInformation() {
        return _connectionInformation.get();
    }

    public static void clearConnectionInformation() {
        // Removes the thread's entry instead of storing null in it.
        _connectionInformation.remove();
    }
}
