/*
 * An action handler that passes the first list element, cast to String, to a BaseBridge helper and
 * returns the result; an empty list or a non-String first element makes it throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BaseBridge$5 implements BaseBridge.ActionHandler {
    private BaseBridge bridge;

    BaseBridge$5(BaseBridge baseBridge) {
        this.bridge = baseBridge;
    }

    @Override
    public final Object execute(List<Object> list, AdContext adContext) {
        return BaseBridge.access$34600(this.bridge, (String) list.get(0));
    }
}
