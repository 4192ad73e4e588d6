/*
 * Supplies the label, target class, key and factory for one Check, building the label and key
 * strings by xor-decoding slices of a static char table. getLabel and getKey each get an offset,
 * key char and length from Android utility calls and pass them to decodeString. Which of two
 * argument sets they use depends on the parity of a static counter. createFactory wraps the
 * decoded key in a ConfigFactory. The static counters phase and cycle advance modulo 128 on each
 * call and are shared across all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class LabelDecoder extends Check {
    private static int cycle;
    private static int phase = 1;
    private static char[] cipherData = {};
    private static long cipherKey = -2283986241463900965L;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getLabel() {
        int i = cycle + 19;
        phase = i % 128;
        int offset;
        char c;
        int length;
        // An even counter takes the first argument set and an odd one the second. Both sets feed
        // the same decoder, so only the offset, key char and length differ.
        if (!(i % 2 != 0)) {
            offset = View.MeasureSpec.makeMeasureSpec(1, 1);
            c = (char) (Process.getGidForName("") * 48141);
            length = 85 - TextUtils.getCapsMode("", 0, 0);
        } else {
            offset = View.MeasureSpec.makeMeasureSpec(0, 0);
            c = (char) (48141 - Process.getGidForName(""));
            length = TextUtils.getCapsMode("", 0, 0) + 51;
        }
        return decodeString(offset, c, length).intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final Class getTargetClass() {
        int i = cycle + 61;
        int i1 = i % 128;
        phase = i1;
        if ((i % 2 == 0 ? '_' : '\'') == '\'') {
            i1 += 15;
            cycle = i1 % 128;
            int i2 = i1 % 2;
            return IronSourceAdQuality.class;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createFactory() {
        // Building the factory calls getKey first, so decoding the key also advances the shared
        // counters before the ConfigFactory exists.
        String key = getKey();
        ConfigFactory configFactory = new ConfigFactory(key);
        int i = phase + 119;
        cycle = i % 128;
        if (!(i % 2 != 0)) {
            return configFactory;
        }
        try {
            super.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getKey() {
        int offset;
        char c;
        int length;
        int i3 = phase + 77;
        cycle = i3 % 128;
        if (!(i3 % 2 != 0)) {
            float complexToFloat = TypedValue.complexToFloat(0);
            offset = 51 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
            c = (char) (36609 - ExpandableListView.getPackedPositionGroup(0L));
            length = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
        } else {
            float complexToFloat = TypedValue.complexToFloat(1);
            offset = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 39;
            c = (char) (36609 - ExpandableListView.getPackedPositionGroup(0L));
            length = TextUtils.lastIndexOf("", 'w', 0, 0) + 124;
        }
        return decodeString(offset, c, length).intern();
    }

    // Decodes a slice of the char table, xoring each char with the key and an index-based mask.
    private static String decodeString(int param, char param2, int param3) {
        String result;
        // XorState.index is static, so the loop holds XorState.lock to stop concurrent calls from
        // overwriting the index mid-decode.
        synchronized (XorState.lock) {
            char[] cArr = new char[param3];
            XorState.index = 0;
            while (XorState.index < param3) {
                // Each output char is table[offset + i] xor (i * cipherKey) xor the key char, cut
                // to its low 16 bits. At i = 0 the middle term is 0, so the first char is just
                // table[offset] xor key.
                cArr[XorState.index] = (char) (int) (cipherData[XorState.index + param] ^ XorState.index * cipherKey ^ param2);
                XorState.index++;
            }
            result = new String(cArr);
        }
        return result;
    }
}
