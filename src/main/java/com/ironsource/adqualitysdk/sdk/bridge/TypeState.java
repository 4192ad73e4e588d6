/*
 * Holds the working state for one SerializeConfig owner: a field scope stack, sets of seen
 * objects, typed items and MethodCall handlers, and a finalized flag. The getters return the live
 * sets, so callers change them directly, and because they are HashSets an element equal to one
 * already present is stored only once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class TypeState<T> {
    private SerializeConfig owner;
    private FieldScopeStack fieldScopes;
    private Set<Object> objects;
    private boolean finalized;
    private Set<T> items;
    private Set<MethodCall> handlers;

    public TypeState(SerializeConfig owner) {
        this.owner = owner;
        this.fieldScopes = new FieldScopeStack();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
        this.handlers = new HashSet<>();
    }

    public final SerializeConfig getOwner() {
        return owner;
    }

    public final FieldScopeStack getFieldScopes() {
        return fieldScopes;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final boolean isFinalized() {
        return finalized;
    }

    /**
     * The flag can only be set, never cleared; the object is returned so the call can be chained.
     */
    public final TypeState markFinalized() {
        finalized = true;
        return this;
    }

    public final void addItem(T item) {
        items.add(item);
    }

    public final Set<T> getItems() {
        return items;
    }

    public final void addHandler(MethodCall handler) {
        handlers.add(handler);
    }

    public final Set<MethodCall> getHandlers() {
        return handlers;
    }
}
