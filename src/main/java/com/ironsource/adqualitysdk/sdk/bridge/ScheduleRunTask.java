/*
 * Performs the start-if-needed check for the dispatcher reached through ScheduleRunnable's
 * ScheduleTask. scheduled is set before FrameTask is queued, so a later check does not start a
 * second loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

final class ScheduleRunTask extends Task {
    private ScheduleRunnable parent;

    public ScheduleRunTask(ScheduleRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void perform() {
        FrameDispatcher dispatcher = parent.scheduleTask.dispatcher;

        if (!(dispatcher.scheduled || new HashMap<>(dispatcher.listeners).isEmpty())) {
            dispatcher.scheduled = true;
            TaskRunner.executeAsync(new FrameTask(dispatcher));
        }
    }
}
