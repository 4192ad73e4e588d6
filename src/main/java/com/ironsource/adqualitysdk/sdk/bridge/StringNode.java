/*
 * String constant node that passes its value through StringPool.intern before storing it, and
 * takes evaluation and value-based equality from ConstantNode. toString surrounds the value's text
 * with two short pieces produced by the table routine below, each driven by arguments computed
 * from platform calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class StringNode extends ConstantNode<String> {

    public StringNode(String value, EncodedToken encodedToken) {
        super(StringPool.intern(value), encodedToken);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(decrypt(412639670 - (ViewConfiguration.getScrollBarSize() >> 8), (short)TextUtils.indexOf("",""), View.MeasureSpec.makeMeasureSpec(0, 0) - 390053128, (byte)((ViewConfiguration.getWindowTouchSlop()>>8) - 116), -31 - MotionEvent.axisFromString("")).intern());
        result.append(super.toString());
        result.append(decrypt(412639669 - TextUtils.lastIndexOf("", '0'), (short)(TextUtils.lastIndexOf("", '0', 0, 0) + 1), -390053129 - (byte)KeyEvent.getModifierMetaStateMask(), (byte)(Gravity.getAbsoluteGravity(0, 0) - 116), View.getDefaultSize(0, 0) - 30).intern());
        return result.toString();
    }

    // Decodes an obfuscated literal as running deltas read backwards from the table.
    private static String decrypt(int statics,short keys,int keyi,byte keyl,int range) {
        synchronized (DecodeState5.lock) {
            StringBuilder result = new StringBuilder();
            int h = 0, nkeys = 0, nkeyl, q=0;

            // The length is range plus lengthBias; a sum of -1 means the length is read from the
            // table entry at statics instead.
            q = range + lengthBias;
            if (q == -1)
                h = 1;

            // byteTable is checked first; shortTable is read only when byteTable is null.
            if (h != 0)
                if (byteTable != null)
                    q = (byte) (byteTable[tableOffset + statics] + lengthBias);
                else
                    q = (short) (shortTable[tableOffset + statics] + lengthBias);

            if (q > 0) {
                // position points at the last entry for this text and the loop walks downward, so
                // entries are consumed in reverse; when the length came from the table, the extra
                // 1 skips that length entry.
                DecodeState5.position = statics + q - 2 + tableOffset + (h != 0 ? 1 : 0);

                DecodeState5.step = keyl;
                // The first char comes straight from keyi plus charBias; each later char adds an
                // XOR-masked delta to the one before, so one wrong entry shifts every char after
                // it.
                DecodeState5.current = (char) (keyi + charBias);
                result.append(DecodeState5.current);
                DecodeState5.previous = DecodeState5.current;

                for (DecodeState5.count = 1; DecodeState5.count < q; DecodeState5.count++) {
                    if (byteTable != null) {
                        nkeyl = byteTable[DecodeState5.position--];
                        // The byte form truncates the sum to a signed byte before the XOR with
                        // step, while the short form truncates to a short.
                        nkeys = (byte)(nkeyl + keys);
                        DecodeState5.current = (char) (DecodeState5.previous + (nkeys ^ DecodeState5.step));
                    } else {
                        nkeys = shortTable[DecodeState5.position--];
                        DecodeState5.current = (char) (DecodeState5.previous + ((short)(nkeys + keys) ^ DecodeState5.step));
                    }

                    result.append(DecodeState5.current);
                    DecodeState5.previous = DecodeState5.current;
                }
            }
            // A length of zero or less gives an empty string.
            return result.toString();
        }
    }
    private static short[] shortTable;
    private static byte[] byteTable = new byte[] {0};
    private static int lengthBias = 31;
    private static int tableOffset = -412639670;
    private static int charBias = 390053162;
}
