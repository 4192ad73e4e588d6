/*
 * Registers a listener with the frame dispatcher by wrapping it in a task that calls onEvent. It
 * then starts the per-frame loop, but only if no loop is running and at least one listener is
 * registered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

final class AddListenerTask extends Task {
    private FrameDispatcher dispatcher;
    final BridgeEvent listener;

    public AddListenerTask(FrameDispatcher dispatcher, BridgeEvent listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void perform() {
        final AddListenerTask self = this;

        // The listener is the map key, so registering the same listener twice only replaces its
        // wrapper and it is still called once per frame.
        dispatcher.listeners.put(listener, new Task() {
            @Override
            public void perform() {
                self.listener.onEvent();
            }
        });

        if (!(dispatcher.scheduled || new HashMap<>(dispatcher.listeners).isEmpty())) {
            dispatcher.scheduled = true;
            TaskRunner.executeAsync(new FrameTask(dispatcher));
        }
    }
}
