/*
 * Lazily creates one shared FieldFinder and ObjectCache pair behind a class-synchronized
 * getInstance. After clearInstance, the next getInstance builds a new pair, while references
 * already handed out still point to the old ones.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ServiceLocator {
    private static ServiceLocator instance;

    private final FieldFinder store;
    private final ObjectCache cache;

    private ServiceLocator() {
        store = new FieldFinder();
        cache = new ObjectCache();
    }

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public final FieldFinder getStore() {
        return store;
    }

    public final ObjectCache getCache() {
        return cache;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }
}
