/*
 * Singleton that, on each frame-dispatcher event, compares the views from ViewCollector.collect
 * with the views it last saw and tells listeners which were added and removed. Adding a listener
 * registers the tracker's observer with FrameDispatcher and replays the current views to the new
 * listener. Removing the last listener unregisters the observer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle view add / remove events and notify listeners
 * even for existent views on frame basis.
 */
public final class ViewTracker {

    private static ViewTracker instance;

    private BridgeEvent observer;
    /**
     * Views reported as added and not yet reported as removed.
     */
    private List<View> visibleViews = new ArrayList<>();
    private List<ViewListener> viewListeners = new ArrayList<>();
    /**
     * Scratch list used within one event to find views that disappeared. It is empty between
     * events.
     */
    private List<View> pendingViews = new ArrayList<>();

    private ViewTracker() {
        final ViewTracker tracker = this;

        this.observer = new BridgeEvent() {
            @Override
            public void onEvent() {
                // The list starts as every known view, and each view still collected is struck
                // off. For example, with visible {A, B} and collected {B, C}, pending ends as {A},
                // C is reported added, A is reported removed, and visible becomes {B, C}.
                List<View> avail = ViewCollector.collect();
                tracker.pendingViews.clear();
                tracker.pendingViews.addAll(tracker.visibleViews);

                for (int i = 0; i < avail.size(); i++) {
                    View view = avail.get(i);
                    tracker.pendingViews.remove(view);

                    if (!tracker.visibleViews.contains(view)) {
                        tracker.visibleViews.add(view);

                        notifyAdded(view);
                    }
                }

                for (int i = 0; i < tracker.pendingViews.size(); i++) {
                    View pendingView = tracker.pendingViews.get(i);
                    tracker.visibleViews.remove(pendingView);
                    notifyRemoved(pendingView);
                }

                // Cleared so the scratch list holds no view references between frames.
                tracker.pendingViews.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }

        return instance;
    }

    public void addListener(final ViewListener listener) {
        synchronized (this) {
            viewListeners.add(listener);
        }

        FrameDispatcher bridge = FrameDispatcher.getInstance();

        // Each call queues another registration of the same observer. Because the observer is the
        // map key, it stays a single entry.
        TaskRunner.executeAsync(new AddListenerTask(bridge, this.observer));

        // Notify about all visible views
        final ViewTracker tracker = this;

        // The new listener is first given every view already visible, since it missed their
        // earlier added events.
        TaskRunner.executeOnMain(new Task() {
            @Override
            public void perform() {
                for (View view : tracker.visibleViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public void removeListener(ViewListener listener) {
        synchronized (this) {
            viewListeners.remove(listener);

            // Unregisters the observer only when no listeners remain. Removing an absent listener
            // while the list is already empty still queues a removal.
            if (viewListeners.size() == 0) {
                FrameDispatcher dispatcher = FrameDispatcher.getInstance();
                TaskRunner.executeAsync(new RemoveListenerTask(dispatcher, this.observer));
            }
        }
    }

    /**
     * Synchronized with addListener and removeListener, so the listener list cannot change during
     * the loop. Listeners are called while the tracker lock is held.
     */
    private synchronized void notifyAdded(View added) {
        for (ViewListener listener : this.viewListeners) {
            listener.onViewAdded(added);
        }
    }

    private synchronized void notifyRemoved(View removed) {
        for (ViewListener listener : this.viewListeners) {
            listener.onViewRemoved(removed);
        }
    }
}
