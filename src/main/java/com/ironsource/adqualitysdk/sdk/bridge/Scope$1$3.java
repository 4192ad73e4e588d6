package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class Scope$1$3 extends Task2 {
    private Scope$1 this$1;
    private String val$event;
    private Activity val$activity;

    Scope$1$3(Scope$1 outer, String event, Activity activity) {
        this.this$1 = outer;
        this.val$event = event;
        this.val$activity = activity;
    }

    @Override
    public final void run() {
        Scope.launchUrl(this.this$1.scope, this.val$event, false, false, Collections.singletonList(this.val$activity));
    }
}
