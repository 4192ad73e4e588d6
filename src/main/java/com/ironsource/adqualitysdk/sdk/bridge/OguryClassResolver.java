package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryClassResolver extends BaseBridge {
    private static int sequence;
    private static int cursor = 1;
    private static int[] xorKeys = {};
    private static char alphabetSize = '\u0005';
    private static char[] alphabet = {};

    static void attachInterstitialListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int i = cursor + 37;
        sequence = i % 128;
        int i1 = i % 2;
        setInterstitialListener(oguryInterstitialAd, oguryInterstitialAdListener);
        int i2 = sequence + 5;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((OguryClassResolver) null).superHashCode();
        throw null;
    }

    static void attachRewardedListener(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        int i = sequence + 71;
        cursor = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        setRewardedListener(oguryRewardedAd, oguryRewardedAdListener);
        if (i1 != 1) {
            int i2 = 95 / 0;
        }
        int i3 = sequence + 115;
        cursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public OguryClassResolver(String str) {
        super(str);
    }

    @Override
    final Class resolveClass(String str) {
        int i = cursor + 119;
        sequence = i % 128;
        int match = 2;
        int i2 = i % 2;
        switch (str.hashCode()) {
            case -1704786309:
                if (str.equals(decodeTea(new int[0], 20 - Color.blue(0)).intern())) {
                    int i3 = cursor + 33;
                    sequence = i3 % 128;
                    int i4 = i3 % 2;
                    match = 1;
                    break;
                }
                match = -1;
                break;
            case -734879533: {
                int length = 11 - View.resolveSize(0, 0);
                long elapsedCpuTime = Process.getElapsedCpuTime();
                if (str.equals(decodePairs("", length, (byte) (113 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                    int i3 = sequence + 9;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    match = 7;
                    break;
                }
                match = -1;
                break;
            }
            case 76142724:
                if (str.equals(decodePairs("", ExpandableListView.getPackedPositionType(0L) + 5, (byte) (122 - (ViewConfiguration.getScrollBarSize() >> 8))).intern())) {
                    break;
                }
                match = -1;
                break;
            case 82913255:
                if (str.equals(decodePairs("", View.resolveSize(0, 0) + 27, (byte) (37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case 186993737:
                if (str.equals(decodePairs("", 23 - TextUtils.getOffsetAfter("", 0), (byte) (27 - (ViewConfiguration.getTapTimeout() >> 16))).intern())) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case 1169123445:
                if (!str.equals(decodeTea(new int[0], 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    match = -1;
                    break;
                }
                int i4 = sequence + 33;
                cursor = i4 % 128;
                int i5 = i4 % 2;
                match = 5;
                break;
            case 1789379091:
                if (!str.equals(decodeTea(new int[0], (ViewConfiguration.getScrollBarSize() >> 8) + 19).intern())) {
                    match = -1;
                    break;
                }
                match = 3;
                break;
            case 1866202823:
                if (str.equals(decodeTea(new int[0], 48 - Process.getGidForName("")).intern())) {
                    match = 0;
                    break;
                }
                match = -1;
                break;
            default:
                match = -1;
                break;
        }
        switch (match) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BaseBridge.ActionHandler> getCallbacks() {
        HashMap hashMap = new HashMap();
        hashMap.put(decodePairs("", (Process.getThreadPriority(0) + 20 >> 6) + 25, (byte) (KeyEvent.getDeadChar(0, 0) + 36)).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, AdContext adContext) {
                OguryClassResolver.attachInterstitialListener((OguryInterstitialAd) list.get(0), (OguryInterstitialAdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeTea(new int[0], 21 - View.resolveSizeAndState(0, 0, 0)).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, AdContext adContext) {
                OguryClassResolver.attachRewardedListener((OguryRewardedAd) list.get(0), (OguryRewardedAdListener) list.get(1));
                return null;
            }
        });
        int i = cursor + 13;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i1 = 76 / 0;
        }
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        int i = cursor + 123;
        sequence = i % 128;
        int i1 = i % 2;
        String sdkVersion;
        try {
            sdkVersion = Ogury.getSdkVersion();
        } catch (Throwable unused) {
            return null;
        }
        int i2 = sequence + 43;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 4 / 0;
        }
        return sdkVersion;
    }

    private static void setInterstitialListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int i = cursor + 43;
        sequence = i % 128;
        boolean z = i % 2 != 0;
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        if (z) {
            throw null;
        }
    }

    private static void setRewardedListener(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        int i = cursor + 51;
        sequence = i % 128;
        int i1 = i % 2;
        oguryRewardedAd.setListener(oguryRewardedAdListener);
        int i2 = cursor + 15;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    // Deciphers the packed int blocks with the round keys and returns the first len chars.
    private static String decodeTea(int[] keys, int len) {
        synchronized (XteaState.LOCK) {
            char[] rawChars = new char[4];
            char[] result = new char[keys.length * 2];
            int[] expandedKey = (int[]) xorKeys.clone();
            XteaState.index = 0;
            while (XteaState.index < keys.length) {
                rawChars[0] = (char) (keys[XteaState.index] >> 16);
                rawChars[1] = (char) keys[XteaState.index];
                rawChars[2] = (char) (keys[XteaState.index + 1] >> 16);
                rawChars[3] = (char) keys[XteaState.index + 1];
                XteaState.v0 = (rawChars[0] << 16) + rawChars[1];
                XteaState.v1 = (rawChars[2] << 16) + rawChars[3];
                XteaState.expandKey(expandedKey);
                for (int round = 0; round < 16; round++) {
                    XteaState.v0 ^= expandedKey[round];
                    XteaState.v1 = XteaState.round(XteaState.v0) ^ XteaState.v1;
                    int temp = XteaState.v0;
                    XteaState.v0 = XteaState.v1;
                    XteaState.v1 = temp;
                }
                int temp2 = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = temp2;
                XteaState.v0 ^= expandedKey[17];
                XteaState.v1 ^= expandedKey[16];
                int w0 = XteaState.v0;
                int w1 = XteaState.v1;
                rawChars[0] = (char) (XteaState.v0 >>> 16);
                rawChars[1] = (char) XteaState.v0;
                rawChars[2] = (char) (XteaState.v1 >>> 16);
                rawChars[3] = (char) XteaState.v1;
                XteaState.expandKey(expandedKey);
                result[XteaState.index << 1] = rawChars[0];
                result[(XteaState.index << 1) + 1] = rawChars[1];
                result[(XteaState.index << 1) + 2] = rawChars[2];
                result[(XteaState.index << 1) + 3] = rawChars[3];
                XteaState.index += 2;
            }
            return new String(result, 0, len);
        }
    }

    // Decodes the string pair by pair through the character grid; equal pairs and an odd last char are shifted by startByte.
    private static String decodePairs(String data, int count, byte startByte) {
        char[] dataChars = data == null ? null : data.toCharArray();
        synchronized (DecodeTable.LOCK) {
            char[] currentAlphabet = alphabet;
            char gridSize = alphabetSize;
            char[] result = new char[count];
            if (count % 2 != 0) {
                count--;
                result[count] = (char) (dataChars[count] - startByte);
            }
            if (count > 1) {
                DecodeTable.index = 0;
                while (DecodeTable.index < count) {
                    DecodeTable.first = dataChars[DecodeTable.index];
                    DecodeTable.second = dataChars[DecodeTable.index + 1];
                    if (DecodeTable.first == DecodeTable.second) {
                        result[DecodeTable.index] = (char) (DecodeTable.first - startByte);
                        result[DecodeTable.index + 1] = (char) (DecodeTable.second - startByte);
                    } else {
                        DecodeTable.row1 = DecodeTable.first / gridSize;
                        DecodeTable.col1 = DecodeTable.first % gridSize;
                        DecodeTable.row2 = DecodeTable.second / gridSize;
                        DecodeTable.col2 = DecodeTable.second % gridSize;
                        if (DecodeTable.col1 == DecodeTable.col2) {
                            DecodeTable.row1 = (DecodeTable.row1 + gridSize) - 1;
                            DecodeTable.row1 %= gridSize;
                            DecodeTable.row2 = (DecodeTable.row2 + gridSize) - 1;
                            DecodeTable.row2 %= gridSize;
                            int encChar1 = (DecodeTable.row1 * gridSize) + DecodeTable.col1;
                            int encChar2 = (DecodeTable.row2 * gridSize) + DecodeTable.col2;
                            result[DecodeTable.index] = currentAlphabet[encChar1];
                            result[DecodeTable.index + 1] = currentAlphabet[encChar2];
                        } else if (DecodeTable.row1 == DecodeTable.row2) {
                            DecodeTable.col1 = (DecodeTable.col1 + gridSize) - 1;
                            DecodeTable.col1 %= gridSize;
                            DecodeTable.col2 = (DecodeTable.col2 + gridSize) - 1;
                            DecodeTable.col2 %= gridSize;
                            int encChar12 = (DecodeTable.row1 * gridSize) + DecodeTable.col1;
                            int encChar22 = (DecodeTable.row2 * gridSize) + DecodeTable.col2;
                            result[DecodeTable.index] = currentAlphabet[encChar12];
                            result[DecodeTable.index + 1] = currentAlphabet[encChar22];
                        } else {
                            int encChar13 = (DecodeTable.row1 * gridSize) + DecodeTable.col2;
                            int encChar23 = (DecodeTable.row2 * gridSize) + DecodeTable.col1;
                            result[DecodeTable.index] = currentAlphabet[encChar13];
                            result[DecodeTable.index + 1] = currentAlphabet[encChar23];
                        }
                    }
                    DecodeTable.index += 2;
                }
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
