/*
 * A task that replays a Scope.launchUrl call with the stored url and list. It passes false as the
 * third argument and the stored flag as the fourth.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class Scope$4$1 extends Task {
    private Scope$4 outer;
    private boolean callback;
    private List permissions;
    private String url;

    Scope$4$1(Scope$4 outer, String str, boolean z, List list) {
        this.outer = outer;
        this.url = str;
        this.callback = z;
        this.permissions = list;
    }

    @Override
    public final void run() {
        Scope.launchUrl(this.outer.scope, this.url, false, this.callback, this.permissions);
    }
}
