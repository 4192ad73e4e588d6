/*
 * Tracks where the user last touched inside views that ViewTracker reports, and keeps that point
 * with wall-clock and uptime stamps. register() subscribes to ViewTracker; an added ViewGroup is
 * narrowed toward the activity's content view and may then get an invisible overlay or touch
 * callbacks across its subtree, as ActivityFilter decides for its activity. Touches are copied,
 * handed to TaskRunner, checked against ScreenBounds and stored as the lastTouch Counters that
 * getLastTouch returns. A layout listener re-runs the attach step when the group lays out again,
 * and stopTracking removes overlays and unsubscribes. The singleton's lock guards overlays,
 * lastTouch and viewCallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTouchTracker {
    static int opNext = 1;
    static int opIndex;
    /**
     * Created lazily by getInstance; the constructor is private, so all callers share this one
     * tracker and its state.
     */
    private static ViewTouchTracker instance;
    /**
     * Non-null only while subscribed to ViewTracker; register and stopTracking test it so repeated
     * calls add or remove the callback at most once.
     */
    private ViewCallback viewCallback;
    /**
     * Used as a set of overlays placed so far; weak keys let an overlay that is gone from the
     * hierarchy be collected without stopTracking, and the Object values carry nothing.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap();
    /**
     * getLastTouch returns this all -1 value until the first in-bounds touch is recorded.
     */
    private Counters lastTouch = new Counters(-1, -1, -1, -1);
    /**
     * decodeString clones this array on each call, so prepareKeys runs on a per-call copy.
     */
    private static int[] keyWords = {};

    // Bridges used by the anonymous callbacks; each one also advances the shared counters.
    static View.OnLayoutChangeListener callCreateLayoutListener(ViewTouchTracker tracker, ViewGroup viewGroup) {
        int i = opNext + 69;
        opIndex = i % 128;
        View.OnLayoutChangeListener listener = tracker.createLayoutListener(viewGroup);
        int i2 = opIndex + 23;
        opNext = i2 % 128;
        return listener;
    }

    static void callSetTouchListener(View view, TouchListenerWrapper.TouchCallback touchCallback) {
        int i = opNext + 79;
        opIndex = i % 128;
        boolean trap = i % 2 != 0;
        setTouchListener(view, touchCallback);
        if (trap) {
            try {
                int unused = 82 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = opNext + 1;
        opIndex = i2 % 128;
    }

    static void callInstallTouchListeners(ViewTouchTracker tracker, ViewGroup viewGroup,
            View.OnLayoutChangeListener onLayoutChangeListener) {
        int i = opIndex + 69;
        opNext = i % 128;
        boolean trap = i % 2 == 0;
        tracker.installTouchListeners(viewGroup, onLayoutChangeListener);
        if (trap) {
            try {
                int unused = 52 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = opNext + 61;
        opIndex = i2 % 128;
    }

    static void callSetLastTouch(ViewTouchTracker tracker, Counters counters) {
        int i = opIndex + 83;
        opNext = i % 128;
        boolean trap = i % 2 == 0;
        tracker.setLastTouch(counters);
        if (!trap) {
            return;
        }
        ((ViewTouchTracker) null).superHashCode();
        throw null;
    }

    static ViewGroup callFindCommonParent(ViewGroup viewGroup, ViewGroup viewGroup2) {
        int i = opIndex + 19;
        opNext = i % 128;
        ViewGroup result = findCommonParent(viewGroup, viewGroup2);
        int i2 = opNext + 111;
        opIndex = i2 % 128;
        return result;
    }

    static void callHandleTouch(ViewTouchTracker tracker, MotionEvent motionEvent) {
        int i = opIndex + 19;
        opNext = i % 128;
        tracker.handleTouch(motionEvent);
        int i2 = opNext + 121;
        opIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((ViewTouchTracker) null).superHashCode();
        throw null;
    }

    static void callAttachListener(ViewTouchTracker tracker, ViewGroup viewGroup,
            View.OnLayoutChangeListener onLayoutChangeListener) {
        int i = opNext + 105;
        opIndex = i % 128;
        tracker.attachListener(viewGroup, onLayoutChangeListener);
        int i2 = opIndex + 73;
        opNext = i2 % 128;
    }

    /**
     * Returns true only for a non-empty group whose children are all TextViews; an empty group
     * gives false. attachListener skips a group when this is true, e.g. a group holding two
     * TextViews is left alone, while one holding a TextView and an ImageView is tracked.
     */
    private static boolean hasNoTextChildren(ViewGroup viewGroup) {
        int i = opIndex + 41;
        opNext = i % 128;
        try {
            if (i % 2 == 0) {
                viewGroup.getChildCount();
                ((ViewTouchTracker) null).superHashCode();
                throw null;
            }
            if (viewGroup.getChildCount() != 0) {
                // True only when every child is a TextView.
                for (int childI = 0; childI < viewGroup.getChildCount(); childI++) {
                    int i2 = opIndex + 125;
                    opNext = i2 % 128;
                    if (!(viewGroup.getChildAt(childI) instanceof TextView)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Throwable th) {
            // A failure while reading the children is logged and gives false, so attachListener
            // still treats the group as trackable.
            DebugLog.logError(decodeString(new int[]{}, TextUtils.indexOf("", '0', 0) + 27).intern(),
                    decodeString(new int[]{}, 51 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), th);
            return false;
        }
        int i3 = opIndex;
        opNext = (i3 + 21) % 128;
        int i4 = i3 + 15;
        opNext = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int unused = 61 / 0;
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }

    private ViewTouchTracker() {
    }

    /**
     * Synchronized on the class so two threads cannot each create a tracker on first use.
     */
    public static synchronized ViewTouchTracker getInstance() {
        opNext = (opIndex + 45) % 128;
        if (instance == null) {
            instance = new ViewTouchTracker();
            opNext = (opIndex + 61) % 128;
        }
        return instance;
    }

    /**
     * Repeated calls build the callback and add it to ViewTracker only once; after stopTracking
     * clears viewCallback, a new call subscribes again.
     */
    public final synchronized void register() {
        opIndex = (opNext + 125) % 128;
        if (this.viewCallback == null) {
            this.viewCallback = new ViewCallback() {
                @Override
                public final void onViewAdded(final View view) {
                    // Once the SDK reports itself disabled, the next added view tears all tracking
                    // down instead of extending it.
                    if (!SdkState.getInstance().isDisabled()) {
                        // Views that are not groups are ignored; only a group can host an overlay
                        // or a subtree of touch callbacks.
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup;
                            viewGroup = (ViewGroup) view;
                            // Inside an Activity the target moves to a view on the path between
                            // the added group and android.R.id.content, chosen by
                            // findCommonParent; other contexts keep the added group itself.
                            if (viewGroup.getContext() instanceof Activity) {
                                viewGroup = ViewTouchTracker.callFindCommonParent(viewGroup, (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content));
                            }
                            // The layout listener is built for the same group it is attached to,
                            // so later layout passes re-run attachListener on that group.
                            ViewTouchTracker.callAttachListener(ViewTouchTracker.this, viewGroup, ViewTouchTracker.callCreateLayoutListener(ViewTouchTracker.this, viewGroup));
                            return;
                        }
                        return;
                    }
                    ViewTouchTracker.this.stopTracking();
                }

                @Override
                public final void onViewRemoved(View view) {
                }
            };
            ViewTracker.getInstance().addListener(this.viewCallback);
        }
        int i = opNext + 49;
        opIndex = i % 128;
        if (i % 2 != 0) {
            try {
                int unused = 78 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Does nothing unless registered. Each overlay still in the map is detached from its parent
     * ViewGroup, then the map is cleared and the callback unsubscribed, so a later register starts
     * with no overlays.
     */
    public final synchronized void stopTracking() {
        int i = opNext;
        opIndex = (i + 29) % 128;
        if (this.viewCallback != null) {
            i += 55;
            opIndex = i % 128;
            // Iterating a WeakHashMap's keys skips overlays that have already been collected.
            for (RelativeLayout relativeLayout : this.overlays.keySet()) {
                ViewParent parent = relativeLayout.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(relativeLayout);
                }
                opIndex = (opNext + 29) % 128;
            }
            this.overlays.clear();
            ViewTracker.getInstance().removeListener(this.viewCallback);
            this.viewCallback = null;
        }
    }

    /**
     * Returns the stored Counters object itself; setLastTouch replaces it as a whole rather than
     * changing it.
     */
    public final synchronized Counters getLastTouch() {
        Counters counters;
        int i = opNext + 49;
        opIndex = i % 128;
        if (i % 2 != 0) {
            counters = this.lastTouch;
            try {
                int unused = 64 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            counters = this.lastTouch;
        }
        return counters;
    }

    /**
     * Reached from the TaskRunner task via callSetLastTouch; sharing the monitor with getLastTouch
     * lets a reader on another thread see the newest value.
     */
    private synchronized void setLastTouch(Counters counters) {
        int i = opIndex + 3;
        opNext = i % 128;
        if (i % 2 != 0) {
            this.lastTouch = counters;
            return;
        }
        this.lastTouch = counters;
        ((ViewTouchTracker) null).superHashCode();
        throw null;
    }

    // Walks up from viewGroup2 until its parent is viewGroup and returns the view passed on the way.
    private static ViewGroup findCommonParent(ViewGroup viewGroup, ViewGroup viewGroup2) {
        // Without a content view there is nothing to narrow toward, so the added group is kept.
        if (viewGroup2 == null) {
            return viewGroup;
        }
        ViewGroup viewGroup3 = viewGroup2;
        // Example: for content→A→B→viewGroup the walk moves content→A→B, and when B's parent
        // matches, A (the view one step below B) is returned. When content's parent or grandparent
        // is viewGroup, content itself is returned.
        while (viewGroup2 != null) {
            opNext = (opIndex + 53) % 128;
            ViewParent parent = viewGroup2.getParent();
            if (parent == viewGroup) {
                int i = opNext;
                opIndex = (i + 123) % 128;
                if (viewGroup3 != viewGroup2) {
                    return viewGroup3;
                }
                opIndex = (i + 75) % 128;
                return viewGroup2;
            } else if (parent instanceof ViewGroup) {
                int i2 = opIndex + 75;
                opNext = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                viewGroup3 = viewGroup2;
                viewGroup2 = (ViewGroup) parent;
            } else {
                break;
            }
        }
        // Reached when the chain meets a parent that is not a ViewGroup without finding viewGroup;
        // the topmost ViewGroup reached on the way up is returned.
        return viewGroup2;
    }

    /**
     * The listener ignores which view changed and re-runs attachListener on the captured group;
     * since installTouchListeners adds this same listener to every nested group, a layout change
     * anywhere below re-attaches from the top group. While the SDK is disabled it does nothing,
     * and failures go to ErrorReporter instead of the layout pass.
     */
    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup viewGroup) {
        View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
            private static int layoutOpNext = 1;
            private static int layoutOpIndex;
            private static int[] layoutKeyWords = {};

            @Override
            public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                layoutOpIndex = (layoutOpNext + 61) % 128;
                if (!SdkState.getInstance().isDisabled()) {
                    try {
                        ViewTouchTracker.callAttachListener(ViewTouchTracker.this, viewGroup, this);
                        return;
                    } catch (Throwable e) {
                        ErrorReporter.report(decodeString(new int[]{}, 26 + View.MeasureSpec.getMode(0)).intern(), decodeString(new int[]{}, 24 + MotionEvent.axisFromString("")).intern(), e, false);
                    }
                }
                int i9 = layoutOpIndex + 103;
                layoutOpNext = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
            }

            // Same block routine as the outer decodeString, keyed with layoutKeyWords instead of
            // keyWords.
            private static String decodeString(int[] data, int length) {
                String decoded;
                synchronized (BlockCipher.lock) {
                    char[] block = new char[4];
                    char[] result = new char[data.length << 1];
                    int[] keys = layoutKeyWords.clone();
                    BlockCipher.index = 0;
                    while (BlockCipher.index < data.length) {
                        block[0] = (char) (data[BlockCipher.index] >> 16);
                        block[1] = (char) data[BlockCipher.index];
                        block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                        block[3] = (char) data[BlockCipher.index + 1];
                        BlockCipher.left = (block[0] << 16) + block[1];
                        BlockCipher.right = (block[2] << 16) + block[3];
                        BlockCipher.prepareKeys(keys);
                        for (int round = 0; round < 16; round++) {
                            BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                            int swap = BlockCipher.left;
                            BlockCipher.left = BlockCipher.right;
                            BlockCipher.right = swap;
                        }
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                        BlockCipher.right = swap ^ keys[16];
                        BlockCipher.left ^= keys[17];
                        block[0] = (char) (BlockCipher.left >>> 16);
                        block[1] = (char) BlockCipher.left;
                        block[2] = (char) (BlockCipher.right >>> 16);
                        block[3] = (char) BlockCipher.right;
                        BlockCipher.prepareKeys(keys);
                        result[BlockCipher.index << 1] = block[0];
                        result[(BlockCipher.index << 1) + 1] = block[1];
                        result[(BlockCipher.index << 1) + 2] = block[2];
                        result[(BlockCipher.index << 1) + 3] = block[3];
                        BlockCipher.index += 2;
                    }
                    decoded = new String(result, 0, length);
                }
                return decoded;
            }
        };
        opIndex = (opNext + 85) % 128;
        return layoutListener;
    }

    /**
     * Picks per activity: an overlay when ActivityFilter enables overlays, otherwise touch
     * callbacks when it enables touch tracking, otherwise nothing. Groups that are null or hold
     * only TextViews are skipped.
     */
    private void attachListener(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        int i = opIndex + 5;
        opNext = i % 128;
        if (i % 2 != 0) {
            if (viewGroup != null && !hasNoTextChildren(viewGroup)) {
                Activity activity = ViewUtils.getActivity(viewGroup);
                if (ActivityFilter.getInstance().isOverlayEnabled(activity)) {
                    // The fixed id marks an overlay already placed in this subtree, so repeated
                    // layout passes don't stack overlays; when one exists, no touch callbacks are
                    // installed either.
                    if (viewGroup.findViewById(160766228) == null) {
                        addOverlay(viewGroup, onLayoutChangeListener);
                        return;
                    }
                } else if (ActivityFilter.getInstance().isTouchTrackingEnabled(activity)) {
                    int i2 = opIndex + 17;
                    opNext = i2 % 128;
                    boolean trap = i2 % 2 == 0;
                    installTouchListeners(viewGroup, onLayoutChangeListener);
                    if (trap) {
                        try {
                            int unused = 40 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                opIndex = (opNext + 3) % 128;
            }
            return;
        }
        throw null;
    }

    /**
     * The overlay is fully transparent, gets this tracker and carries the fixed id that
     * attachListener checks. It is recorded in overlays before being posted, so stopTracking can
     * find it; the rest is left to OverlayRunnable on the main looper, where view-hierarchy
     * changes must happen.
     */
    private void addOverlay(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        OverlayView overlayView = new OverlayView(this, viewGroup.getContext());
        overlayView.setAlpha(0.0f);
        synchronized (this) {
            // Locked because stopTracking iterates and clears the same map under this monitor.
            this.overlays.put(overlayView, new Object());
        }
        overlayView.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new OverlayRunnable(viewGroup, overlayView, onLayoutChangeListener));
    }

    private void installTouchListeners(final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        // One callback is shared by the whole subtree; it forwards every event to handleTouch and
        // returns true.
        final TouchListenerWrapper.TouchCallback touchCallback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public final boolean dispatchTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
                ViewTouchTracker.callHandleTouch(ViewTouchTracker.this, motionEvent);
                return true;
            }
        };
        // The walk runs on the main looper; each child group recurses through
        // callInstallTouchListeners, which posts its own task, so a deep tree is covered over
        // several main-thread turns.
        new Handler(Looper.getMainLooper()).post(new SafeTask() {
            @Override
            public final void runTask() {
                ViewTouchTracker.callSetTouchListener(viewGroup, touchCallback);
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    if (childView instanceof ViewGroup) {
                        ViewTouchTracker.callInstallTouchListeners(ViewTouchTracker.this, (ViewGroup) childView, onLayoutChangeListener);
                    } else {
                        ViewTouchTracker.callSetTouchListener(childView, touchCallback);
                    }
                }
                // Removing before adding keeps a single registration of this listener per group
                // even when the walk repeats after each layout change.
                viewGroup.removeOnLayoutChangeListener(onLayoutChangeListener);
                viewGroup.addOnLayoutChangeListener(onLayoutChangeListener);
            }
        });
        opNext = (opIndex + 93) % 128;
    }

    /**
     * Installing the callback on the view is left to ViewCollector.setTouchCallback.
     */
    private static void setTouchListener(View view, TouchListenerWrapper.TouchCallback touchCallback) {
        opNext = (opIndex + 49) % 128;
        ViewCollector.setTouchCallback(view, touchCallback);
        opNext = (opIndex + 3) % 128;
    }

    /**
     * Runs on the thread that dispatched the touch, so it only copies the event and hands the rest
     * to TaskRunner.
     */
    final void handleTouch(final MotionEvent motionEvent) {
        try {
            // The framework may recycle the original event after dispatch, so a copy is taken; the
            // task recycles the copy once the coordinates are read.
            final MotionEvent obtain = MotionEvent.obtain(motionEvent);
            TaskRunner.submit(new SafeTask() {
                private static long touchKey = -5355248558936774018L;
                private static int touchOpIndex;
                private static int touchOpNext = 1;

                @Override
                public final void runTask() {
                    int i = touchOpIndex + 85;
                    touchOpNext = i % 128;
                    try {
                        int round;
                        int round2;
                        boolean inBounds;
                        if (i % 2 != 0) {
                            // Raw screen coordinates are rounded, e.g. (120.6, 33.4) becomes (121,
                            // 33), and then checked with ScreenBounds.contains.
                            round = Math.round(obtain.getRawX());
                            round2 = Math.round(obtain.getRawY());
                            obtain.recycle();
                            inBounds = ScreenBounds.contains(round, round2);
                        } else {
                            round = Math.round(obtain.getRawX());
                            round2 = Math.round(obtain.getRawY());
                            obtain.recycle();
                            inBounds = ScreenBounds.contains(round, round2);
                            int unused = 28 / 0;
                        }
                        // A point outside the bounds is only logged and leaves lastTouch
                        // unchanged.
                        if (!inBounds) {
                            DebugLog.log(decodeString("", View.MeasureSpec.getMode(0)).intern(), new StringBuilder().append(decodeString("", Color.blue(0)).intern()).append(round).append(decodeString("", Color.argb(0, 0, 0, 0)).intern()).append(round2).append(decodeString("", Color.red(0)).intern()).toString());
                            return;
                        }
                        // The stored Counters hold x, y, the current wall-clock millis and the
                        // elapsed realtime, both read through StringCipher.
                        ViewTouchTracker.callSetLastTouch(ViewTouchTracker.this, new Counters(round, round2, StringCipher.getCurrentTimeMillis(), StringCipher.getElapsedRealtime()));
                    } catch (Throwable th) {
                        // Any failure in the task is reported through ErrorReporter and no touch
                        // is stored.
                        String tag = decodeString("", TextUtils.getOffsetBefore("", 0)).intern();
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        ErrorReporter.report(tag, decodeString("", fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1).intern(), th, false);
                        return;
                    }
                    int i2 = touchOpNext + 97;
                    touchOpIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        return;
                    }
                    try {
                        int unused = 55 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }

                // StringDecoder.prepare returns a buffer whose first four chars act as a key;
                // every later char is XORed with one of them, picked by index mod 4, and with step
                // times touchKey, and only the chars after the first four are returned.
                // StringDecoder's index and step are shared statics, hence the lock.
                private static String decodeString(String str, int times) {
                    String str2;
                    char[] charArray = str != null ? str.toCharArray() : null;
                    synchronized (StringDecoder.lock) {
                        char[] type = StringDecoder.prepare(touchKey, charArray, times);
                        StringDecoder.index = 4;
                        while (StringDecoder.index < type.length) {
                            StringDecoder.step = StringDecoder.index - 4;
                            type[StringDecoder.index] = (char) (int) (type[StringDecoder.index] ^ type[StringDecoder.index % 4] ^ StringDecoder.step * touchKey);
                            StringDecoder.index++;
                        }
                        str2 = new String(type, 4, type.length - 4);
                    }
                    return str2;
                }
            });
        } catch (Throwable th) {
            // A failure while copying the event or submitting the task is reported and the touch
            // is dropped.
            ErrorReporter.report(decodeString(new int[]{}, 26 - View.resolveSize(0, 0)).intern(), decodeString(new int[]{}, 32 - KeyEvent.normalizeMetaState(0)).intern(), th, false);
            return;
        }
        opIndex = (opNext + 19) % 128;
    }

    /**
     * Turns each pair of ints into four chars through 16 rounds of BlockCipher.roundFunction over
     * left and right halves, a final swap and XORs with keys 16 and 17, then keeps the first
     * length chars. BlockCipher's index, left and right are static and shared by every decoder, so
     * the whole pass holds BlockCipher.lock.
     */
    private static String decodeString(int[] data, int length) {
        String decoded;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] keys = keyWords.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                // Each int supplies two chars: its high 16 bits, then its low 16 bits.
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.prepareKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.prepareKeys(keys);
                result[BlockCipher.index << 1] = block[0];
                result[(BlockCipher.index << 1) + 1] = block[1];
                result[(BlockCipher.index << 1) + 2] = block[2];
                result[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            decoded = new String(result, 0, length);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
