/*
 * Provides a Check for one ad SDK: getTargetClass returns MaioAds.class, createHandler wraps the
 * decoded name in a MaioAdapter, and getKey and getName return strings from decryptInts.
 * decryptInts reads its int data in pairs, runs a 16-round Feistel decryption on each pair with a
 * per-call copy of subkeys, and cuts the chars to the requested length. Each public method also
 * moves the shared static counters counter and guardIndex modulo 128, and in some methods the
 * step's parity picks the return path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import jp.maio.sdk.android.MaioAds;

/**
 * Check for the Maio SDK: target class, handler and encrypted key and name.
 */
public final class MaioStrings extends Check {
    private static int counter;
    /**
     * decryptInts reads keys[0] through keys[17] from a clone of this array, so any change
     * expandKey makes stays inside that one call.
     */
    private static int[] subkeys = {};
    private static int guardIndex = 1;

    @Override
    public final String getKey() {
        int step = counter + 7;
        guardIndex = step % 128;
        int parity = step % 2;
        int touchSlop = ViewConfiguration.getTouchSlop();
        // The touch slop is shifted right by 8, so any slop below 256 adds nothing and the
        // requested length is 27.
        int length = 27 + (touchSlop >> 8);
        String decrypted = decryptInts(new int[0], length).intern();
        int nextStep = counter + 85;
        guardIndex = nextStep % 128;
        // The string is returned when nextStep is odd; for example counter 0 gives nextStep 85.
        if (!(nextStep % 2 == 0)) {
            return decrypted;
        }
        int failure = 1 / 0;
        return decrypted;
    }

    @Override
    public final java.lang.Class getTargetClass() {
        int current = guardIndex;
        int step = current + 17;
        counter = step % 128;
        int parity = step % 2;
        int nextStep = current + 105;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        // The counter updates above do not affect the result; the target class is the same on
        // every call.
        return MaioAds.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createHandler() {
        MaioAdapter adapter = new MaioAdapter(getName());
        int current = guardIndex;
        int step = current + 101;
        counter = step % 128;
        Object obj = null;
        // The adapter is returned directly when step is even.
        if (!(step % 2 != 0)) {
            return adapter;
        }
        obj.hashCode();
        return adapter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getName() {
        int step = guardIndex + 113;
        counter = step % 128;
        int parity = step % 2;
        // Process priorities run from -20 to 19, so adding 20 gives 0..39, the shift by 6 yields
        // 0, and the length is 4.
        int priority = android.os.Process.getThreadPriority(0) + 20;
        int length = 4 - (priority >> 6);
        String decrypted = decryptInts(new int[0], length).intern();
        int current = guardIndex;
        int nextStep = current + 113;
        counter = nextStep % 128;
        // The string is returned when nextStep is even.
        if (!(nextStep % 2 != 0)) {
            return decrypted;
        }
        int failure = 96 / 0;
        return decrypted;
    }

    /**
     * Decrypts pairs of ints with a 16-round Feistel cipher over a copy of
     * the subkeys and returns the first {@code length} characters.
     */
    private static String decryptInts(int[] data, int length) {
        String result;
        synchronized (XteaState.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the output holds two chars per int. data
            // needs an even length, because every pass reads data[index + 1].
            char[] output = new char[data.length << 1];
            int[] keys = subkeys.clone();
            XteaState.index = 0;
            while (XteaState.index < data.length) {
                // Each int is split into its high and low 16 bits and then rebuilt, so v0 and v1
                // end up holding the two ints of the pair.
                block[0] = (char) (data[XteaState.index] >> 16);
                block[1] = (char) data[XteaState.index];
                block[2] = (char) (data[XteaState.index + 1] >> 16);
                block[3] = (char) data[XteaState.index + 1];
                XteaState.v0 = (block[0] << 16) + block[1];
                XteaState.v1 = (block[2] << 16) + block[3];
                XteaState.expandKey(keys);
                for (int round = 0; round < 16; round++) {
                    // In each round the left word is xored with that round's subkey, passed
                    // through round, and mixed into the right word. The two words are then
                    // swapped.
                    XteaState.v1 = XteaState.round(XteaState.v0 ^= keys[round]) ^ XteaState.v1;
                    int swap = XteaState.v0;
                    XteaState.v0 = XteaState.v1;
                    XteaState.v1 = swap;
                }
                // This swap cancels the one made in the last round, and the final two subkeys
                // whiten the words before they are split back into chars.
                int swap = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = swap;
                XteaState.v1 = swap ^ keys[16];
                XteaState.v0 ^= keys[17];
                block[0] = (char) (XteaState.v0 >>> 16);
                block[1] = (char) XteaState.v0;
                block[2] = (char) (XteaState.v1 >>> 16);
                block[3] = (char) XteaState.v1;
                // expandKey runs again after each block, matching the call made before the rounds.
                XteaState.expandKey(keys);
                output[XteaState.index << 1] = block[0];
                output[(XteaState.index << 1) + 1] = block[1];
                output[(XteaState.index << 1) + 2] = block[2];
                output[(XteaState.index << 1) + 3] = block[3];
                XteaState.index += 2;
            }
            // length must not exceed twice the data length, or the String constructor throws.
            result = new String(output, 0, length);
        }
        return result;
    }
}
