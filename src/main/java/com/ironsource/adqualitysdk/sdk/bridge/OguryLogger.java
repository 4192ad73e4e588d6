/*
 * Adds a tag in front of log and error messages and passes them on to DebugLog and ErrorReporter.
 * Each tag comes from decodeLogTag, which deciphers a two-int block under the shared XteaState
 * lock, using a working copy of xorKeys. The static counters sequence and cursor are stepped on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class OguryLogger {
    private static int sequence = 1;
    private static int cursor;
    private static int[] xorKeys = {};

    public static void logInfo(String str, String str2) {
        // The decoded tag is interned and joined with str to form the log tag; str2 is passed
        // through as the message.
        DebugLog.log(new StringBuilder().append(decodeLogTag(new int[]{788138401, -1801015166}, 4 - TextUtils.indexOf("", "")).intern()).append(str).toString(), str2);
        int i = sequence + 53;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        int i = cursor + 95;
        sequence = i % 128;
        int i2 = i % 2;
        reportError(str, str2, th);
        if (i2 == 0) {
            throw null;
        }
    }

    private static void reportError(String str, String str2, Throwable th) {
        // Along with the tag and message, the report carries the hex form of str2's hash code, so
        // str2 must not be null.
        ErrorReporter.report(new StringBuilder().append(decodeLogTag(new int[]{-439434160, -382290117}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4).intern()).append(str).toString(), str2, Integer.toHexString(str2.hashCode()), th, null, false);
        int i = sequence + 101;
        cursor = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            throw null;
        }
    }

    // Deciphers the packed int blocks with the round keys and returns the first i chars.
    private static String decodeLogTag(int[] iArr, int i) {
        // The lock serialises use of XteaState's static fields, which are read and written during
        // every decode; without it, concurrent decodes would overwrite each other's block halves
        // and index.
        synchronized (XteaState.LOCK) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            // Cloning leaves xorKeys itself untouched while expandKey rewrites the working copy
            // before and after each block.
            int[] iArr2 = (int[]) xorKeys.clone();
            XteaState.index = 0;
            // Each pass takes two ints as one 64-bit block and yields four chars, so the two-int
            // inputs here produce exactly four chars.
            while (XteaState.index < iArr.length) {
                cArr[0] = (char) (iArr[XteaState.index] >> 16);
                cArr[1] = (char) iArr[XteaState.index];
                cArr[2] = (char) (iArr[XteaState.index + 1] >> 16);
                cArr[3] = (char) iArr[XteaState.index + 1];
                // Rebuilds each 32-bit half from its high and low 16-bit pieces.
                XteaState.v0 = (cArr[0] << 16) + cArr[1];
                XteaState.v1 = (cArr[2] << 16) + cArr[3];
                XteaState.expandKey(iArr2);
                // The sixteen rounds use keys 0 to 15. After the last swap is undone, keys 17 and
                // 16 are mixed into the two halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    XteaState.v0 ^= iArr2[i2];
                    XteaState.v1 = XteaState.round(XteaState.v0) ^ XteaState.v1;
                    int i3 = XteaState.v0;
                    XteaState.v0 = XteaState.v1;
                    XteaState.v1 = i3;
                }
                int i4 = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = i4;
                XteaState.v0 ^= iArr2[17];
                XteaState.v1 ^= iArr2[16];
                int i5 = XteaState.v0;
                int i6 = XteaState.v1;
                cArr[0] = (char) (XteaState.v0 >>> 16);
                cArr[1] = (char) XteaState.v0;
                cArr[2] = (char) (XteaState.v1 >>> 16);
                cArr[3] = (char) XteaState.v1;
                XteaState.expandKey(iArr2);
                cArr2[XteaState.index << 1] = cArr[0];
                cArr2[(XteaState.index << 1) + 1] = cArr[1];
                cArr2[(XteaState.index << 1) + 2] = cArr[2];
                cArr2[(XteaState.index << 1) + 3] = cArr[3];
                XteaState.index += 2;
            }
            // Only the first i chars are kept, so i must not exceed twice the input length; for
            // example, 4 - TextUtils.indexOf("", "") gives 4.
            return new String(cArr2, 0, i);
        }
    }
}
