/*
 * Runs as a queued task: passes its SessionInfo to the entry for its key, doing nothing if the map
 * is gone or the key is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionTask extends Task {

    private ObjectRegistry registry;
    private String key;
    private SessionInfo info;
    private boolean state;

    SessionTask(ObjectRegistry object, String key, SessionInfo info, boolean state) {
        super();
        this.registry = object;
        this.key = key;
        this.info = info;
        this.state = state;
    }

    @Override
    public final void run() {
        Entry entry = (registry.entries != null) ? registry.entries.get(key) : null;
        if (entry != null) {
            entry.update(info);
        }
    }
}
