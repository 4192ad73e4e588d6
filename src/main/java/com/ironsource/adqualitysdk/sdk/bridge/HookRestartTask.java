/*
 * Queues a ResetScheduledTask for the hook's dispatcher, so the frame loop stops when its next
 * FrameTask step sees the flag cleared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class HookRestartTask extends Task {
    private FrameHook hook;

    public HookRestartTask(FrameHook hook) {
        this.hook = hook;
    }

    @Override
    public void perform() {
        FrameDispatcher dispatcher = hook.scheduleTask.dispatcher;
        TaskRunner.executeAsync(new ResetScheduledTask(dispatcher));
    }
}
