/*
 * Describes one SDK check: a name and a class name produced by decode, the imported SDK entry
 * class as the target, and an AdSdkBridge built from the class name. decode reads charTable from a
 * given offset and xors each character with its index times xorKey and with a one-character key.
 * The static counters are shared across calls, and only their parity chooses branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Single check which is responsible for detecting GDT
 */
public final class GdtCheck extends Check {

    private static int seedCounter = 1;

    private static int stateCounter;

    // Key mixed into each decoded character
    private static long xorKey = 7272734496055548952L;

    // Encoded character data
    private static char[] charTable = {};

    /**
     * {@inheritDoc}
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getName() {
        // With seedCounter at its initial 1, i is 88 and stateCounter becomes 88; the signum of
        // the packed position plus one gives a decode offset between 0 and 2.
        int i = seedCounter + 87;
        stateCounter = i % 128;
        int parity = i % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String intern = decode((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                (char) TextUtils.indexOf("", "", 0, 0), android.os.Process.getGidForName("") + 32).intern();
        int j = seedCounter + 109;
        stateCounter = j % 128;
        int nextParity = j % 2;
        return intern;
    }

    /**
     * {@inheritDoc}
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final Class getTargetClass() {
        int i = seedCounter + 95;
        int j = stateCounter = i % 128;
        int parity = i % 2;
        Class<GDTAdSdk> targetClass = GDTAdSdk.class;
        // k builds on the value just stored in stateCounter; starting from seedCounter 1, i is 96
        // and k is 169, odd, so the target class is returned.
        int k = j + 73;
        seedCounter = k % 128;
        if ((k % 2 == 0 ? 1 : 0) != 1) {
            return targetClass;
        }
        try {
            ((GdtCheck) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createBridge() {
        // getClassName runs first and updates stateCounter, so its change feeds the parity tested
        // below.
        AdSdkBridge adSdkBridge = new AdSdkBridge(getClassName());
        int i = stateCounter + 89;
        seedCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return adSdkBridge;
        }
        try {
            ((GdtCheck) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getClassName() {
        int i = seedCounter + 105;
        stateCounter = i % 128;
        // The parity of i chooses between two decode argument sets; with seedCounter at 1, i is
        // 106, even, and the first set is used.
        return ((i % 2 != 0 ? 0 : 1) != 0
                ? decode(31 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (31461 - (ViewConfiguration.getTouchSlop() >> 8)), 7 - View.MeasureSpec.getSize(0))
                : decode(ViewConfiguration.getScrollBarSize() + 35 + 118,
                (char) (8653 << ViewConfiguration.getTouchSlop() * 70), 26 << View.MeasureSpec.getSize(1))).intern();
    }

    /**
     * Decodes an obfuscated string by xor-ing the encoded characters with a position-dependent key.
     */
    private static String decode(int offset, char key, int length) {
        String result;
        // The lock protects the static index that every decode call moves.
        synchronized (XorDecoderState.lock) {
            char[] out = new char[length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < length) {
                // Index i reads charTable[i + offset], so offset + length must fit the table; at
                // index 0 the product term is 0, leaving the table character xored with key, and
                // the cast to char keeps the low 16 bits of the long result.
                out[XorDecoderState.index] = (char) (int) (charTable[XorDecoderState.index + offset] ^ XorDecoderState.index * xorKey ^ key);
                XorDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
