/*
 * Pairs a string with an int index and prints them joined by a decoded separator. Instances come
 * only from create, which returns null unless the ManagerRegistry instance reports ready.
 * decodeString rebuilds the separator by shifting each char, rotating the array left and
 * optionally reversing it, using shared ByteShiftState fields under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class EncodedToken {

    private static int index2;
    private static int baseShift = 28;
    private static int counter = 1;

    /**
     * Callers must handle a null result, which is returned whenever the registry is not ready.
     */
    public static EncodedToken create(String value, int num) {
        int i1 = index2 + 21;
        counter = i1 % 128;
        int i2 = i1 % 2;
        if (ManagerRegistry.getInstance().isReady()) {
            return new EncodedToken(value, num);
        }
        int i = counter + 91;
        index2 = i % 128;
        int i4 = i % 2;
        return null;
    }

    private EncodedToken(String value, int num) {
        this.value = value;
        this.index = num;
    }

    private String value;
    private int index;

    public final int getIndex() {
        int i = counter + 11;
        index2 = i % 128;
        if (i % 2 == 0) {
            return index;
        }
        ((EncodedToken) null).superHashCode();
        throw null;
    }

    @Override
    public final String toString() {
        // The text is value, then the decoded separator, then index.
        String result = new StringBuilder().append(value)
                .append(decodeString("\0", -TextUtils.lastIndexOf("", '0', 0), true,
                        1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()).append(index).toString();
        int x = index2 + 67;
        counter = x % 128;
        if (x % 2 != 0) {
            return result;
        }
        ((EncodedToken) null).superHashCode();
        throw null;
    }

    // Decodes an obfuscated string by shifting each char, rotating left and optionally reversing
    private static String decodeString(String input, int inputLength, boolean shouldReverse, int rotation, int offset) {
        char[] chars = input != null ? input.toCharArray() : null;
        String str;
        // The ByteShiftState fields are shared static scratch state, so the lock keeps concurrent
        // calls from interleaving.
        synchronized (ByteShiftState.lock) {
            char[] result = new char[inputLength];
            ByteShiftState.index = 0;
            // Each char becomes char + offset - baseShift; for example, 65 with offset 86 and
            // baseShift 28 gives 123. The input must hold at least inputLength chars.
            while (ByteShiftState.index < inputLength) {
                ByteShiftState.current = chars[ByteShiftState.index];
                result[ByteShiftState.index] = (char)(ByteShiftState.current + offset);
                result[ByteShiftState.index] -= baseShift;
                ByteShiftState.index++;
            }
            // Rotates left by rotation places, so "abcd" with rotation 1 becomes "bcda". A
            // rotation larger than inputLength makes arraycopy throw.
            if (rotation > 0) {
                ByteShiftState.shift = rotation;
                char[] temp = new char[inputLength];
                System.arraycopy(result, 0, temp, 0, inputLength);
                System.arraycopy(temp, 0, result, inputLength - ByteShiftState.shift, ByteShiftState.shift);
                System.arraycopy(temp, ByteShiftState.shift, result, 0, inputLength - ByteShiftState.shift);
            }
            // Reversal runs after the rotation, so "bcda" becomes "adcb".
            if (shouldReverse) {
                char[] reversed = new char[inputLength];
                ByteShiftState.index = 0;
                while (ByteShiftState.index < inputLength) {
                    reversed[ByteShiftState.index] = result[inputLength - ByteShiftState.index - 1];
                    ByteShiftState.index++;
                }
                result = reversed;
            }
            str = new String(result);
        }
        return str;
    }

    /**
     * Returns Object's identity-based hash through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
