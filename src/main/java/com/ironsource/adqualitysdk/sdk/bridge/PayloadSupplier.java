package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * provider payload for the dispatcher
 */
final class PayloadSupplier implements EventDispatcher2.PayloadProvider {
    private String name;
    private JSONObject payload;

    /**
     * creates a payload from a json object
     *
     * @param payload json object containing the payload
     * @param name    name of the payload
     */
    PayloadSupplier(JSONObject payload, String name) {
        this.payload = payload;
        this.name = name;
    }

    @Override
    public final EventRecord getPayload() {
        return EventRecords.create(this.payload, this.name);
    }
}
