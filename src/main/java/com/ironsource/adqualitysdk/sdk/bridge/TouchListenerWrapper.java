/*
 * Wraps a View touch listener: onTouch gives the wrapper, view and event to the TouchCallback,
 * reports any Throwable through ErrorReporter, then returns whatever the wrapped listener returns,
 * or false when there is none. decode builds each string one character at a time, starting from a
 * given first character and adding to the previous character a table entry shifted by salt and
 * XORed with key, walking the table backwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TouchListenerWrapper extends ListenerWrapperBase<View.OnTouchListener> implements View.OnTouchListener {

    /**
     * decode reads entries from byteTable whenever it is non-null and falls back to shortTable
     * only when it is null.
     */
    private static short[] shortTable;
    private static int lengthBias = 18;
    private static int indexBias = -912095059;
    private static int charBias = -2009839192;
    private static byte[] byteTable = {};

    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Stays false when no wrapped listener is set, so the touch is reported as not consumed.
        boolean handled = false;

        try {
            // The callback's boolean result is discarded; only the wrapped listener decides the
            // return value.
            this.callback.dispatchTouch(this, view, event);
        } catch (Throwable e) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(decode(912095058 - MotionEvent.axisFromString(""), (short)(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2009839271, (byte)(-116 - View.MeasureSpec.makeMeasureSpec(0, 0)), -20 - MotionEvent.axisFromString("")).intern(), decode((android.os.Process.myTid() >> 22) + 912095083, (short)TextUtils.indexOf("", "", 0), 2009839260 - TextUtils.indexOf("", '0', 0), (byte)(50 - TextUtils.lastIndexOf("", '0', 0, 0)), -19 - View.getDefaultSize(0, 0)).intern(), e, false);
        }

        if (this.getListener() != null) {
            handled = this.getListener().onTouch(view, event);
        }

        return handled;
    }

    // Decodes an obfuscated string; each character is derived from the previous one and a table entry.
    private static String decode(int index, short salt, int firstChar, byte key, int length) {
        String result;
        synchronized (ChainedXorState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            // Only when length + lengthBias equals -1 is the count read from the table; with bias
            // 18 that happens for length -19.
            int count = length + bias;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[indexBias + index] + bias);
                } else {
                    count = (short) (shortTable[indexBias + index] + bias);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // Points at the last table entry of the run, since the first character needs no
                // entry; for count 3 with no table length it starts at index + indexBias + 1 and
                // reads that entry, then the one before.
                ChainedXorState.index = index + count - 2 + indexBias + (lengthFromTable ? 1 : 0);
                ChainedXorState.key = key;
                ChainedXorState.current = (char) (firstChar + charBias);
                builder.append(ChainedXorState.current);
                ChainedXorState.previous = ChainedXorState.current;
                ChainedXorState.count = 1;
                while (ChainedXorState.count < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[ChainedXorState.index--];
                        // The char cast wraps the sum modulo 65536, so a negative step moves below
                        // the previous character.
                        ChainedXorState.current = (char) (ChainedXorState.previous + ((byte) (value + salt) ^ ChainedXorState.key));
                    } else {
                        short value = shortTable[ChainedXorState.index--];
                        ChainedXorState.current = (char) (ChainedXorState.previous + ((short) (value + salt) ^ ChainedXorState.key));
                    }
                    builder.append(ChainedXorState.current);
                    ChainedXorState.previous = ChainedXorState.current;
                    ChainedXorState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public interface TouchCallback {
        boolean dispatchTouch(TouchListenerWrapper wrapper, View view, MotionEvent event);
    }
}
