/*
 * Accepts named JSON events and sends each one through a background SendTask. The constructor
 * creates an EventQueue, and start must run before dispatch does more than log a warning: events
 * passed earlier are neither queued nor reported to their listener. sendEvent rejects empty names,
 * wraps the payload and name in a PayloadSupplier and calls dispatch. SendTask and ReadyCallback
 * call dispatch again while the queue is not yet ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * dispatches events through the event queue
 */
public final class EventDispatcher2 {
    /**
     * Static counters that each method rewrites modulo 128.
     */
    static int state = 1;
    static int step;
    /**
     * Set only by start and never reset here; dispatch reads it to decide between sending and
     * warning.
     */
    private boolean started = false;
    /**
     * Package-visible so that SendTask and ReadyCallback can reach the queue through their
     * dispatcher reference.
     */
    final EventQueue queue;
    /**
     * Source characters that decodeString copies its slices from.
     */
    private static char[] charTable = {};

    /**
     * creates the event dispatching system
     *
     * @param context context of this event dispatcher
     */
    public EventDispatcher2(Context context) {
        // The application context keeps the queue from holding a shorter-lived context such as an
        // Activity.
        queue = new EventQueue(context.getApplicationContext());
    }

    /**
     * get EventQueue
     *
     * @return the event queue of this dispatcher
     */
    public final EventQueue getQueue() {
        int next = state + 33;
        step = next % 128;
        if ((next % 2 != 0 ? 31 : 45) != 31) {
            return this.queue;
        }
        throw null;
    }

    /**
     * starts the event queue; only events passed afterwards are dispatched
     */
    public final void start() {
        int next = state + 61;
        step = next % 128;
        int parity = next % 2;
        // The queue is started before the flag is set, so dispatch does not observe started while
        // this thread is still starting the queue.
        this.queue.start();
        this.started = true;
        int after = state + 51;
        step = after % 128;
        if ((after % 2 != 0 ? 59 : 36) != 59) {
            return;
        }
        int unused = 65 / 0;
    }

    /**
     * entry point for a new event
     *
     * @param name     name of the event, events without a name are not dispatched
     * @param payload  payload of the event
     * @param listener called with the outcome of the dispatch
     */
    public final void sendEvent(String name, JSONObject payload, Listener listener) {
        int next = state + 23;
        step = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            // TextUtils.isEmpty is true for both null and "", so both are logged as errors and the
            // listener is never called.
            if (TextUtils.isEmpty(name)) {
                int after = step + 117;
                state = after % 128;
                int parity = after % 2;
                String intern = decodeString(new int[]{}, "", false).intern();
                DebugLog.error(intern, decodeString(new int[]{}, "", true).intern());
                return;
            }
            // Only the payload and name are captured here; the EventRecord is built later, inside
            // SendTask.
            dispatch(listener, new PayloadSupplier(payload, name));
            int after = state + 3;
            step = after % 128;
            int parity = after % 2;
            return;
        }
        TextUtils.isEmpty(name);
        throw null;
    }

    /**
     * Package-private so that ReadyCallback can dispatch again with the same listener and provider
     * once the queue reports ready.
     */
    final void dispatch(Listener listener, PayloadProvider provider) {
        int current = state;
        int next = current + 69;
        step = next % 128;
        int parity = next % 2;
        if ((this.started ? 12 : 57) == 12) {
            // Returns at once; the listener hears the outcome later through SendTask.
            BackgroundExecutor.execute(new SendTask(this, listener, provider));
            return;
        }
        int after = current + 105;
        step = after % 128;
        int afterParity = after % 2;
        String intern = decodeString(new int[]{}, "", false).intern();
        // Before start the event is only logged, and the listener is not called.
        DebugLog.warning(intern, decodeString(new int[]{}, "", true).intern());
    }

    // decodes a string from the character table using offset, length, shift and rotation
    private static String decodeString(int[] params, String bits, boolean reverse) {
        String result;
        try {
            // A null bits string leaves bitData null and skips the mixing step.
            byte[] bitData = bits != null ? bits.getBytes("") : null;
            synchronized (DecodeState2.LOCK) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] copied = new char[length];
                System.arraycopy(table, start, copied, 0, length);
                char[] chars = copied;
                // Each output is twice the input, plus the bit, minus the previous output; with
                // chars [3, 4] and bits [1, 0], mixed[0] = 7 - 0 = 7 and mixed[1] = 8 - 7 = 1.
                if (bitData != null) {
                    char[] mixed = new char[length];
                    char c = 0;
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        if (bitData[DecodeState2.index] == 1) {
                            mixed[DecodeState2.index] = (char) ((chars[DecodeState2.index] << 1) + 1 - c);
                        } else {
                            mixed[DecodeState2.index] = (char) ((chars[DecodeState2.index] << 1) - c);
                        }
                        c = mixed[DecodeState2.index];
                        DecodeState2.index++;
                    }
                    chars = mixed;
                }
                // Left rotation: with length 5, rotation 2 and [a, b, c, d, e], backup[0..2) goes
                // to the tail and backup[2..5) to the front, giving [c, d, e, a, b].
                if (rotation > 0) {
                    char[] backup = new char[length];
                    System.arraycopy(chars, 0, backup, 0, length);
                    System.arraycopy(backup, 0, chars, length - rotation, rotation);
                    System.arraycopy(backup, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        reversed[DecodeState2.index] = chars[(length - DecodeState2.index) - 1];
                        DecodeState2.index++;
                    }
                    chars = reversed;
                }
                // params[2] is the same value as shift and is subtracted from every char.
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        chars[DecodeState2.index] = (char) (chars[DecodeState2.index] - params[2]);
                        DecodeState2.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Erasure lets any Throwable, checked or not, be thrown unchanged through the unchecked return
     * type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Defers building the EventRecord until SendTask runs, so a retry through ReadyCallback reuses
     * the same provider.
     */
    interface PayloadProvider {
        EventRecord getPayload();
    }
}
