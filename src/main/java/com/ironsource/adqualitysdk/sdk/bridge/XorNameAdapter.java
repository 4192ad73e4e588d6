/*
 * Bridge entry whose name comes from a mask-based string decoder. findClass always returns null
 * and isEnabled always returns true, so only the name distinguishes it. The static counters
 * lastIndex and nextIndex are advanced on each call, and decodeString holds StringDecoder.lock
 * while it uses the shared cursor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class XorNameAdapter extends BaseBridge {
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private static long values = 887470039217690347L;

    public XorNameAdapter(String str) {
        super(str);
    }

    /**
     * The character passed to TextUtils.lastIndexOf depends on the parity of the counter step; the
     * negated result is the decode seed.
     */
    @Override
    public final String getName() {
        int step = nextIndex + 119;
        lastIndex = step % 128;
        return decodeString("", -TextUtils.lastIndexOf("", (step % 2 != 0 ? 1 : 0) != 1 ? '0' : '~')).intern();
    }

    /**
     * Only updates the counters and returns null for every className.
     */
    @Override
    final Class findClass(String className) {
        int step = lastIndex + 31;
        int updated = nextIndex = step % 128;
        int parity = step % 2;
        int nextStep = updated + 125;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    final Map<String, ActionHandler> getFunctions() {
        HashMap<String, ActionHandler> hashMap = new HashMap<>();
        int step = nextIndex + 65;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 28 : 1) != 1) {
            try {
                int quotient = 15 / 0;
                return hashMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashMap;
    }

    /**
     * Both counter steps start from the same nextIndex, so only the second one's value survives in
     * lastIndex.
     */
    @Override
    public final boolean isEnabled() {
        int start = nextIndex;
        int step = start + 87;
        lastIndex = step % 128;
        int parity = step % 2;
        int nextStep = start + 115;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return true;
    }

    // Decodes a string whose first four chars seed an XOR mask over the rest.
    private static String decodeString(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            // The array built by expand from the long key, input and seed holds four mask chars
            // followed by the payload.
            char[] cArr = StringDecoder.expand(values, chars, seed);
            StringDecoder.index = 4;
            // The loop starts at 4, so the four mask chars are never changed and cArr[index % 4]
            // always reads an original mask char.
            while (StringDecoder.index < cArr.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                // Each payload char is XORed with a mask char and with its offset times values,
                // truncated to 16 bits; at index 5 that is cArr[1] and 1 times values.
                cArr[StringDecoder.index] = (char) ((int) ((((long) cArr[StringDecoder.index]) ^ ((long) cArr[StringDecoder.index % 4])) ^ (((long) StringDecoder.offset) * values)));
                StringDecoder.index++;
            }
            // The four mask chars are dropped, so the string is four chars shorter than the array.
            String str = new String(cArr, 4, cArr.length - 4);
            return str;
        }
    }
}
