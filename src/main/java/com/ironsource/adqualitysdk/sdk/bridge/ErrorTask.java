/*
 * Builds a failure message for an event record and hands it to the listener's onFailure. run takes
 * the record's meta code, or -1 when the record is null, and appends it to a prefix from
 * decodeString. decodeString builds text from the static table while holding DecodeState3.LOCK,
 * because its loop index and length are static fields of DecodeState3.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 * task that reports a failed payload to the listener
 */
final class ErrorTask extends Task2 {
    /**
     * state and step are static counters shared by every instance; run rewrites one from the other
     * modulo 128 on each call without changing the message.
     */
    private static int state = 1;
    private static int step;
    /**
     * table is the lookup source for decodeString, and offset is subtracted from each char looked
     * up in it; useBytes chooses the byte input, otherwise useChars chooses the char input,
     * otherwise the int codes are read.
     */
    private static char[] table = {};
    private static boolean useBytes = true;
    private static int offset = 182;
    private static boolean useChars = true;
    /**
     * May be null, since SendTask posts this task when its provider returns no record.
     */
    private EventRecord record;
    private Listener listener;

    @Override
    public final void run() throws Exception {
        EventRecord current = this.record;
        int code;
        // A null record still yields a numeric suffix (-1) instead of a NullPointerException from
        // getMeta.
        if (current == null) {
            int next = step + 83;
            state = next % 128;
            int parity = next % 2;
            code = -1;
        } else {
            int next = state + 119;
            step = next % 128;
            int parity = next % 2;
            code = current.getMeta().getCode();
        }
        StringBuilder sb = new StringBuilder();
        // The shift passed to decodeString is derived at runtime from a ViewConfiguration value;
        // intern returns the canonical String instance.
        sb.append(decodeString(null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, "").intern());
        sb.append(code);
        // The listener receives the same record that was checked above, so it can be null here.
        this.listener.onFailure(this.record, sb.toString());
    }

    ErrorTask(EventRecord record, Listener listener) {
        this.record = record;
        this.listener = listener;
    }

    /**
     * Only the input chosen by the flags is read, so the others may be null; output position i
     * takes input element length-1-i, reversing the order. The byte path adds shift and the other
     * paths subtract it: with bytes {2, 5}, shift 1 and offset 182, out[0] = table[6] - 182 and
     * out[1] = table[3] - 182.
     */
    private static String decodeString(String chars, int shift, int[] codes, String bytes) {
        String result;
        try {
            // ISO-8859-1 maps each char from 0 to 255 to a single byte, although Java bytes above
            // 127 come out negative.
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            // The lock is held for the whole loop because the index and length live in static
            // fields that other decoding code also uses.
            synchronized (DecodeState3.LOCK) {
                char[] source = table;
                int base = offset;
                if (useBytes) {
                    char[] out = new char[DecodeState3.length = byteData.length];
                    DecodeState3.index = 0;
                    while (DecodeState3.index < DecodeState3.length) {
                        out[DecodeState3.index] = (char) (source[byteData[(DecodeState3.length - 1) - DecodeState3.index] + shift] - base);
                        DecodeState3.index++;
                    }
                    result = new String(out);
                } else if (useChars) {
                    char[] out = new char[DecodeState3.length = charData.length];
                    DecodeState3.index = 0;
                    while (DecodeState3.index < DecodeState3.length) {
                        out[DecodeState3.index] = (char) (source[charData[(DecodeState3.length - 1) - DecodeState3.index] - shift] - base);
                        DecodeState3.index++;
                    }
                    result = new String(out);
                } else {
                    char[] out = new char[DecodeState3.length = codes.length];
                    DecodeState3.index = 0;
                    while (DecodeState3.index < DecodeState3.length) {
                        out[DecodeState3.index] = (char) (source[codes[(DecodeState3.length - 1) - DecodeState3.index] - shift] - base);
                        DecodeState3.index++;
                    }
                    result = new String(out);
                }
            }
            return result;
        } catch (Throwable throwable) {
            // Passes any failure on, including the checked UnsupportedEncodingException, without
            // declaring it.
            throw rethrow(throwable);
        }
    }

    /**
     * Type erasure makes the cast to T a no-op, so the original Throwable is thrown unchanged; the
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
