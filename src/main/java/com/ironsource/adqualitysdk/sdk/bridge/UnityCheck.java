package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

/**
 * Single check which is responsible for detecting Unity
 */
public final class UnityCheck extends Check {
    private static int seedCounter = 1;
    private static boolean decodeFromBytes = true;

    private static boolean decodeFromChars = true;

    private static int charShift = 15;

    private static int stateCounter;

    // Lookup table used to decode obfuscated strings
    private static char[] charTable = {};

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getName() {
        int i = seedCounter + 23;
        stateCounter = i % 128;
        String intern = decode(null,
                (i % 2 != 0 ? 0 : 1) != 1 ? 94 >> KeyEvent.normalizeMetaState(0) : KeyEvent.normalizeMetaState(0) + 127,
                null,
                "")
                .intern();
        int j = stateCounter + 85;
        seedCounter = j % 128;
        int parity = j % 2;
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final Class getTargetClass() {
        int i = stateCounter + 99;
        seedCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return UnityServices.class;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createBridge() {
        UnityBridge unityBridge = new UnityBridge(getClassName());
        int i = seedCounter + 37;
        stateCounter = i % 128;
        int parity = i % 2;
        return unityBridge;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getClassName() {
        int i = seedCounter + 81;
        stateCounter = i % 128;
        int variant = i % 2 != 0 ? 1 : 0;
        long uptimeMillis = SystemClock.uptimeMillis();
        String intern = decode(null,
                variant != 1 ? (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126
                : 118 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null,
                "").intern();
        int j = seedCounter + 9;
        stateCounter = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 1) {
            return intern;
        }
        try {
            int quotient = 88 / 0;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes an obfuscated string by reading the input backwards through the lookup table.
     */
    private static String decode(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (TableDecoderState.lock) {
                char[] table = UnityCheck.charTable;
                int shift = charShift;
                if (decodeFromBytes) {
                    char[] out = new char[TableDecoderState.length = byteInput.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        out[TableDecoderState.index] = (char) (table[byteInput[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[TableDecoderState.length = charInput.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        out[TableDecoderState.index] = (char) (table[charInput[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecoderState.length = codes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    out[TableDecoderState.index] = (char) (table[codes[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                    TableDecoderState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Check for Unity's AdUnitActivity
     */
    public static final class AdUnitCheck extends Check {
        private static int seedCounter = 1;
        private static int stateCounter;
        // Side length of the decoding grid
        private static char gridSize = '\u0005';
        // Grid used to decode obfuscated strings
        private static char[] charTable = {};

        @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
        public final String getName() {
            int i = seedCounter + 101;
            stateCounter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                boolean available = isUnityAvailable();
                try {
                    int quotient = 43 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (available) {
                    return null;
                }
            } else if ((isUnityAvailable() ? 3 : 85) != 85) {
                return null;
            }
            int length = TextUtils.indexOf("", '0') + 47;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String intern = decode("",
                    length, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21)).intern();
            int j = stateCounter + 53;
            seedCounter = j % 128;
            int parity = j % 2;
            return intern;
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
        public final Class getTargetClass() {
            if ((isUnityAvailable() ? 2 : 20) != 2) {
                int i = stateCounter + 37;
                seedCounter = i % 128;
                int parity = i % 2;
                return AdUnitActivity.class;
            }
            int i = stateCounter + 119;
            seedCounter = i % 128;
            if ((i % 2 == 0 ? 66 : 42) != 42) {
                try {
                    int quotient = 63 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
        public final BaseBridge createBridge() {
            UnityBridge.AdUnitBridge adUnitBridge = new UnityBridge.AdUnitBridge(getClassName());
            int i = stateCounter + 77;
            seedCounter = i % 128;
            if ((i % 2 == 0 ? 0 : 1) == 1) {
                return adUnitBridge;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
        public final String getClassName() {
            int i = seedCounter + 121;
            stateCounter = i % 128;
            int length;
            int shift;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                length = 21 >>> (ViewConfiguration.getMinimumFlingVelocity() >>> 110);
                shift = (ViewConfiguration.getScrollDefaultDelay() - 103) * 25;
            } else {
                length = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                shift = 124 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            }
            return decode("", length, (byte) shift).intern();
        }

        private static boolean isUnityAvailable() {
            boolean available = CheckUtils.isAvailable(new UnityCheck());
            int i = stateCounter + 65;
            seedCounter = i % 128;
            int parity = i % 2;
            return available;
        }

        /**
         * Decodes an obfuscated string pairwise through the grid.
         */
        private static String decode(String input, int length, byte shift) {
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            String result;
            synchronized (PlayfairState.lock) {
                char[] table = charTable;
                char size = gridSize;
                char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    PlayfairState.index = 0;
                    while (PlayfairState.index < length) {
                        PlayfairState.first = chars[PlayfairState.index];
                        PlayfairState.second = chars[PlayfairState.index + 1];
                        if (PlayfairState.first == PlayfairState.second) {
                            out[PlayfairState.index] = (char) (PlayfairState.first - shift);
                            out[PlayfairState.index + 1] = (char) (PlayfairState.second - shift);
                        } else {
                            PlayfairState.firstRow = PlayfairState.first / size;
                            PlayfairState.firstCol = PlayfairState.first % size;
                            PlayfairState.secondRow = PlayfairState.second / size;
                            PlayfairState.secondCol = PlayfairState.second % size;
                            if (PlayfairState.firstCol == PlayfairState.secondCol) {
                                PlayfairState.firstRow = (PlayfairState.firstRow + size - 1) % size;
                                PlayfairState.secondRow = (PlayfairState.secondRow + size - 1) % size;
                                int firstPos = PlayfairState.firstRow * size + PlayfairState.firstCol;
                                int secondPos = PlayfairState.secondRow * size + PlayfairState.secondCol;
                                out[PlayfairState.index] = table[firstPos];
                                out[PlayfairState.index + 1] = table[secondPos];
                            } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                                PlayfairState.firstCol = (PlayfairState.firstCol + size - 1) % size;
                                PlayfairState.secondCol = (PlayfairState.secondCol + size - 1) % size;
                                int firstPos = PlayfairState.firstRow * size + PlayfairState.firstCol;
                                int secondPos = PlayfairState.secondRow * size + PlayfairState.secondCol;
                                out[PlayfairState.index] = table[firstPos];
                                out[PlayfairState.index + 1] = table[secondPos];
                            } else {
                                int firstPos = PlayfairState.firstRow * size + PlayfairState.secondCol;
                                int secondPos = PlayfairState.secondRow * size + PlayfairState.firstCol;
                                out[PlayfairState.index] = table[firstPos];
                                out[PlayfairState.index + 1] = table[secondPos];
                            }
                        }
                        PlayfairState.index += 2;
                    }
                }
                result = new String(out);
            }
            return result;
        }
    }
}
