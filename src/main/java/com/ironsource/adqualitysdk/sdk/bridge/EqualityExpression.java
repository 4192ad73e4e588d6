/*
 * Implements a comparison node whose helpers report difference rather than sameness: equalsStrings
 * is true when the strings are not equal, and equalsObjects is true when the two references
 * differ. isValid turns an int result into a boolean and gives false for zero. getSymbol builds
 * the node's operator text by running two packed ints through a sixteen-round block decode keyed
 * by keyTable. getSymbol, isValid, equalsStrings and equalsObjects each step the shared static
 * counters lastIndex and counter modulo 128, and most branch on the parity, so the order of calls
 * changes which branch a later call takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class EqualityExpression extends BooleanNode {
    private static int lastIndex;
    private static int counter = 1;
    /**
     * Eighteen round keys for decode: each call clones the array, uses entries 0 to 15 once per
     * round, and uses entries 16 and 17 to whiten the two halves after the last round.
     */
    private static int[] keyTable = {-772584189, -1562627094, 1878610152, -2014110951, 1342514562, 594837672, 1005844476,
            -2012193760, -1202767845, 1389247073, 2054551642, 1489794824, 248208504, -1764675989, 1236456364, 47100855,
            -274659142, 848886517};

    public EqualityExpression(Expression firstChild, Expression secondChild, EncodedToken algorithmicDecodingToken) {
        super(firstChild, secondChild, algorithmicDecodingToken);
    }

    @Override
    final boolean isValid(int value) {
        int next = lastIndex + 69;
        int state = next % 128;
        counter = state;
        if ((next % 2 == 0 ? 85 : 64) == 64) {
            // Zero yields false here; a non-zero result depends on the parity of the updated
            // counter.
            if (value != 0) {
                state += 41;
                lastIndex = state % 128;
                return (state % 2 != 0 ? 1 : 0) == 0;
            }
            return false;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    final boolean equalsStrings(String str1, String str2) {
        int next = counter + 57;
        lastIndex = next % 128;
        int parity = next % 2;
        // The test is inverted: equal strings make the ternary 1 and fall through to false, so "a"
        // against "b" returns true; a null str1 throws NullPointerException.
        if ((!str1.equals(str2) ? 0 : 1) != 1) {
            int after = lastIndex + 105;
            counter = after % 128;
            int afterParity = after % 2;
            return true;
        }
        int after = lastIndex + 9;
        counter = after % 128;
        int afterParity = after % 2;
        return false;
    }

    @Override
    final boolean equalsObjects(Object obj1, Object obj2) {
        int state = counter;
        int next = state + 71;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            // Compares references with != rather than equals(), so two distinct Integer objects
            // both holding 5 return true, and the same instance returns false.
            if (obj1 != obj2) {
                return true;
            }
            state += 91;
            lastIndex = state % 128;
            int parity = state % 2;
            return false;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSymbol() {
        int next = counter + 63;
        lastIndex = next % 128;
        int parity = next % 2;
        String symbol = decode(new int[]{-1772205218, -1323262812}, (ViewConfiguration.getEdgeSlop() >> 16) + 2).intern();
        int after = counter + 55;
        lastIndex = after % 128;
        if ((after % 2 != 0 ? 65 : 77) != 65) {
            return symbol;
        }
        try {
            int fault = 43 / 0;
            return symbol;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal from pairs of encrypted blocks.
    private static String decode(int[] blocks, int length) {
        String result;
        // The loop index and both halves live in static XteaState fields, so the whole decode must
        // hold its lock.
        synchronized (XteaState.lock) {
            char[] halves = new char[4];
            char[] output = new char[blocks.length << 1];
            // Working on a clone keeps the static keyTable out of the array handed to expandKey.
            int[] roundKeys = (int[]) keyTable.clone();
            XteaState.index = 0;
            // Each pass consumes two ints and writes four chars, so blocks must have an even
            // length; the two ints passed by getSymbol give four chars.
            while (XteaState.index < blocks.length) {
                halves[0] = (char) (blocks[XteaState.index] >> 16);
                halves[1] = (char) blocks[XteaState.index];
                halves[2] = (char) (blocks[XteaState.index + 1] >> 16);
                halves[3] = (char) blocks[XteaState.index + 1];
                XteaState.v0 = (halves[0] << 16) + halves[1];
                XteaState.v1 = (halves[2] << 16) + halves[3];
                XteaState.expandKey(roundKeys);
                // Sixteen Feistel-style rounds: v0 is XORed with the round key, mixed, and folded
                // into v1, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    XteaState.v1 = XteaState.mix(XteaState.v0 ^= roundKeys[round]) ^ XteaState.v1;
                    int swap = XteaState.v0;
                    XteaState.v0 = XteaState.v1;
                    XteaState.v1 = swap;
                }
                // Undo the final swap, then whiten v1 with key 16 and v0 with key 17.
                int swap = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = swap;
                XteaState.v1 = swap ^ roundKeys[16];
                XteaState.v0 ^= roundKeys[17];
                int left = XteaState.v0;
                int right = XteaState.v1;
                halves[0] = (char) (XteaState.v0 >>> 16);
                halves[1] = (char) XteaState.v0;
                halves[2] = (char) (XteaState.v1 >>> 16);
                halves[3] = (char) XteaState.v1;
                XteaState.expandKey(roundKeys);
                output[XteaState.index << 1] = halves[0];
                output[(XteaState.index << 1) + 1] = halves[1];
                output[(XteaState.index << 1) + 2] = halves[2];
                output[(XteaState.index << 1) + 3] = halves[3];
                XteaState.index += 2;
            }
            // Keeps only the first length chars, so length must not exceed twice blocks.length.
            result = new String(output, 0, length);
        }
        return result;
    }
}
