package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class StringCipher {
    private static char keyMixChar = '\u4fca';
    private static long keyMixLong;
    private static int keyMixA;
    private static int opIndex = 1;
    private static int lastIndex = 0;

    public static void executeAsync(BackgroundTask task) {
        int index = lastIndex + 3;
        opIndex = index % 128;
        boolean flag = index % 2 == 0;
        try {
            if (flag) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(task);
                executor.shutdown();
                throw null;
            } else {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(task);
                executor.shutdown();
            }
        } catch (Throwable e) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(decodeString("", (char) (29126 + View.MeasureSpec.getSize(0)), "\u0000\u0000\u0000\u0000", -1 - (packedPosition < 0 ? -1 : (packedPosition == 0 ? 0 : 1)), "").intern(), decodeString("", (char) (ExpandableListView.getPackedPositionChild(0L) + 37408), "\u0000\u0000\u0000\u0000", android.os.Process.myTid() >> 22, "").intern(), e, false);
        }
    }

    public static long getCurrentTimeMillis() {
        int index = opIndex + 79;
        lastIndex = index % 128;
        boolean condition = index % 2 == 0;
        if (!condition) {
            Calendar.getInstance().getTimeInMillis();
            try {
                StringCipher cipher = null;
                cipher.hashCode();
                throw new RuntimeException();
            } catch (Throwable t) {
                throw t;
            }
        }
        long result = Calendar.getInstance().getTimeInMillis();
        return result;
    }

    public static long getElapsedRealtime() {
        int index = lastIndex + 87;
        opIndex = index % 128;
        boolean condition = index % 2 == 0;
        if (condition) {
            SystemClock.elapsedRealtime();
            try {
                StringCipher cipher = null;
                cipher.hashCode();
                throw new RuntimeException();
            } catch (Throwable t) {
                throw t;
            }
        }
        long result = SystemClock.elapsedRealtime();
        int nextIndex = lastIndex + 125;
        opIndex = nextIndex % 128;
        return result;
    }

    public static String decryptString(String encryptedBase64, String password, String ivHex, String saltHex) {
        StringBuilder result = new StringBuilder();
        try {
            byte[] fullData = Base64.decode(encryptedBase64.getBytes(), 0);
            // The ciphertext starts after the first 16 bytes
            byte[] cipherText = Arrays.copyOfRange(fullData, 16, fullData.length);
            CipherInputStream cipherInputStream = null;
            try {
                byte[] ivBytes = hexToBytes(ivHex);
                byte[] saltBytes = hexToBytes(saltHex);
                Cipher cipher = Cipher.getInstance(decodeString("", (char) View.getDefaultSize(0, 0), "\u0000\u0000\u0000\u0000", ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern());
                PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), saltBytes, 1, 256);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(
                        decodeString("", (char) Color.blue(0), "\u0000\u0000\u0000\u0000", ViewConfiguration.getEdgeSlop() >> 16, "").intern(),
                        decodeString("", (char) (51266 - View.combineMeasuredStates(0, 0)), "\u0000\u0000\u0000\u0000", 1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), "").intern()
                );
                SecretKey key = keyFactory.generateSecret(keySpec);
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes, 0, cipher.getBlockSize());
                cipher.init(2, key, ivSpec);
                ByteArrayInputStream byteStream = new ByteArrayInputStream(cipherText);
                cipherInputStream = new CipherInputStream(byteStream, cipher);

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                decodeString("", (char) (-16748329 - Color.rgb(0, 0, 0)), "\u0000\u0000\u0000\u0000", (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 772771134, "").intern();
                byte[] buffer = new byte[8192];
                int bytesRead = cipherInputStream.read(buffer);
                int index = lastIndex + 79;
                opIndex = index % 128;
                while (bytesRead >= 0) {
                    result.append(new String(buffer, 0, bytesRead, decodeString("", (char) (28887 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "\u0000\u0000\u0000\u0000", (ViewConfiguration.getTouchSlop() >> 8) + 772771135, "").intern()));
                    bytesRead = cipherInputStream.read(buffer);
                }
            } catch (Throwable ex) {
                String logTag = decodeString("", (char) (29126 - KeyEvent.keyCodeFromString("")), "\u0000\u0000\u0000\u0000", ViewConfiguration.getLongPressTimeout() >> 16, "").intern();
                String message = decodeString("", (char) KeyEvent.getDeadChar(0, 0), "\u0000\u0000\u0000\u0000", 1380130131 - TextUtils.getOffsetBefore("", 0), "").intern();
                ErrorReporter.report(logTag, message, ex, false);
            } finally {
                if (cipherInputStream != null) {
                    try {
                        cipherInputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable ex) {
            String logTag = decodeString("", (char) (29126 - (ViewConfiguration.getTapTimeout() >> 16)), "\u0000\u0000\u0000\u0000", ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern();
            char salt = (char) (21588 - (ViewConfiguration.getTapTimeout() >> 16));
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(logTag, decodeString("", salt, "\u0000\u0000\u0000\u0000", 695513487 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), "").intern(), ex, false);
        }
        String resultStr = result.toString();
        int index = lastIndex + 81;
        opIndex = index % 128;
        boolean num = index % 2 == 0;

        if (num) {
            try {
                StringCipher cipher = null;
                cipher.hashCode();
                throw new RuntimeException();
            } catch (Throwable t) {
                throw t;
            }
        }
        return resultStr;
    }

    private static byte[] hexToBytes(String hexString) {
        int idx = lastIndex + 125;
        opIndex = idx % 128;
        boolean valid = idx % 2 == 0;
        int length = valid ? hexString.length() + 5 : hexString.length() / 2;
        byte[] result = new byte[length];
        int charIndex = 0;

        while (charIndex < hexString.length()) {
            idx = opIndex + 79;
            lastIndex = idx % 128;
            boolean cond = idx % 2 == 0;
            if (!cond) {
                int highNibble = Character.digit(hexString.charAt(charIndex), 76) >>> 2;
                int lowNibble = Character.digit(hexString.charAt(charIndex + 0), 1);
                result[charIndex - 2] = (byte)(highNibble >> lowNibble);
                charIndex += 113;
            } else {
                result[charIndex / 2] = (byte)((Character.digit(hexString.charAt(charIndex), 16) << 4) + Character.digit(hexString.charAt(charIndex + 1), 16));
                charIndex += 2;
            }
        }
        return result;
    }

    public static List mergeUnique(List list1, List list2) {
        Set<Object> mergedSet = new HashSet<Object>(list1);
        if (list2 != null) {
            int index = opIndex + 99;
            lastIndex = index % 128;
            mergedSet.addAll(list2);
        }
        List finalList = new ArrayList(mergedSet);
        int idx = opIndex + 11;
        lastIndex = idx % 128;
        return finalList;
    }


    private static String decodeString(String data, char salt, String keyA, int keyB, String keyC) {
        char[] keyCArr = null;
        if (keyC != null) {
            keyCArr = keyC.toCharArray();
        }
        char[] keyAArr = null;
        if (keyA != null) {
            keyAArr = keyA.toCharArray();
        }
        char[] dataArr = null;
        if (data != null) {
            dataArr = data.toCharArray();
        }

        synchronized (DecodeStateGm.lock) {
            char[] base = keyCArr.clone();
            char[] mix = keyAArr.clone();
            base[0] = (char) (base[0] ^ salt);
            mix[2] = (char) (mix[2] + keyB);

            int length = dataArr.length;
            char[] output = new char[length];
            DecodeStateGm.position = 0;
            while (DecodeStateGm.position < length) {
                int idxA = (DecodeStateGm.position + 2) % 4;
                int idxB = (DecodeStateGm.position + 3) % 4;
                DecodeStateGm.tempChar = (char)((mix[idxA] + base[DecodeStateGm.position % 4] * 32718) % 65535);
                mix[idxB] = (char)((mix[idxA] + base[idxB] * 32718) / 65535);
                base[idxB] = DecodeStateGm.tempChar;
                char transformed = (char)(dataArr[DecodeStateGm.position] ^ base[idxB] ^ keyMixLong ^ keyMixA ^ keyMixChar);
                output[DecodeStateGm.position] = transformed;
                DecodeStateGm.position++;
            }

            return new String(output);
        }
    }

}
