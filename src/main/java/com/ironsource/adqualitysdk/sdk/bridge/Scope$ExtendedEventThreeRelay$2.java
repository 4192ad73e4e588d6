package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class Scope$ExtendedEventThreeRelay$2 extends Task2 {
    private EventReporter val$listener;
    private Object val$second;
    private JSONObject val$state;
    private Object val$third;
    private Object val$view;

    Scope$ExtendedEventThreeRelay$2(EventReporter listener, JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        this.val$listener = listener;
        this.val$state = jSONObject;
        this.val$view = obj;
        this.val$second = obj2;
        this.val$third = obj3;
    }

    @Override
    public final void run() {
        this.val$listener.onEventThree(this.val$state, this.val$view, this.val$second, this.val$third);
    }
}
