package com.hi.contacts.security;

/**
 * Binds a connection to the current thread, so service calls deep in a call chain know where to go
 * without passing it along.
 */
public final class ConnectionInformationContext {

    private static final ThreadLocal<ConnectionInformation> CONNECTION = new ThreadLocal<ConnectionInformation>();

    private ConnectionInformationContext() {
    }

    public static void setConnectionInformation(ConnectionInformation connectionInformation) {
        CONNECTION.set(connectionInformation);
    }

    /**
     * Returns null when no connection is bound to this thread.
     */
    public static ConnectionInformation getConnectionInformation() {
        return CONNECTION.get();
    }

    public static void clearConnectionInformation() {
        CONNECTION.remove();
    }
}
