/*
 * Starts the dispatcher only once. The first run installs a FrameHook and posts a ScheduleRunnable
 * to the main handler; later runs find frameTask set and do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ScheduleTask extends Task {
    final FrameDispatcher dispatcher;

    ScheduleTask(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void perform() {
        if (dispatcher.frameTask == null) {
            dispatcher.frameTask = new FrameHook(this);
            dispatcher.handler.post(new ScheduleRunnable(this));
        }
    }
}
