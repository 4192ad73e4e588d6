package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Posted to the main handler by ScheduleTask. When it runs, it queues a ScheduleRunTask through
 * TaskRunner.executeAsync.
 */
final class ScheduleRunnable implements Runnable {
    final ScheduleTask scheduleTask;

    public ScheduleRunnable(ScheduleTask scheduleTask) {
        this.scheduleTask = scheduleTask;
    }

    @Override
    public void run() {
        TaskRunner.executeAsync(new ScheduleRunTask(this));
    }
}
