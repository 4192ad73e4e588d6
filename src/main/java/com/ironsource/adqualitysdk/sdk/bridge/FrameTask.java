/*
 * Performs one step of the frame loop. While scheduled is set, it posts each registered listener's
 * task to the main handler and re-posts itself for the next frame through a Choreographer
 * callback. Once the flag is cleared, it drops the callback, ending the loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

import java.util.HashMap;

final class FrameTask extends Task {
    private FrameDispatcher dispatcher;

    FrameTask(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void perform() {
        if (dispatcher.scheduled) {
            // Iterating a copy lets tasks add or remove listeners during this pass. A listener
            // removed after the copy is made is still posted for this frame.
            HashMap<BridgeEvent, Task> listenersCopy = new HashMap<>(dispatcher.listeners);

            for (BridgeEvent listener : listenersCopy.keySet()) {
                Task listenerAction = listenersCopy.get(listener);
                dispatcher.handler.post(listenerAction);
            }

            // Created once and reused, so every frame posts the same callback wrapping this task.
            if (dispatcher.frameCallback == null) {
                dispatcher.frameCallback = new FrameCallbackImpl(this);
            }

            Choreographer choreographer = Choreographer.getInstance();
            choreographer.postFrameCallback(dispatcher.frameCallback);
        }
        else {
            dispatcher.frameCallback = null;
        }
    }
}
