/*
 * A Task2 that, when run, hands the wrapped Task to TaskRunner.schedule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class Scope$7 extends Task2 {
    private Task task;

    Scope$7(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskRunner.schedule(this.task);
    }
}
