/*
 * Removes the listener's wrapper from the dispatcher map; removing an absent listener does
 * nothing. With the map empty, the loop keeps running and posts nothing until scheduled is
 * cleared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RemoveListenerTask extends Task {
    private BridgeEvent listener;
    private FrameDispatcher dispatcher;

    public RemoveListenerTask(FrameDispatcher dispatcher, BridgeEvent listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void perform() {
        dispatcher.listeners.remove(listener);
    }
}
