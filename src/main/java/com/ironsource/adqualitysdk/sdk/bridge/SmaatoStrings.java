/*
 * Provides a Check for one ad SDK: getTargetClass returns SmaatoSdk.class, createHandler wraps the
 * decoded name in a SmaatoHandler, and getKey and getName return strings from decrypt. decrypt
 * shifts each char by a caller-given offset minus charOffset. It then rotates the result left by
 * the given amount and, when asked, reverses it. getName chooses between two argument sets by the
 * parity of its counter step, and every public method moves the shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

/**
 * Check for the Smaato SDK: target class, handler and encrypted key and name.
 */
public final class SmaatoStrings extends Check {
    private static int counter;
    private static int guardIndex = 1;
    /**
     * Subtracted after the caller's offset is added, so the net shift per char is offset - 132.
     */
    private static int charOffset = 132;

    @Override
    public final String getKey() {
        int step = guardIndex + 97;
        counter = step % 128;
        int parity = step % 2;
        // With the usual platform values the arguments are length 29, no reversal, rotation 16 - 1
        // = 15 and offset 229 - 1 = 228. That is a net shift of 96, since axisFromString returns
        // -1 for an unknown label.
        String decrypted = decrypt("", 29 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false, 16 + TextUtils.lastIndexOf("", '0', 0, 0), 229 + MotionEvent.axisFromString("")).intern();
        int nextStep = counter + 5;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return decrypted;
    }

    @Override
    public final java.lang.Class getTargetClass() {
        int current = counter;
        int step = current + 111;
        guardIndex = step % 128;
        int parity = step % 2;
        // SmaatoSdk.class is returned when the parity is odd.
        if ((parity == 0 ? 58 : 68) == 68) {
            return SmaatoSdk.class;
        }
        int failure = 96 / 0;
        return SmaatoSdk.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createHandler() {
        SmaatoHandler smaatoHandler = new SmaatoHandler(getName());
        int step = guardIndex + 73;
        counter = step % 128;
        int parity = step % 2;
        return smaatoHandler;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getName() {
        int step = counter + 89;
        guardIndex = step % 128;
        // An odd step selects the first argument set: length 6, reversed, rotation 0 + 3 = 3 and
        // offset 239 - 0 = 239. For example counter 0 gives step 89, which takes this set.
        return ((step % 2 == 0 ? 57 : 2) != 57
                ? decrypt("", 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), true,
                View.combineMeasuredStates(0, 0) + 3, 239 - TextUtils.getOffsetBefore("", 0))
                : decrypt("", ViewConfiguration.getMinimumFlingVelocity() % 88 + 99, false,
                2 >> View.combineMeasuredStates(1, 1), 8946 << TextUtils.getOffsetBefore("", 1))).intern();
    }

    /**
     * Shifts each char by {@code offset} minus the fixed char offset, then
     * optionally rotates left by {@code rotation} and reverses the result.
     */
    private static String decrypt(String characters, int length, boolean reverse, int rotation, int offset) {
        char[] charArray = null;
        if (characters != null) {
            charArray = characters.toCharArray();
        }
        synchronized (SmaatoState.lock) {
            // The output has exactly length chars, so the input must hold at least that many or
            // the read loop runs past its end.
            char[] result = new char[length];
            SmaatoState.index = 0;
            while (SmaatoState.index < length) {
                SmaatoState.current = charArray[SmaatoState.index];
                // Each char gets offset added and charOffset taken away, wrapped to 16 bits by the
                // casts; with offset 239 the net change is +107.
                result[SmaatoState.index] = (char) (SmaatoState.current + offset);
                result[SmaatoState.index] = (char) (result[SmaatoState.index] - charOffset);
                SmaatoState.index += 1;
            }
            // The first shift chars move to the end, a left rotation; for example length 6 and
            // rotation 3 turn abcdef into defabc. rotation must not exceed length.
            if (rotation > 0) {
                SmaatoState.shift = rotation;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - SmaatoState.shift, SmaatoState.shift);
                System.arraycopy(temp, SmaatoState.shift, result, 0, length - SmaatoState.shift);
            }
            // Reversal runs after the rotation, so swapping these two steps would produce a
            // different string.
            if (reverse) {
                char[] temp = new char[length];
                SmaatoState.index = 0;
                while (SmaatoState.index < length) {
                    temp[SmaatoState.index] = result[(length - SmaatoState.index) - 1];
                    SmaatoState.index += 1;
                }
                result = temp;
            }
            return new String(result);
        }
    }
}
