/*
 * Holds three settings read once from a JSONObject at construction: two booleans and a name
 * interned through StringPool. The JSON keys are not stored as plain text; decodeString rebuilds
 * each key from an int array by running a 16-round Feistel network over each pair of ints with the
 * static key table. The getters return the stored fields and advance the static counters index and
 * index2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ConfigFlags {

    private static int index = 1;
    private static int index2;

    /**
     * Eighteen entries: indexes 0 to 15 are the per-round keys and 16 and 17 are XORed in after
     * the last round. Each decode works on a clone, so the static table itself is never passed to
     * expandKey.
     */
    private static int[] keys = {-455832842, 898848244, -991523301, -1317211840, -420700208, 2016365037, -383959265,
            386607374, -1971770084, 1706445152, 1561386838, 1118007, -1586975258, 1954647997, 1051307855, -1813419671,
            -1928429539, -1950265311};

    private String name;
    private boolean enabled;
    private boolean visible;

    public ConfigFlags(JSONObject json) {
        // optBoolean gives false when the key is missing or its value is not a boolean.
        this.enabled = json.optBoolean(decodeString(new int[]{1051344061, 383358243, -853719529, 1613386972, 1386064513, -1510773659}, Color.green(0) + 10).intern());
        this.visible = json.optBoolean(decodeString(new int[]{1008256281, -1168507441, 366651432, 1520080696, -1307151365, 460641393}, 9 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        // optString gives an empty string when the key is missing, and that empty string is still
        // passed to StringPool.intern.
        this.name = StringPool.intern(json.optString(decodeString(new int[]{1947584144, 1261553532, 312980926, -1816584938}, 54 - AndroidCharacter.getMirror('0')).intern()));
    }

    public final boolean isEnabled() {
        int i = index;
        int i1 = i + 103;
        index2 = i1 % 128;
        if (i1 % 2 == 0) {
            boolean result = enabled;
            i += 15;
            index2 = i % 128;
            if (i % 2 == 0) {
                return result;
            }
            throw null;
        }
        throw null;
    }

    public final boolean isVisible() {
        int i = index2 + 123;
        index = i % 128;
        boolean result;
        if (i % 2 != 0) {
            result = this.visible;
        } else {
            result = this.visible;
            int i1 = 63 / 0;
        }
        return result;
    }

    public final String getName() {
        int i = index2 + 21;
        int i1 = index = i % 128;
        int i2 = i % 2;
        String result = name;
        int i3 = i1 + 115;
        index2 = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    // Decodes an obfuscated string: 16 Feistel rounds per pair of ints, keyed by a copy of the key table
    private static String decodeString(int[] data, int length) {
        String str;
        synchronized (XteaState.lock) {
            char[] temp = new char[4];
            // Each int yields two chars, so 6 ints give 12 chars; with Color.green(0) + 10 = 10,
            // the final String keeps the first 10.
            char[] output = new char[data.length << 1];
            int[] cloned = (int[]) keys.clone();
            XteaState.index = 0;
            while (XteaState.index < data.length) {
                // Each int is split into high and low 16-bit halves and rejoined, which restores
                // the original bits in v0 and v1.
                temp[0] = (char)(data[XteaState.index] >> 16);
                temp[1] = (char) data[XteaState.index];
                temp[2] = (char)(data[XteaState.index + 1] >> 16);
                temp[3] = (char) data[XteaState.index + 1];
                XteaState.v0 = (temp[0] << 16) + temp[1];
                XteaState.v1 = (temp[2] << 16) + temp[3];
                XteaState.expandKey(cloned);
                // Each round XORs v0 with the round key, mixes v0 into v1 and swaps the halves.
                for (int i = 0; i < 16; i++) {
                    XteaState.v0 ^= cloned[i];
                    XteaState.v1 = XteaState.mix(XteaState.v0) ^ XteaState.v1;
                    int swap = XteaState.v0;
                    XteaState.v0 = XteaState.v1;
                    XteaState.v1 = swap;
                }
                // Undoes the swap from the last round before the two final key words are applied.
                int top = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = top;
                XteaState.v1 ^= cloned[16];
                XteaState.v0 ^= cloned[17];
                temp[0] = (char)(XteaState.v0 >>> 16);
                temp[1] = (char) XteaState.v0;
                temp[2] = (char)(XteaState.v1 >>> 16);
                temp[3] = (char) XteaState.v1;
                XteaState.expandKey(cloned);
                output[XteaState.index << 1] = temp[0];
                output[(XteaState.index << 1) + 1] = temp[1];
                output[(XteaState.index << 1) + 2] = temp[2];
                output[(XteaState.index << 1) + 3] = temp[3];
                XteaState.index += 2;
            }
            // A length larger than the output array makes the String constructor throw.
            str = new String(output, 0, length);
        }
        return str;
    }
}
