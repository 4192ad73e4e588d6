/*
 * An action handler that ignores its arguments and context and returns the value held by the
 * bridge it was built with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BaseBridge$2 implements BaseBridge.ActionHandler {
    private BaseBridge bridge;

    BaseBridge$2(BaseBridge baseBridge) {
        this.bridge = baseBridge;
    }

    @Override
    public final Object execute(List<Object> list, AdContext adContext) {
        return this.bridge.getValue();
    }
}
