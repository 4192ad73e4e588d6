/*
 * Runs as a queued task: looks up the registry entry for its key and hands it the stored callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CallbackTask extends Task {

    private ObjectRegistry registry;
    private String key;
    private Entry.Callback callback;

    CallbackTask(ObjectRegistry object, String key, Entry.Callback callback) {
        super();
        this.registry = object;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null map means ClearTask has already run, so a missing map and a missing key are both
        // silently ignored.
        Entry entry = (registry.entries != null) ? registry.entries.get(key) : null;
        if (entry != null) {
            entry.setCallback(callback);
        }
    }
}
