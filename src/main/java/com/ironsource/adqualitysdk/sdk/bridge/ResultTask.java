/*
 * Posted by SendTask once a non-null record is built; run passes that record to the listener's
 * onSuccess.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * task that hands the payload to the listener
 */
final class ResultTask extends Task2 {
    private EventRecord record;
    private Listener listener;

    @Override
    public final void run() throws Exception {
        this.listener.onSuccess(this.record);
    }

    ResultTask(Listener listener, EventRecord record) {
        this.listener = listener;
        this.record = record;
    }
}
