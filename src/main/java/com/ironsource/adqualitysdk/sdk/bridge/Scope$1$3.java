/*
 * A background task that repeats one Scope.launchUrl call for an activity event string, passing
 * the single activity as the list and false for both flags.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class Scope$1$3 extends Task2 {
    private Scope$1 outer;
    private String event;
    private Activity activity;

    Scope$1$3(Scope$1 outer, String event, Activity activity) {
        this.outer = outer;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Scope.launchUrl(this.outer.scope, this.event, false, false, Collections.singletonList(this.activity));
    }
}
