/*
 * Rule whose evaluation returns a null-valued holder with markDone() set, so an enclosing
 * SequenceNode stops after it. Its toString text comes from a local character routine whose
 * arguments are computed from platform calls at run time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.widget.ExpandableListView;

public final class GroupNode extends Rule {

    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        ValueHolder result = new ValueHolder(null);
        result.markDone();
        return result;
    }

    private static int offset = 169;
    @Override
    public final String toString() {
        return decrypt("", ExpandableListView.getPackedPositionChild(0L) + 10, true, 5 - android.os.Process.getGidForName(""),
                272 - Color.blue(0)).intern();
    }

    // Decodes an obfuscated literal: shifts each char, rotates left by sr, then optionally reverses.
    private static String decrypt(String str, int l, boolean eb, int sr, int so){
        char[] holder = (str != null ? str.toCharArray() : null);
        synchronized (ByteShiftState.lock) {
            // Output length comes from l, not from the input, so l must not exceed the input
            // length or the read below fails.
            char[] _res = new char[l];

            for (ByteShiftState.index = 0; ByteShiftState.index < l; ByteShiftState.index++) {
                ByteShiftState.current = holder[ByteShiftState.index];
                // Net change per char is so minus offset; with so at 272 from the toString call
                // and offset 169, each char rises by 103.
                _res[ByteShiftState.index] = (char)((int)ByteShiftState.current + so);
                _res[ByteShiftState.index] -= offset;
            }
            if (sr > 0){
                ByteShiftState.count = sr;

                char[] _new = new char[l];
                System.arraycopy(_res, 0, _new, 0, l);

                // The first sr chars move to the tail and the rest slide to the front; for
                // example, l 5 and sr 2 turn ABCDE into CDEAB, so sr must not exceed l.
                System.arraycopy(_new, 0, _res, l - ByteShiftState.count, ByteShiftState.count);

                System.arraycopy(_new, ByteShiftState.count, _res, 0, l - ByteShiftState.count);
            }
            if (eb){
                char[] _new = new char[l];
                for (ByteShiftState.index = 0; ByteShiftState.index < l; ByteShiftState.index++) {
                    // Position i takes the char at l-1-i, mirroring the whole array.
                    _new[ByteShiftState.index] = _res[l - ByteShiftState.index - 1];
                }

                _res = _new;
            }
            return new String(_res);
        }
    }
}
