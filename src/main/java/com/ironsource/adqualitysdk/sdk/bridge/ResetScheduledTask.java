/*
 * Clears the scheduled flag. The running FrameTask sees this on its next frame, drops its callback
 * and stops.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResetScheduledTask extends Task {
    private FrameDispatcher dispatcher;

    public ResetScheduledTask(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void perform() {
        dispatcher.scheduled = false;
    }
}
