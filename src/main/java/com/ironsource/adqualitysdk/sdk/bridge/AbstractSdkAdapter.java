package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class AbstractSdkAdapter extends Check {
    private static long longKey;
    private static int intKey;
    // Counters that drive the opaque branch checks below.
    private static int branchToggle = 1;
    private static int branchCounter;
    private static char charKey = '\ub71c';

    @Override
    public final BaseBridge getProvider() {
        PangleSettings pangleSettings = new PangleSettings(getSdkVersion());
        int i2 = branchToggle + 93;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return pangleSettings;
        }
        Object obj = null;
        obj.hashCode();
        return pangleSettings;
    }

    @Override
    public final String getSdkVersion() {
        int i = branchToggle + 115;
        branchCounter = i % 128;
        int i1 = i % 2;
        String intern = decodeString("",
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), "\u0000\u0000\u0000\u0000",
                -720074634 - (android.os.Process.myPid() >> 22), "").intern();
        int i2 = branchCounter + 125;
        branchToggle = i2 % 128;
        if (i2 % 2 != 0) {
            return intern;
        }
        Object obj = null;
        obj.hashCode();
        return intern;
    }

    // Decodes a string by XORing it with a keystream generated from the two key arrays.
    private static String decodeString(String data, char seed, String state, int shift, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] encoded = data != null ? data.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] ks = keyChars.clone();
            char[] key2 = stateChars.clone();
            ks[0] = (char) (seed ^ ks[0]);
            key2[2] += (char) shift;
            int length = encoded.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int idx2 = (CipherState.index + 2) % 4;
                int idx3 = (CipherState.index + 3) % 4;
                CipherState.value = (char) ((key2[idx2] + 32718 * ks[CipherState.index % 4]) % 65535);
                key2[idx3] = (char) ((key2[idx2] + 32718 * ks[idx3]) / 65535);
                ks[idx3] = CipherState.value;
                result[CipherState.index] = (char) (int) (ks[idx3] ^ encoded[CipherState.index] ^ longKey ^ intKey ^ charKey);
                CipherState.index++;
            }
            return new String(result);
        }
    }

    public static final class PangleAdapter extends AbstractSdkAdapter {
        private static int shiftBase = 54;
        // Counters that drive the opaque branch checks below.
        private static int branchToggle = 1;
        private static int branchCounter = 0;

        @Override
        public final String getSdkName() {
            int i = branchCounter + 51;
            branchToggle = i % 128;
            int i1 = i % 2;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String intern = decodeString("",
                    44 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), false,
                    19 - Gravity.getAbsoluteGravity(0, 0), 148 - Color.red(0)).intern();
            int i2 = branchToggle + 59;
            branchCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return intern;
            }
            Object obj = null;
            obj.hashCode();
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            int i2 = branchCounter + 7;
            branchToggle = i2 % 128;
            if (i2 % 2 != 0) {
                return PAGSdk.class;
            }
            Object obj = null;
            obj.hashCode();
            return PAGSdk.class;
        }

        // Decodes a string by shifting each char, rotating the result and optionally reversing it.
        private static String decodeString(String input, int keyLen, boolean reverse, int rotation, int shift) {
            char[] encoded;
            String text;
            if (input == null) {
                encoded = null;
            } else {
                encoded = input.toCharArray();
            }
            synchronized (ByteShiftState.lock) {
                char[] decoded = new char[keyLen];
                ByteShiftState.index = 0;
                while (ByteShiftState.index < keyLen) {
                    ByteShiftState.value = encoded[ByteShiftState.index];
                    decoded[ByteShiftState.index] = (char) (ByteShiftState.value + shift);
                    char[] current = decoded;
                    current[ByteShiftState.index] = (char) (current[ByteShiftState.index] - shiftBase);
                    ByteShiftState.index++;
                }
                if (rotation > 0) {
                    ByteShiftState.shift = rotation;
                    char[] temp = new char[keyLen];
                    System.arraycopy(decoded, 0, temp, 0, keyLen);
                    System.arraycopy(temp, 0, decoded, keyLen - ByteShiftState.shift, ByteShiftState.shift);
                    System.arraycopy(temp, ByteShiftState.shift, decoded, 0, keyLen - ByteShiftState.shift);
                }
                if (reverse) {
                    char[] reversed = new char[keyLen];
                    ByteShiftState.index = 0;
                    while (ByteShiftState.index < keyLen) {
                        reversed[ByteShiftState.index] = decoded[(keyLen - ByteShiftState.index) - 1];
                        ByteShiftState.index++;
                    }
                    decoded = reversed;
                }
                text = new String(decoded);
            }
            return text;
        }
    }

    public static final class TtAdSdkAdapter extends AbstractSdkAdapter {
        private static long xorKey = -933453335492078473L;
        // Counters that drive the opaque branch checks below.
        private static int branchToggle = 1;
        private static int branchCounter = 0;

        @Override
        public final String getSdkName() {
            int i2 = branchToggle + 33;
            branchCounter = i2 % 128;
            int i = i2 % 2;
            String intern = decodeString("",
                    3251 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
            int i3 = branchCounter + 15;
            branchToggle = i3 % 128;
            if (i3 % 2 != 0) {
                return intern;
            }
            Object obj = null;
            obj.hashCode();
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            int i = branchCounter;
            int i2 = i + 45;
            branchToggle = i2 % 128;
            int i3 = i2 % 2;
            Class<TTAdSdk> sdkClass = TTAdSdk.class;
            int i4 = i + 65;
            branchToggle = i4 % 128;
            int i5 = i4 % 2;
            return sdkClass;
        }

        // Decodes a string by XORing each char with its index times the key and xorKey.
        private static String decodeString(String input, int key) {
            char[] encoded = null;
            encoded = input != null ? input.toCharArray() : encoded;
            synchronized (XorState.lock) {
                XorState.key = key;
                char[] result = new char[encoded.length];
                XorState.index = 0;
                while (XorState.index < encoded.length) {
                    result[XorState.index] = (char) (int) (encoded[XorState.index] ^ (XorState.index * XorState.key) ^ xorKey);
                    XorState.index++;
                }
                return new String(result);
            }
        }
    }
}
