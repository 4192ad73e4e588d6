/*
 * Provides a Check for one ad SDK: getTargetClass returns Moloco.class, createHandler wraps the
 * decoded name in a MolocoHandler, and getKey and getName return strings from decrypt. decrypt
 * takes the input two chars at a time, runs 16 decryption rounds of a TEA-style cipher keyed by
 * the four static chars, and cuts the result to the requested length. Each public method also
 * advances the shared static counters counter and guardIndex modulo 128, and some methods branch
 * on the parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.moloco.sdk.publisher.Moloco;

/**
 * Check for the Moloco SDK: target class, handler and encrypted key and name.
 */
public final class MolocoStrings extends Check {
    private static int counter;
    private static int guardIndex = 1;
    /**
     * The four 16-bit key words of the round function: key2 and key3 are mixed into the update of
     * the right half, key0 and key1 into the update of the left half.
     */
    private static char key1 = '\ue69f';
    private static char key2 = '\u4d64';
    private static char key3 = '\u136e';
    private static char key0 = '\u5a83';

    @Override
    public final String getKey() {
        int step = counter + 83;
        guardIndex = step % 128;
        int parity = step % 2;
        // The shift keeps only bits 16 and up, so any jump-tap timeout below 65536 gives a length
        // of 31.
        int length = 31 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        String decrypted = decrypt("", length).intern();
        int current = guardIndex;
        int nextStep = current + 1;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return decrypted;
    }

    @Override
    public final java.lang.Class getTargetClass() {
        int current = counter;
        int step = current + 67;
        guardIndex = step % 128;
        // Moloco.class is returned when step is odd; for example counter 0 gives 67.
        if (step % 2 != 0) {
            return Moloco.class;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createHandler() {
        MolocoHandler handler = new MolocoHandler(getName());
        int current = counter;
        int step = current + 93;
        guardIndex = step % 128;
        int parity = step % 2;
        // The handler is returned directly when the parity is odd.
        if (!(parity == 0)) {
            return handler;
        }
        Object obj2 = null;
        obj2.hashCode();
        return handler;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getName() {
        int step = guardIndex + 29;
        counter = step % 128;
        int parity = step % 2;
        // Thread priorities lie between -20 and 19, so the sum is 0..39, the shift by 6 gives 0,
        // and the length is 6.
        int priority = android.os.Process.getThreadPriority(0) + 20;
        int length = 6 - (priority >> 6);
        String decrypted = decrypt("", length).intern();
        int current = counter;
        int nextStep = current + 55;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return decrypted;
    }

    /**
     * Decrypts the characters pairwise with 16 rounds of a TEA-style cipher
     * and returns the first {@code length} characters.
     */
    private static String decrypt(String encrypted, int length) {
        char[] input = encrypted != null ? encrypted.toCharArray() : null;
        String result;
        synchronized (DecodeState4.lock) {
            // The output matches the input length and is filled two chars at a time, so the input
            // needs an even length or index + 1 runs past the end.
            char[] output = new char[input.length];
            DecodeState4.index = 0;
            char[] block = new char[2];
            while (DecodeState4.index < input.length) {
                block[0] = input[DecodeState4.index];
                block[1] = input[DecodeState4.index + 1];
                // sum starts at its final encryption value and drops by 40503 each round, which
                // runs the encryption schedule backwards. Casting each half to char keeps the
                // arithmetic to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // The right half is undone first using the old left half, and then the left
                    // half using the new right half, which reverses the encryption's order.
                    // Swapping these two steps would not invert the cipher.
                    char newRight = (char) (right - ((left + sum) ^ ((left << 4) + key2) ^ ((left >>> 5) + key3)));
                    block[1] = newRight;
                    int mixed = (newRight + sum) ^ ((newRight << 4) + key0);
                    block[0] = (char) (left - (((newRight >>> 5) + key1) ^ mixed));
                    sum -= 40503;
                }
                output[DecodeState4.index] = block[0];
                output[DecodeState4.index + 1] = block[1];
                DecodeState4.index += 2;
            }
            // Only the first length chars are kept, so the result can be shorter than the
            // decrypted pairs.
            result = new String(output, 0, length);
        }
        return result;
    }
}
