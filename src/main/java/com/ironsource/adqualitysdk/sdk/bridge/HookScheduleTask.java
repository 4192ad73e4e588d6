/*
 * Performs the same start-if-needed check as AddListenerTask, reaching the dispatcher through the
 * hook's ScheduleTask. A FrameTask is queued only if no loop is running and at least one listener
 * is registered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

final class HookScheduleTask extends Task {
    private FrameHook hook;

    public HookScheduleTask(FrameHook hook) {
        this.hook = hook;
    }

    @Override
    public void perform() {
        FrameDispatcher dispatcher = hook.scheduleTask.dispatcher;

        if (!(dispatcher.scheduled || new HashMap<>(dispatcher.listeners).isEmpty())) {
            dispatcher.scheduled = true;
            TaskRunner.executeAsync(new FrameTask(dispatcher));
        }
    }
}
