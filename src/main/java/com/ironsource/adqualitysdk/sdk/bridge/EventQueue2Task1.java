/*
 * Clears the queue's running flag and then calls process; EventQueue2 queues this task when
 * checkPermission returns false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventQueue2Task1 extends Task2 {

    private EventQueue2 outer;
    EventQueue2Task1(EventQueue2 outer){
        this.outer = outer;
    }

    @Override
    public final void run() {
        EventQueue.setRunning(outer.queue, false);
        outer.queue.process();
    }
}
