/*
 * TapjoyClassProvider is a Check that provides a label, a name, the Tapjoy target class and a
 * TapjoyDescriptor built from the name. Both strings come from decodeString, which reads pairs of
 * ints as two 32-bit halves and runs each pair through 16 Feistel rounds using round keys derived
 * from the static keys array. Each block is then XORed with keys 16 and 17 and written out as four
 * chars, and the text is cut to a requested length. The static counters advance modulo 128 around
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import com.tapjoy.Tapjoy;

public final class TapjoyClassProvider extends Check {
    private static int sequence = 1;
    private static int cursor;

    /**
     * Cloned on every decode, so XteaState.expandKey works on a copy and this array is left
     * unchanged.
     */
    private static int[] keys = {};

    @Override
    public final String getLabel() {
        {
            int next = cursor + 93;
            sequence = next % 128;
            int parity = next % 2;
        }

        // View.combineMeasuredStates(0, 0) is 0, so the label is cut to 17 chars.
        String label = decodeString(new int[]{}, 17 - View.combineMeasuredStates(0, 0)).intern();

        {
            int next = cursor + 45;
            sequence = next % 128;
            int parity = next % 2;
        }

        return label;
    }

    @Override
    public final Class getTargetClass() {
        int next = sequence + 87;
        int step = next % 128;
        cursor = step;
        if (next % 2 == 0) {
            Class<Tapjoy> clazz = Tapjoy.class;
            step += 55;
            sequence = step % 128;
            if (step % 2 != 0) {
                return clazz;
            }
            int unused = 88 / 0;
            return clazz;
        }
        throw null;
    }

    @Override
    public final BaseBridge createDescriptor() {
        String name = this.getName();
        BaseBridge descriptor = new TapjoyDescriptor(name);

        {
            int next = cursor + 121;
            sequence = next % 128;
            if ((next % 2 == 0) ? true : false) {
                int unused = 64 / 0;
            }
        }

        return descriptor;
    }

    @Override
    public final String getName() {
        {
            int next = cursor + 93;
            sequence = next % 128;
            int parity = next % 2;
        }

        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        int shiftResult = fadingEdgeLength >> 16;
        // Fading-edge lengths below 65536 shift down to 0, so the name is cut to 6 chars.
        int offset = 6 - shiftResult;

        String name = decodeString(new int[]{}, offset).intern();

        {
            int next = cursor + 83;
            sequence = next % 128;
            int parity = next % 2;
        }

        return name;
    }

    private static String decodeString(int[] param1, int param2) {
        synchronized (XteaState.LOCK) {
            char[] inputChars = new char[4];
            // Each int yields two chars, so the output is twice as long as the input.
            char[] outputChars = new char[param1.length << 1];

            // Clone the static keys array
            int[] roundKeys = keys.clone();

            int v;
            // Consumes two ints per block, so param1 must have an even length or reading index + 1
            // goes out of bounds.
            for (XteaState.index = 0; XteaState.index < param1.length; XteaState.index += 2) {
                // Splits each int into its high and low 16 bits; for example, 0x00010002 becomes
                // chars 0x0001 and 0x0002.
                inputChars[0] = (char) (param1[XteaState.index] >> 16);
                inputChars[1] = (char) param1[XteaState.index];
                inputChars[2] = (char) (param1[XteaState.index + 1] >> 16);
                inputChars[3] = (char) param1[XteaState.index + 1];

                // Reassembling high and low chars restores the original 32-bit values.
                XteaState.v0 = ((inputChars[0]) << 16) + inputChars[1];
                XteaState.v1 = ((inputChars[2]) << 16) + inputChars[3];

                XteaState.expandKey(roundKeys);

                // Feistel rounds
                for (int i = 0; i < 16; i++) {
                    // Each round XORs a round key into the left half, mixes it, XORs the result
                    // into the right half, and then swaps the halves.
                    XteaState.v0 ^= roundKeys[i];
                    int mixResult = XteaState.mix(XteaState.v0);
                    XteaState.v1 ^= mixResult;

                    // Swap
                    v = XteaState.v0;
                    XteaState.v0 = XteaState.v1;
                    XteaState.v1 = v;
                }

                // Swap back
                v = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = v;

                XteaState.v1 ^= roundKeys[16];
                XteaState.v0 ^= roundKeys[17];

                v = XteaState.v0;
                int v2 = XteaState.v1;

                inputChars[0] = (char) (XteaState.v0 >>> 16);
                inputChars[1] = (char) XteaState.v0;
                inputChars[2] = (char) (XteaState.v1 >>> 16);
                inputChars[3] = (char) XteaState.v1;

                XteaState.expandKey(roundKeys);

                // Block i starts at char 2i, so the four chars from each pair of ints land next to
                // each other.
                outputChars[XteaState.index << 1] = inputChars[0];
                outputChars[(XteaState.index << 1) + 1] = inputChars[1];
                outputChars[(XteaState.index << 1) + 2] = inputChars[2];
                outputChars[(XteaState.index << 1) + 3] = inputChars[3];
            }

            // param2 must not exceed outputChars.length, or the String constructor throws.
            String result = new String(outputChars, 0, param2);
            return result;
        }
    }
}
