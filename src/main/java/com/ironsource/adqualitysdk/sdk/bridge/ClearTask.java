/*
 * Runs as a queued task: empties the registry's map and then drops it, so later lookups find
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ClearTask extends Task {

    private ObjectRegistry registry;

    ClearTask(ObjectRegistry registry) {
        super();
        this.registry = registry;
    }

    @Override
    public final void run() {
        registry.entries.clear();
        registry.entries = null;
    }
}
