/*
 * Provides a Check for one ad SDK: getTargetClass gives HyBid.class, createHandler wraps the
 * decoded name in a HyBidHandler, and getKey and getName return strings decoded by the private
 * decrypt. decrypt xors each char with its position times a multiplier and with the static key.
 * Every public method also advances the shared static counters guardIndex and counter modulo 128,
 * and the parity of those steps picks which return path runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import net.pubnative.lite.sdk.HyBid;

/**
 * Check for the HyBid SDK: target class, handler and encrypted key and name.
 */
public final class HyBidStrings extends Check {
    /**
     * Xored into every char by decrypt; the result is cast to char, so only the low 16 bits of
     * this key reach the output.
     */
    private static long key = -3979038585467776564L;
    /**
     * guardIndex starts at 1 and counter at 0; each update takes a value below 128 plus a small
     * constant modulo 128, so both stay in 0..127.
     */
    private static int guardIndex = 1;
    private static int counter;

    @Override
    public final String getKey() {
        int step = guardIndex + 93;
        counter = step % 128;
        int parity = step % 2;
        // The multiplier is 35490 minus whatever getBitsPerPixel returns, and the step's parity
        // picks format 1 or format 0 as its argument.
        String decrypted = decrypt("", 35490 - (parity != 0 ? ImageFormat.getBitsPerPixel(1) : ImageFormat.getBitsPerPixel(0))).intern();
        int nextStep = guardIndex + 29;
        counter = nextStep % 128;
        // The decoded string is returned when nextStep is even; for example guardIndex 1 gives
        // nextStep 30, which selects 96.
        if ((nextStep % 2 != 0 ? 71 : 96) == 96) {
            return decrypted;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    @Override
    public final java.lang.Class getTargetClass() {
        int current = guardIndex;
        int step = current + 107;
        counter = step % 128;
        if ((step % 2 != 0 ? 8 : 76) != 8) {
            Class<HyBid> cls = HyBid.class;
            int nextStep = current + 123;
            counter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return cls;
            }
            Object obj = null;
            obj.hashCode();
            return null;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createHandler() {
        // getName runs first and updates the counters itself, so this method's update of
        // guardIndex comes after getName's.
        HyBidHandler handler = new HyBidHandler(getName());
        int current = counter;
        int step = current + 31;
        guardIndex = step % 128;
        int parity = step % 2;
        return handler;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getName() {
        int step = counter + 49;
        guardIndex = step % 128;
        int parity = step % 2;
        // The shift keeps only bits 16 and up, so a fling velocity below 65536 leaves the
        // multiplier at 10399.
        int minimumFlingVelocity = 10399 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        String decrypted = decrypt("", minimumFlingVelocity).intern();
        int nextStep = counter + 23;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return decrypted;
    }

    /**
     * Xors each char with its position times {@code multiplier} and with the key.
     */
    private static String decrypt(String encrypted, int multiplier) {
        char[] input = encrypted != null ? encrypted.toCharArray() : null;
        String result;
        // index and counter are shared statics, so the lock keeps two threads from interleaving
        // their loops and corrupting each other's output.
        synchronized (XorState.lock) {
            XorState.index = multiplier;
            char[] output = new char[input.length];
            XorState.counter = 0;
            while (XorState.counter < input.length) {
                // For example, the char at position 2 with multiplier 10399 is xored with 20798
                // and then with the key's low 16 bits.
                output[XorState.counter] = (char) (input[XorState.counter] ^ XorState.counter * XorState.index ^ key);
                XorState.counter++;
            }
            result = new String(output);
        }
        return result;
    }
}
