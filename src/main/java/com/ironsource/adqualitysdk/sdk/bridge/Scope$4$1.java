package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class Scope$4$1 extends Task {
    private Scope$4 this$1;
    private boolean val$callback;
    private List val$permissions;
    private String val$url;

    Scope$4$1(Scope$4 outer, String str, boolean z, List list) {
        this.this$1 = outer;
        this.val$url = str;
        this.val$callback = z;
        this.val$permissions = list;
    }

    @Override
    public final void run() {
        Scope scope = this.this$1.scope;
        String str = this.val$url;
        boolean z = this.val$callback;
        List list = this.val$permissions;
        Scope.launchUrl(scope, str, false, z, list);
    }
}
