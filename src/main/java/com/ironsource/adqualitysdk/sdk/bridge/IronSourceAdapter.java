/*
 * Supplies the IronSourceAdQuality class, the SDK name and the version, plus an IronSourceSettings
 * bridge built from that version. The name and version are decoded at run time by shifting chars,
 * rotating them and, optionally, reversing them. The static counters branchCounter and
 * branchToggle advance modulo 128 on calls, and their parity picks argument sets, so earlier calls
 * affect later ones. Decoder scratch state is kept in shared ByteShiftState fields under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceAdapter extends Check {
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 0;
    private static int branchToggle = 1;
    private static int shiftBase = 67;

    @Override
    public final String getSdkName() {
        // This reads branchToggle but writes only branchCounter, so repeated calls keep the same
        // branch until another method changes branchToggle. From the initial value 1, 1 + 15 = 16
        // is even, so the second set applies.
        int i = branchToggle + 15;
        branchCounter = i % 128;
        int length;
        int rotation;
        int shift;
        if (i % 2 != 0) {
            length = ImageFormat.getBitsPerPixel(1) * 39;
            rotation = 44 >> View.resolveSizeAndState(0, 0, 0);
            shift = 13773 >>> ViewConfiguration.getTapTimeout() - 48;
        } else {
            // getBitsPerPixel(0) is -1 for the unknown format, so length is 51. rotation is 8, and
            // shift is 168 for tap timeouts below 65536.
            length = ImageFormat.getBitsPerPixel(0) + 52;
            rotation = View.resolveSizeAndState(0, 0, 0) + 8;
            shift = (ViewConfiguration.getTapTimeout() >> 16) + 168;
        }
        return decodeString("",
                length, false, rotation, shift).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = branchToggle + 75;
        branchCounter = i % 128;
        int i2 = i % 2;
        int i3 = branchCounter + 61;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final BaseBridge getProvider() {
        IronSourceSettings ironSourceSettings = new IronSourceSettings(getSdkVersion());
        int i = branchCounter + 35;
        branchToggle = i % 128;
        if (i % 2 != 0) {
            return ironSourceSettings;
        }
        Object obj = null;
        obj.hashCode();
        return ironSourceSettings;
    }

    @Override
    public final String getSdkVersion() {
        int i3 = branchCounter + 99;
        branchToggle = i3 % 128;
        int i = i3 % 2;
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length is 11. The result is
        // reversed after rotation.
        String intern = decodeString("", -16777205 - Color.rgb(0, 0, 0), true,
                10 - KeyEvent.getDeadChar(0, 0), 171 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        int i4 = branchCounter + 5;
        branchToggle = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return intern;
    }

    // Decodes a string by shifting each char, rotating the result and optionally reversing it.
    private static String decodeString(String input, int keyLen, boolean reverse, int rotation, int shift) {
        char[] encoded = null;
        encoded = input != null ? input.toCharArray() : encoded;
        synchronized (ByteShiftState.lock) {
            // Each output char is the input char plus shift minus shiftBase, wrapping within char
            // range; with shift 168 the net change is +101.
            char[] decoded = new char[keyLen];
            ByteShiftState.index = 0;
            while (ByteShiftState.index < keyLen) {
                ByteShiftState.value = encoded[ByteShiftState.index];
                decoded[ByteShiftState.index] = (char) (ByteShiftState.value + shift);
                decoded[ByteShiftState.index] -= shiftBase;
                ByteShiftState.index++;
            }
            // This rotates left by rotation, which must not exceed keyLen; keyLen 5 and rotation 2
            // turn abcde into cdeab.
            if (rotation > 0) {
                ByteShiftState.shift = rotation;
                char[] temp = new char[keyLen];
                System.arraycopy(decoded, 0, temp, 0, keyLen);
                System.arraycopy(temp, 0, decoded, keyLen - ByteShiftState.shift, ByteShiftState.shift);
                System.arraycopy(temp, ByteShiftState.shift, decoded, 0, keyLen - ByteShiftState.shift);
            }
            // Reversal runs after rotation, so cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[keyLen];
                ByteShiftState.index = 0;
                while (ByteShiftState.index < keyLen) {
                    reversed[ByteShiftState.index] = decoded[keyLen - ByteShiftState.index - 1];
                    ByteShiftState.index++;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }
}
