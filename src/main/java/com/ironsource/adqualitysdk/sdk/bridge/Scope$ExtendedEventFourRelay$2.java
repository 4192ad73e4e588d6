/*
 * A Task2 that delivers one deferred four-argument onEventFour call to the stored EventReporter.
 * The saved JSON state and three objects keep their constructor order: view, then second, then
 * third.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class Scope$ExtendedEventFourRelay$2 extends Task2 {
    private EventReporter listener;
    private Object second;
    private JSONObject state;
    private Object third;
    private Object view;

    Scope$ExtendedEventFourRelay$2(EventReporter listener, JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        this.listener = listener;
        this.state = jSONObject;
        this.view = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        this.listener.onEventFour(this.state, this.view, this.second, this.third);
    }
}
