/*
 * Supplies a JsonUtils.ValueFactory that wraps the JSON object under each requested key in a
 * JsonValueHolder bound to the captured BridgeContext's context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class BridgeContext$1 implements JsonUtils.ValueFactory {

    private BridgeContext context;

    BridgeContext$1(BridgeContext context) {
        this.context = context;
    }

    @Override
    public final Object create(JSONObject json, String key) {
        // optJSONObject yields null when the key is missing or its value is not an object, so the
        // holder may receive null.
        return new JsonValueHolder(BridgeContext.getContext(context), key, json.optJSONObject(key));
    }
}
