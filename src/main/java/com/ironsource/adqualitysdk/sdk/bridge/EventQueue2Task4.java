/*
 * Calls process first and clears the running flag afterward; EventQueue2 queues this task when the
 * intent's boolean extra is true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventQueue2Task4 extends Task2 {

    private EventQueue2 outer;
    EventQueue2Task4(EventQueue2 outer){
        this.outer = outer;
    }

    @Override
    public final void run() {
        outer.queue.process();
        EventQueue.setRunning(outer.queue, false);
    }
}
