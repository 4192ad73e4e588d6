/*
 * Background step of dispatch. If the dispatcher's queue is ready, the provider builds the record,
 * a serialized copy is logged for debugging, and a ResultTask is posted; a null record posts an
 * ErrorTask instead. An exception is reported straight to onFailure with a null record. If the
 * queue is not ready, a ReadyCallback is registered, and its later dispatch creates a new
 * SendTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * a task that passes a payload to the listener once the event queue is ready
 */
final class SendTask extends Task2 {
    private static int step;
    /**
     * Seed for StringDecoder.prepare and a term in the XOR applied to each decoded char.
     */
    private static long key = 6295524305214842012L;
    private static int state = 1;
    private Listener listener;
    private EventDispatcher2.PayloadProvider provider;
    /**
     * Package-visible so that ReadyCallback can reach this dispatcher's queue and its dispatch
     * method.
     */
    final EventDispatcher2 dispatcher;

    @Override
    public final void run() {
        int next = step + 79;
        state = next % 128;
        if (next % 2 == 0) {
            sendPayload(this.listener, this.provider);
            int unused = 97 / 0;
        } else {
            sendPayload(this.listener, this.provider);
        }
        int after = state + 91;
        step = after % 128;
        if ((after % 2 == 0 ? 78 : 1) != 78) {
            int unused = 65 / 0;
        }
    }

    SendTask(EventDispatcher2 dispatcher, Listener listener, EventDispatcher2.PayloadProvider provider) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.provider = provider;
    }

    private void sendPayload(Listener listener, EventDispatcher2.PayloadProvider provider) {
        if (this.dispatcher.queue.isReady()) {
            try {
                // The provider is called only after the queue reports ready, so the record is not
                // built while the send is being deferred.
                EventRecord payload = provider.getPayload();
                if (payload != null) {
                    String serialized = EventRecords.serialize(payload);
                    DebugLog.debug(decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(), decodeString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern() + serialized);
                    // Success and null results are posted through TaskRunner, whereas the
                    // exception path calls the listener on the thread running this task.
                    TaskRunner.post(new ResultTask(listener, payload));
                } else {
                    // payload is null in this branch, so ErrorTask reports the code -1.
                    TaskRunner.post(new ErrorTask(payload, listener));
                    return;
                }
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append(decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern());
                sb.append(e.getLocalizedMessage());
                // The message is a decoded prefix plus the exception's localized message, which
                // may be null.
                listener.onFailure(null, sb.toString());
                return;
            }
            int next = state + 101;
            step = next % 128;
            if (next % 2 != 0) {
                int unused = 77 / 0;
            }
        } else {
            int next = state + 77;
            step = next % 128;
            int parity = next % 2;
            // Defers the send; nothing reaches the listener until the queue becomes ready.
            enqueue(listener, provider);
        }
    }

    private void enqueue(Listener listener, EventDispatcher2.PayloadProvider provider) {
        this.dispatcher.queue.addCallback(new ReadyCallback(this, listener, provider));
        int next = step + 109;
        state = next % 128;
        int parity = next % 2;
    }

    /**
     * The array from prepare starts with four key chars. Each later char at position p is XORed
     * with decoded[p % 4] and with the low 16 bits of (p - 4) * key, so p = 6 uses decoded[2] and
     * 2 * key. The four key chars are dropped from the result.
     */
    private static String decodeString(String encoded, int seed) {
        String result;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The lock is held because the position and offset fields of StringDecoder are static and
        // shared.
        synchronized (StringDecoder.LOCK) {
            char[] decoded = StringDecoder.prepare(key, chars, seed);
            StringDecoder.position = 4;
            while (StringDecoder.position < decoded.length) {
                StringDecoder.offset = StringDecoder.position - 4;
                decoded[StringDecoder.position] = (char) (int) (decoded[StringDecoder.position] ^ decoded[StringDecoder.position % 4] ^ StringDecoder.offset * key);
                StringDecoder.position++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
