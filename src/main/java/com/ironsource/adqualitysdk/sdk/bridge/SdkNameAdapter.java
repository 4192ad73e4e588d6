/*
 * Bridge entry whose name comes from an array-based decoder. It always reports itself enabled and
 * ready, exposes no actions, and returns no class from findClass on its completing path. The
 * static counters lastIndex and nextIndex are advanced on each call as in the other bridges.
 * decodeString turns pairs of 32-bit words into four chars each under the XteaState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class SdkNameAdapter extends BaseBridge {
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private static int[] values = {};

    public SdkNameAdapter(String str) {
        super(str);
    }

    /**
     * The name is decoded on every call and interned, so repeated calls return the same String
     * instance.
     */
    @Override
    public final String getName() {
        int step = nextIndex + 63;
        lastIndex = step % 128;
        int parity = step % 2;
        String decodeString = decodeString(new int[]{}, 7 - TextUtils.indexOf("", "")).intern();
        int nextStep = lastIndex + 87;
        nextIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) == 1) {
            return decodeString;
        }
        try {
            ((SdkNameAdapter) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * No class lookup is offered; the path that completes returns null for any className.
     */
    @Override
    final Class findClass(String className) {
        int start = nextIndex;
        int step = start + 87;
        lastIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        start += 59;
        lastIndex = start % 128;
        if ((start % 2 != 0 ? 1 : zero) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a new empty HashMap, so this bridge registers no actions.
     */
    @Override
    final Map<String, ActionHandler> getFunctions() {
        HashMap<String, ActionHandler> hashMap = new HashMap<>();
        int step = nextIndex + 7;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 48 : 6) != 48) {
            return hashMap;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports enabled unconditionally; the counter update has no effect on the result.
     */
    @Override
    public final boolean isEnabled() {
        int step = lastIndex + 61;
        nextIndex = step % 128;
        int parity = step % 2;
        return true;
    }

    /**
     * Always true, so callers never wait on this bridge before using it.
     */
    @Override
    public final boolean isReady() {
        int step = nextIndex + 79;
        lastIndex = step % 128;
        int parity = step % 2;
        return true;
    }

    // Decodes a string packed as pairs of 32-bit words with a 16-round Feistel cipher.
    private static String decodeString(int[] encoded, int length) {
        // The lock protects the shared XteaState cursor and working words v0 and v1.
        synchronized (XteaState.lock) {
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            // The key is cloned so the in-place changes made by applyKey never reach values; it
            // must hold at least 18 words, since the rounds use key[0] to key[15] and the final
            // whitening uses key[16] and key[17].
            int[] key = (int[]) values.clone();
            XteaState.index = 0;
            // Input is read two ints at a time, so an odd count makes the index+1 read run past
            // the end.
            while (XteaState.index < encoded.length) {
                // Each int is split into high and low 16-bit halves and then rejoined, which
                // rebuilds the same two 32-bit words for the rounds.
                block[0] = (char) (encoded[XteaState.index] >> 16);
                block[1] = (char) encoded[XteaState.index];
                block[2] = (char) (encoded[XteaState.index + 1] >> 16);
                block[3] = (char) encoded[XteaState.index + 1];
                XteaState.v0 = (block[0] << 16) + block[1];
                XteaState.v1 = (block[2] << 16) + block[3];
                XteaState.applyKey(key);
                for (int round = 0; round < 16; round++) {
                    XteaState.v0 ^= key[round];
                    int mix = XteaState.mix(XteaState.v0) ^ XteaState.v1;
                    XteaState.v1 = XteaState.v0;
                    XteaState.v0 = mix;
                }
                // This swap undoes the swap made in the last round, as a Feistel network needs
                // before the output whitening.
                int swap = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = swap;
                XteaState.v1 ^= key[16];
                XteaState.v0 ^= key[17];
                int left = XteaState.v0;
                int right = XteaState.v1;
                block[0] = (char) (XteaState.v0 >>> 16);
                block[1] = (char) XteaState.v0;
                block[2] = (char) (XteaState.v1 >>> 16);
                block[3] = (char) XteaState.v1;
                // applyKey runs again after the rounds, once before and once after each block.
                XteaState.applyKey(key);
                // Because index advances by 2 per block, block chars go to output positions
                // 2*index through 2*index+3; with index 2 they fill chars 4 to 7.
                output[XteaState.index << 1] = block[0];
                output[(XteaState.index << 1) + 1] = block[1];
                output[(XteaState.index << 1) + 2] = block[2];
                output[(XteaState.index << 1) + 3] = block[3];
                XteaState.index += 2;
            }
            String str = new String(output, 0, length);
            return str;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
