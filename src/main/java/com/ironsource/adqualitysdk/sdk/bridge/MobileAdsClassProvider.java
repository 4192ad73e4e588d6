/*
 * MobileAdsClassProvider is a Check that provides a label, a name, the MobileAds target class and
 * a YandexAdapter descriptor built from the name. getLabel and getName compute decodeString's
 * length, rotation and shift arguments from arithmetic on Android API results and then decode with
 * them. The static sequence and cursor counters advance modulo 128, and their parity chooses
 * between returning and the other branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yandex.mobile.ads.common.MobileAds;

public final class MobileAdsClassProvider extends Check {

    /**
     * Subtracted from every char after the per-call shift has been added.
     */
    private static int offset = 62;
    private static int sequence = 1;
    private static int cursor = 0;

    @Override
    public final String getLabel() {
        int next = sequence + 13;
        cursor = next % 128;
        int parity = next % 2;

        // TextUtils.indexOf of an empty needle in an empty string is 0, so length is 38.
        int length = 38 - TextUtils.indexOf("", "");
        int rotation = 34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The signum of the packed position, -1, 0 or 1, plus 158 makes the shift 157, 158 or 159.
        String result = decodeString("", length, false, rotation,
                (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 158).intern();

        int after = sequence + 41;
        cursor = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        throw null;
    }

    @Override
    public final Class getTargetClass() {
        int next = sequence + 5;
        cursor = next % 128;
        if (next % 2 == 0) {
            return MobileAds.class;
        }
        throw null;
    }

    @Override
    public final BaseBridge createDescriptor() {
        String template = getName();
        YandexAdapter adapter = new YandexAdapter(template);

        int next = cursor + 69;
        sequence = next % 128;
        if (next % 2 != 0) {
            return adapter;
        }
        throw null;
    }

    @Override
    public final String getName() {
        int next = cursor + 53;
        sequence = next % 128;
        int parity = next % 2;

        // The fade duration and the double-tap timeout shifted right by 16 are 0 for values below
        // 65536, giving length 6, rotation 5 and shift 170.
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
        int rotation = 5 - Color.argb(0, 0, 0, 0);
        int shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 170;
        String result = decodeString("", length, true, rotation, shift).intern();

        int after = sequence + 65;
        cursor = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        throw null;
    }

    // Shifts each char, rotates the result left and optionally reverses it
    private static String decodeString(final String input, final int param2, final boolean param3, final int param4, final int param5) {
        final char[] array = (input != null) ? input.toCharArray() : null;
        synchronized (ByteShiftState.LOCK) {
            // param2 sets the output length, so input must hold at least param2 chars.
            final char[] array2 = new char[param2];
            for (ByteShiftState.index = 0; ByteShiftState.index < param2; ++ByteShiftState.index) {
                ByteShiftState.current = array[ByteShiftState.index];
                // For example, input char 100 with param5 170 becomes 270, and subtracting offset
                // 62 leaves 208.
                array2[ByteShiftState.index] = (char)(ByteShiftState.current + param5);
                array2[ByteShiftState.index] -= (char)MobileAdsClassProvider.offset;
            }
            // Moves the first param4 chars to the end: with length 6 and rotation 5, [a,b,c,d,e,f]
            // becomes [f,a,b,c,d,e].
            if (param4 > 0) {
                ByteShiftState.shift = param4;
                final char[] array3 = new char[param2];
                System.arraycopy(array2, 0, array3, 0, param2);
                System.arraycopy(array3, 0, array2, param2 - ByteShiftState.shift, ByteShiftState.shift);
                System.arraycopy(array3, ByteShiftState.shift, array2, 0, param2 - ByteShiftState.shift);
            }
            if (param3) {
                final char[] array4 = new char[param2];
                for (ByteShiftState.index = 0; ByteShiftState.index < param2; ++ByteShiftState.index) {
                    array4[ByteShiftState.index] = array2[param2 - ByteShiftState.index - 1];
                }
                return new String(array4);
            }
            return new String(array2);
        }
    }
}
