/*
 * Stores the listener given to the constructor and returns it unchanged from get, so wrappers can
 * forward events to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListenerWrapperBase<T> implements ReferenceMap<T> {
    private T wrapped;

    public ListenerWrapperBase(T t) {
        this.wrapped = t;
    }

    @Override
    public final T get() {
        return this.wrapped;
    }
}
