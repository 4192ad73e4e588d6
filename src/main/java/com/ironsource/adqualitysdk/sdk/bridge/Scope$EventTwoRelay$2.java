/*
 * A Task2 that delivers one deferred onEventTwo call to the stored EventReporter. It passes the
 * saved JSON state and two objects in their original order, with the field named view holding the
 * first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class Scope$EventTwoRelay$2 extends Task2 {
    private EventReporter listener;
    private Object second;
    private JSONObject state;
    private Object view;

    Scope$EventTwoRelay$2(EventReporter listener, JSONObject jSONObject, Object obj, Object obj2) {
        this.listener = listener;
        this.state = jSONObject;
        this.view = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        this.listener.onEventTwo(this.state, this.view, this.second);
    }
}
