/*
 * Queue callback that SendTask registers while the queue is not ready; onReady unregisters it and
 * dispatches the same listener and provider again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReadyCallback implements Callback {
    private Listener listener;
    private SendTask task;
    private EventDispatcher2.PayloadProvider provider;

    ReadyCallback(SendTask sendTask, Listener listener, EventDispatcher2.PayloadProvider provider) {
        this.task = sendTask;
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public final void onReady() {
        // Removed first, so this callback fires at most once.
        this.task.dispatcher.queue.removeCallback(this);
        this.task.dispatcher.dispatch(this.listener, this.provider);
    }
}
