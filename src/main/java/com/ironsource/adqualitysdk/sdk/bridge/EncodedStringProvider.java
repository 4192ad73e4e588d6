/*
 * EncodedStringProvider is a Check whose getName rebuilds a string from a static char table
 * through decodeString. Its two nested providers override getLabel, getTargetClass and
 * createDescriptor: each produces a label with its own table-based or key-based decoder, returns a
 * class reference, and wraps a name in a descriptor. Every decode runs under a lock on a shared
 * state holder and uses that holder's static fields as loop counters, so the lock stops concurrent
 * callers from sharing a counter. The static counters are advanced modulo 128 around each call,
 * and their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.vungle.ads.internal.network.VungleApiClient;

import java.io.UnsupportedEncodingException;

public abstract class EncodedStringProvider extends Check {

    private static int cursor = 1;
    /**
     * Receives sums modulo 128, so it stays within 0..127, while cursor is only read here.
     */
    private static int sequence = 0;
    /**
     * decodeString copies array[1] chars starting at index array[0], so this table must hold at
     * least start plus length entries or arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] table = {};

    @Override
    public final String getName() {
        int nextCursor = cursor + 7;
        sequence = nextCursor % 128;
        int parity = nextCursor % 2;

        // Interning makes repeated calls hand back one shared String instance for equal contents.
        String name = decodeString(new int[]{}, "", true).intern();

        int finalCursor = cursor + 37;
        sequence = finalCursor % 128;
        if (finalCursor % 2 == 0) {
            return name;
        }
        throw null;
    }

    /**
     * The array holds start, length, amount to subtract and rotation. The method copies that slice
     * of the table, rebuilds each char from the bytes of s when s is non-null, rotates left,
     * reverses when b is true, and finally subtracts array[2] from each char.
     */
    private static String decodeString(final int[] array, final String s, final boolean b) {
        byte[] bytes = null;
        if (s != null) {
            try {
                bytes = s.getBytes("");
            } catch (final Throwable t) {
                // rethrowUnchecked lets the checked encoding exception escape without a throws
                // clause on this method.
                throw rethrowUnchecked(t);
            }
        }
        // Guards DecodeState2.index, the static loop counter shared by every caller.
        synchronized (DecodeState2.LOCK) {
            final int start = array[0];
            final int length = array[1];
            final int lengthMinuesEdge1 = array[2];
            final int edge1 = array[3];
            char[] array2 = new char[length];
            System.arraycopy(table, start, array2, 0, length);
            if (bytes != null) {
                char[] encodedChars = new char[length];
                int previousValue = 0;
                for (DecodeState2.index = 0; DecodeState2.index < length; ++DecodeState2.index) {
                    // Each char becomes its doubled value, plus one when the byte at that position
                    // is 1, minus the previous output. For example, char 5 with previous 3 and
                    // byte 1 gives 10 + 1 - 3 = 8, and 8 becomes the previous value for the next
                    // char. bytes must be at least length long.
                    if (bytes[DecodeState2.index] == 1) {
                        encodedChars[DecodeState2.index] = (char) ((array2[DecodeState2.index] << 1) + 1 - previousValue);
                    } else {
                        encodedChars[DecodeState2.index] = (char) ((array2[DecodeState2.index] << 1) - previousValue);
                    }
                    previousValue = encodedChars[DecodeState2.index];
                }
                array2 = encodedChars;
            }
            // Rotates left by edge1: with length 5 and edge1 2, [a,b,c,d,e] becomes [c,d,e,a,b].
            if (edge1 > 0) {
                final char[] bytes2 = new char[length];
                System.arraycopy(array2, 0, bytes2, 0, length);
                System.arraycopy(bytes2, 0, array2, length - edge1, edge1);
                System.arraycopy(bytes2, edge1, array2, 0, length - edge1);
            }
            if (b) {
                final char[] array4 = new char[length];
                for (DecodeState2.index = 0; DecodeState2.index < length; ++DecodeState2.index) {
                    array4[DecodeState2.index] = array2[length - DecodeState2.index - 1];
                }
                array2 = array4;
            }
            if (lengthMinuesEdge1 > 0) {
                for (DecodeState2.index = 0; DecodeState2.index < length; ++DecodeState2.index) {
                    // Char subtraction wraps modulo 65536, so values below array[2] wrap to high
                    // code units instead of failing.
                    array2[DecodeState2.index] = (char)(array2[DecodeState2.index] - array[2]);
                }
            }
            return new String(array2);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // The cast to the type variable is erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) t;
    }

    /**
     * Declares its own static counters and table, which shadow the outer ones inside this class.
     */
    public static final class VungleClassProvider extends EncodedStringProvider {
        private static int sequence = 1;
        private static int cursor = 0;
        private static char[] table = {};
        /**
         * Subtracted from every char looked up in the table.
         */
        private static int offset = 225;

        /**
         * Together with reverseFlag, selects which input decodeWithTable reads; both start true,
         * so the token branch runs unless they are changed.
         */
        private static boolean forwardFlag = true;
        private static boolean reverseFlag = true;

        @Override
        public final String getLabel() throws UnsupportedEncodingException {
            int cursorValue = sequence + 77;
            cursor = cursorValue % 128;

            // An even sum gives 127 - 0 = 127. An odd sum gives 105 << 0x01010100; Java uses only
            // the low five bits of an int shift distance, and those are zero, so the value is 105.
            int shiftValue = (cursorValue % 2 == 0) ?
                (127 - Color.argb(0, 0, 0, 0)) :
                (105 << Color.argb(1, 1, 1, 0));

            return decodeWithTable(null, shiftValue, null, "").intern();
        }

        /**
         * Each output char is a table entry minus offset. The table index comes from the input
         * read back to front: in the token branch it is the token byte plus shift, and in the
         * other branches it is the char or int minus shift. For example, token bytes [2,5] with
         * shift 127 give output table[132]-225 followed by table[129]-225.
         */
        private static String decodeWithTable(String encodedString, int shift, int[] fallback, String token) throws UnsupportedEncodingException {
            byte[] tokenBytes = null;
            if (token != null) {
                tokenBytes = token.getBytes("");
            }
            char[] encodedChars = null;
            if (encodedString != null) {
                encodedChars = encodedString.toCharArray();
            }
            // Guards DecodeState3.length and index, the static fields shared by all decodes.
            synchronized (DecodeState3.LOCK) {
                char[] sourceTable = table;
                int effectiveOffset = offset;
                if (forwardFlag) {
                    char[] output = new char[DecodeState3.length = tokenBytes.length];
                    for (DecodeState3.index = 0; DecodeState3.index < DecodeState3.length; DecodeState3.index++) {
                        output[DecodeState3.index] = (char) (sourceTable[tokenBytes[(DecodeState3.length - 1) - DecodeState3.index] + shift] - effectiveOffset);
                    }
                    return new String(output);
                } else if (reverseFlag) {
                    char[] output = new char[DecodeState3.length = encodedChars.length];
                    for (DecodeState3.index = 0; DecodeState3.index < DecodeState3.length; DecodeState3.index++) {
                        output[DecodeState3.index] = (char) (sourceTable[encodedChars[(DecodeState3.length - 1) - DecodeState3.index] - shift] - effectiveOffset);
                    }
                    return new String(output);
                } else {
                    char[] output = new char[DecodeState3.length = fallback.length];
                    for (DecodeState3.index = 0; DecodeState3.index < DecodeState3.length; DecodeState3.index++) {
                        output[DecodeState3.index] = (char) (sourceTable[fallback[(DecodeState3.length - 1) - DecodeState3.index] - shift] - effectiveOffset);
                    }
                    return new String(output);
                }
            }
        }

        @Override
        public final Class getTargetClass() {
            // Advances both counters twice and returns the imported VungleApiClient class whatever
            // their parity.
            int cursorValue = cursor + 97;
            int currentCursor = sequence = cursorValue % 128;
            int parity = cursorValue % 2;

            cursorValue = currentCursor + 9;
            cursor = cursorValue % 128;
            parity = cursorValue % 2;
            return VungleApiClient.class;
        }

        @Override
        public final BaseBridge createDescriptor() {
            // Uses the outer getName result as the descriptor's name before advancing the
            // counters.
            VungleDescriptor descriptor = new VungleDescriptor(getName());

            int cursorValue = cursor + 85;
            sequence = cursorValue % 128;
            int parity = cursorValue % 2;

            return descriptor;
        }
    }

    public static final class VungleTargetProvider extends EncodedStringProvider {
        private static int sequence = 1;
        private static int cursor = 0;

        /**
         * 64-bit value passed to StringDecoder.prepare and multiplied into every XOR term in
         * decodeXor.
         */
        private static long key = -5585637090306424610L;

        @Override
        public final String getLabel() {
            int currentCursor = cursor + 83;
            sequence = currentCursor % 128;

            int conditionResult = (currentCursor % 2 != 0) ? 1 : 0;

            int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
            // Any timeout below 65536 shifts down to 0.
            int shiftValue = doubleTapTimeout >> 16;

            String result = decodeXor("", shiftValue).intern();

            int finalCursor = cursor + 47;
            sequence = finalCursor % 128;
            if (finalCursor % 2 != 0) {
                return result;
            }

            int unused = 1 / 0;
            return result;
        }

        @Override
        public final Class getTargetClass() {
            int cursorValue = sequence + 27;
            int currentCursor = cursorValue % 128;
            cursor = currentCursor;
            if (cursorValue % 2 == 0) {
                // This class comes from the com.vungle.warren package, not from the one imported
                // at the top. It is returned only when the first sum is even and the second is
                // odd.
                Class<com.vungle.warren.VungleApiClient> target = com.vungle.warren.VungleApiClient.class;
                currentCursor += 101;
                sequence = currentCursor % 128;
                if (currentCursor % 2 != 0) {
                    return target;
                }
                throw null;
            }
            throw null;
        }

        @Override
        public final BaseBridge createDescriptor() {
            int pid = android.os.Process.myPid();
            // Process ids below 4194304 shift down to 0.
            int shiftValue = pid >> 22;
            String methodName = decodeXor("", shiftValue).intern();

            VungleTargetDescriptor descriptor = new VungleTargetDescriptor(methodName);

            int cursorValue = cursor + 65;
            sequence = cursorValue % 128;

            if (cursorValue % 2 != 0) {
                return descriptor;
            }
            throw null;
        }

        // The first four chars are the XOR seed; the rest are decoded with it and the key
        private static String decodeXor(final String xorString, final int xorValue) {
            final char[] xorChars = (xorString != null) ? xorString.toCharArray() : null;
            synchronized (StringDecoder.LOCK) {
                // Returns the working chars; the first four are the seed, and each later char is
                // XORed in place.
                final char[] chars = StringDecoder.prepare(key, xorChars, xorValue);
                final int n = 4;
                StringDecoder.index = n;
                while (StringDecoder.index < chars.length) {
                    StringDecoder.shift = StringDecoder.index - n;
                    // Multiplication binds before XOR, so the term is a long and the cast keeps
                    // its low 16 bits. For example, at index 6 the shift is 2, and chars[6] is
                    // XORed with chars[2] ^ (2 * key).
                    chars[StringDecoder.index] ^= (char)(chars[StringDecoder.index % n] ^ StringDecoder.shift * key);
                    ++StringDecoder.index;
                }
                // Drops the four seed chars from the result.
                return new String(chars, n, chars.length - n);
            }
        }
    }
}
