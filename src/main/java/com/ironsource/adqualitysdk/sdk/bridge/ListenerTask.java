/*
 * Runs as a queued task: looks up the registry entry for its key and gives it the stored listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ListenerTask extends Task {

    private ObjectRegistry registry;
    private String key;
    private Entry.Listener listener;

    ListenerTask(ObjectRegistry object, String key, Entry.Listener listener) {
        super();
        this.registry = object;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Does nothing once ClearTask has nulled the map or when the key was never registered.
        Entry entry = (registry.entries != null) ? registry.entries.get(key) : null;
        if (entry != null) {
            entry.setListener(listener);
        }
    }
}
