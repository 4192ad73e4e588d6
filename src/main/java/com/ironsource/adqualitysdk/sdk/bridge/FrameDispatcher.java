/*
 * Singleton holding the state shared by the bridge tasks: the listener map, the scheduled flag,
 * the start hook and the reusable frame callback. Its public methods change no state directly.
 * They queue tasks through TaskRunner.executeAsync, so changes take effect later, in the order
 * TaskRunner runs them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;

/**
 * Posts the registered listeners to the UI thread on every frame while any are registered.
 */
public final class FrameDispatcher {

    private static FrameDispatcher instance;
    /**
     * Bound to the main looper, so listener tasks posted here run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    HashMap<BridgeEvent, Task> listeners = new HashMap<>();
    /**
     * True while a FrameTask loop is active. Clearing it ends the loop at the next frame.
     */
    boolean scheduled;
    /**
     * Set by the first ScheduleTask run, so later start calls do nothing.
     */
    DispatcherHook frameTask;
    Choreographer.FrameCallback frameCallback;

    private FrameDispatcher() {
    }

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }

        return instance;
    }

    public final synchronized void start() {
        TaskRunner.executeAsync(new ScheduleTask(this));
    }

    public final void addListener(final BridgeEvent listener) {
        TaskRunner.executeAsync(new AddListenerTask(this, listener));
    }

    public final void removeListener(final BridgeEvent listener) {
        TaskRunner.executeAsync(new RemoveListenerTask(this, listener));
    }
}
