/*
 * Holds named Entry objects in a map that register fills and the task classes read, update or
 * clear; once the map is cleared, getEntryValue returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ObjectRegistry {

    public interface RegistryListener extends EventHandler {
    }

    Map<String, Entry> entries = new HashMap<>();

    public ObjectRegistry() {
        new Handler(Looper.getMainLooper());
    }

    final void register(String key) {
        // Registering an existing key replaces its entry with a fresh one.
        entries.put(key, new Entry(key));
    }

    public final synchronized boolean allFinished() {
        // Scans a copy of the values; an empty registry counts as finished.
        for (Entry entry : new ArrayList<>(entries.values())) {
            if (entry.isBusy()) {
                return false;
            }
        }

        return true;
    }

    final String getEntryValue(String key) {
        Entry entry = (entries != null) ? entries.get(key) : null;

        return (entry != null) ? entry.getValue() : null;
    }
}
