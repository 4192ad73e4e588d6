/*
 * An action handler that reads a String argument from the list through a BaseBridge helper, stores
 * it as the bridge's name, then returns another helper's result for that bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BaseBridge$4 implements BaseBridge.ActionHandler {
    private BaseBridge bridge;

    BaseBridge$4(BaseBridge baseBridge) {
        this.bridge = baseBridge;
    }

    @Override
    public final Object execute(List<Object> list, AdContext adContext) {
        this.bridge.setName((String) BaseBridge.access$34400(list, String.class));
        return BaseBridge.access$34500(this.bridge);
    }
}
