/*
 * Provides a Check for one ad SDK: getTargetClass returns Presage.class, createHandler wraps the
 * decoded name in a PresageHandler, and getKey and getName return strings from decode. Each caller
 * builds decode's five arguments from platform calls and adds large offsets that decode later
 * cancels with indexOffset and charOffset. decode starts from a given first char and adds masked
 * table entries, read backwards, one by one. The nested OguryStrings follows the same Check
 * pattern but uses its own xor decoder, and both classes step their static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.ad.OguryReward;

import io.presage.Presage;

/**
 * Check for the Presage SDK: target class, handler and encrypted key and name.
 */
public final class PresageStrings extends Check {
    /**
     * decode reads dataShorts only when this byte table is null, so a non-null dataBytes always
     * wins.
     */
    private static byte[] dataBytes = {};
    private static int counter;
    private static int guardIndex = 1;
    private static short[] dataShorts;
    /**
     * decode adds lengthOffset to the requested length, indexOffset to the start position and
     * charOffset to the first char.
     */
    private static int lengthOffset = 49;
    private static int indexOffset = -199135833;
    private static int charOffset = 1596109638;

    @Override
    public final String getKey() {
        int step = guardIndex + 89;
        counter = step % 128;
        int parity = step % 2;
        long zoomControlsTimeout = (long) ViewConfiguration.getZoomControlsTimeout();
        long zero = 0;
        // A positive timeout gives sign 1, so start becomes 199135833, and indexOffset cancels
        // that to table position 0.
        int start = 199135834 - (zoomControlsTimeout < zero ? -1 : (zoomControlsTimeout == zero ? 0 : 1));
        // resolveOpacity returns its first argument when both are equal, so delta is 98 here.
        short delta = (short) (98 - Drawable.resolveOpacity(0, 0));
        int base = 1596109534;
        long uptimeMillis = SystemClock.uptimeMillis();
        int sign = -1;
        // The sign of the uptime, 1 when it is positive, feeds into the first char. decode adds
        // charOffset back to it.
        if (uptimeMillis >= zero) {
            sign = uptimeMillis == zero ? 0 : 1;
        }
        int firstChar = sign - base;
        // Only thread-id bits 22 and up survive the shift, so any id below 4194304 gives a mask of
        // 0.
        byte mask = (byte) (android.os.Process.myTid() >> 22);
        // lastIndexOf finds nothing in an empty string and returns -1, so length is 1 - 51 = -50.
        // decode adds 49 to that, gets -1, and so reads the length from the table.
        int length = (0 - TextUtils.lastIndexOf("", '0', 0, 0)) - 51;
        String decode = decode(start, delta, firstChar, mask, length).intern();
        int nextStep = guardIndex + 81;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        // decode is returned when nextStep is even; for example guardIndex 1 gives 82.
        if ((nextParity != 0 ? 1 : 0) == 1) {
            Object obj = null;
            obj.hashCode();
            return null;
        }
        return decode;
    }

    @Override
    public final java.lang.Class getTargetClass() {
        int step = guardIndex + 107;
        counter = step % 128;
        int parity = step % 2;
        int nextStep = counter + 17;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        // The counter steps above do not change the result; Presage.class is returned on every
        // call.
        return Presage.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createHandler() {
        PresageHandler presageHandler = new PresageHandler(getName());
        int current = guardIndex;
        int step = current + 55;
        counter = step % 128;
        int parity = step % 2;
        if ((parity != 0 ? 52 : 20) != 20) {
            int failure = 57 / 0;
        }
        return presageHandler;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getName() {
        int step = guardIndex + 59;
        counter = step % 128;
        int parity = step % 2;
        // resolveSizeAndState(0, 0, 0) returns 0, so start is 199135851, which indexOffset maps to
        // table position 18.
        int resolveSizeAndState = 199135851 - View.resolveSizeAndState(0, 0, 0);
        // A maximum drawing-cache size below 2^24 shifts to 0, which leaves delta at -97.
        short maximumDrawingCacheSize = (short) (-97 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int base = 1596109527;
        byte resolveSize = (byte) View.resolveSize(0, 0);
        // As in getKey, -1 from the empty search makes the length -50, which makes decode take the
        // length from the table.
        int lastIndex = 0 - TextUtils.lastIndexOf("", '0', 0);
        int length = lastIndex - 51;
        String decode = decode(resolveSizeAndState, maximumDrawingCacheSize, KeyEvent.getDeadChar(0, 0) - base, resolveSize, length).intern();
        int nextStep = counter + 105;
        guardIndex = nextStep % 128;
        // decode is returned when nextStep is odd.
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            return decode;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /**
     * Builds the string char by char: each char is the previous one plus the
     * next table entry (read backwards) shifted by {@code delta} and xored with {@code mask}.
     */
    private static String decode(int start, short delta, int firstChar, byte mask, int length) {
        String result;
        synchronized (DecodeState5.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int count = length + offset;
            int none = 0;
            int lengthFromTable;
            // A combined count of -1 is the signal to read the length from the table entry at
            // start rather than use the argument.
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    // The table entry plus the offset is cast to byte or short, so the length read
                    // from the table stays in that type's range.
                    count = (byte) (bytes[indexOffset + start] + offset);
                } else {
                    count = (short) (dataShorts[indexOffset + start] + offset);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // index starts at the last entry of this string and moves down. When the length
                // comes from the table, the +1 means the length entry itself at start is never
                // read as a char.
                DecodeState5.index = start + count - 2 + indexOffset + (lengthFromTable != 0 ? 1 : none);
                DecodeState5.shift = mask;
                // The first char comes straight from firstChar + charOffset and not from the
                // table, so only count - 1 table entries are read.
                DecodeState5.current = (char) (firstChar + charOffset);
                builder.append(DecodeState5.current);
                DecodeState5.previous = DecodeState5.current;
                DecodeState5.count = 1;
                while (DecodeState5.count < count) {
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        byte entry = bytes[DecodeState5.index--];
                        // Each char is the previous char plus the masked entry; for example
                        // previous 100 with (entry + delta) ^ shift equal to 5 gives 105.
                        DecodeState5.current = (char) (DecodeState5.previous + ((byte) (entry + delta) ^ DecodeState5.shift));
                    } else {
                        short entry = dataShorts[DecodeState5.index--];
                        DecodeState5.current = (char) (DecodeState5.previous + ((short) (entry + delta) ^ DecodeState5.shift));
                    }
                    builder.append(DecodeState5.current);
                    DecodeState5.previous = DecodeState5.current;
                    DecodeState5.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Check for the Ogury SDK: target class, handler and encrypted key and name.
     */
    public static final class OguryStrings extends Check {
        /**
         * Multiplied by each char's position in decrypt; the product is a long, and the cast to
         * char keeps its low 16 bits.
         */
        private static long key = 4747519430493474974L;
        private static int counter;
        private static int guardIndex = 1;

        @Override
        public final String getKey() {
            int step = counter + 23;
            guardIndex = step % 128;
            int parity = step % 2;
            int indexOf = TextUtils.indexOf("", "", 0);
            return decrypt("", indexOf).intern();
        }

        @Override
        public final java.lang.Class getTargetClass() {
            int step = guardIndex + 57;
            counter = step % 128;
            int parity = step % 2;
            int nextStep = counter + 115;
            guardIndex = nextStep % 128;
            // OguryReward.class is returned when nextStep is odd, which selects 18.
            if ((nextStep % 2 == 0 ? 24 : 18) == 18) {
                return OguryReward.class;
            }
            int failure = 63 / 0;
            return OguryReward.class;
        }

        @Override
        public final BaseBridge createHandler() {
            // The resolver receives the decoded name, and getName moves counter before this method
            // steps it again.
            OguryClassResolver oguryClassResolver = new OguryClassResolver(getName());
            int step = guardIndex + 99;
            counter = step % 128;
            int parity = step % 2;
            return oguryClassResolver;
        }

        @Override
        public final String getName() {
            int step = guardIndex + 35;
            counter = step % 128;
            // The seed depends on parity. indexOf returns -1 for a char missing from an empty
            // string, so an even step gives -1 - (-1) = 0. An odd step gives -1 >>> -1, which
            // shifts by 31 and yields 1.
            String decrypted = decrypt("", step % 2 == 0 ? -1 - TextUtils.indexOf("", '0') : -1 >>> TextUtils.indexOf("", 'g')).intern();
            return decrypted;
        }

        /**
         * Xors every char after the first four with one of those four and
         * with its position times the key, then drops the first four.
         */
        private static String decrypt(String encrypted, int seed) {
            char[] input = encrypted != null ? encrypted.toCharArray() : null;
            String result;
            synchronized (StringDecoder.lock) {
                // The first four chars of the prepared array serve as a repeating pad for the rest
                // and are dropped from the result, so the array needs at least four chars.
                char[] chars = StringDecoder.prepare(key, input, seed);
                StringDecoder.position = 4;
                while (StringDecoder.position < chars.length) {
                    StringDecoder.value = StringDecoder.position - 4;
                    // For example position 6 is xored with chars[2] and with the low 16 bits of 2
                    // times the key.
                    chars[StringDecoder.position] = (char) (chars[StringDecoder.position] ^ chars[StringDecoder.position % 4] ^ StringDecoder.value * key);
                    StringDecoder.position++;
                }
                result = new String(chars, 4, chars.length - 4);
            }
            return result;
        }
    }
}
