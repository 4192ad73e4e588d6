/*
 * Provides static helpers that read typed values out of a positional argument list. getArg fetches
 * one element and checks its type, isOfTypeOrNull tests an element without throwing, and
 * getArgList extracts a nested list or falls back to an empty one. ListOps and ReflectionBridge
 * read their call arguments through these helpers. The static int fields are rewritten modulo 128
 * by most methods, their parity steering some branches, and no lock guards them. decodeWords runs
 * a 16-round Feistel-style block transform under a shared lock to produce the text of the
 * ClassCastException message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class BridgeBase {

    // Obfuscation state counters
    private static int depth;
    private static int stateCounter = 1;
    private static int[] keyWords = {};

    /**
     * Returns args[argIndex] cast to T. A null element passes through as null, and a non-null
     * element whose runtime class is not assignable to allowType raises ClassCastException naming
     * both classes. An index past the end makes List.get throw IndexOutOfBoundsException, so
     * callers check args.size() before reading optional positions. Example: getArg([5], 0,
     * Number.class) returns the Integer 5, while getArg([5], 0, String.class) throws.
     */
    public static <T> T getArg(List<Object> args, int argIndex, Class<T> allowType) {
        int step = stateCounter + 59;
        depth = step % 128;
        int parity = step % 2;

        Object arg = args.get(argIndex);
        if (arg != null) {
            int next = depth + 79;
            stateCounter = next % 128;
            int nextParity = next % 2;
            if (!allowType.isAssignableFrom(arg.getClass())) {
                throw new ClassCastException(decodeWords(new int[]{}, 12 - (ViewConfiguration.getLongPressTimeout() >> 16)) . intern () + arg.getClass().getName() +
                        decodeWords(new int[]{}, 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)) . intern () + allowType.getName());
            }
        }

        // Generic erasure makes this cast unchecked, so the assignability test above is the only
        // type check the caller gets.
        return (T) arg;
    }

    /**
     * Returns true when the element is null or assignable to allowType, and false otherwise.
     * Unlike getArg it does not throw on a wrong type, so callers use it to decide what an
     * optional position holds.
     */
    protected static <T> boolean isOfTypeOrNull(List<Object> args, int argIndex, Class<T> allowType) {
        int step = depth + 83;
        stateCounter = step % 128;

        Object arg;
        if (step % 2 == 0) {
            arg = args.get(argIndex);
            // always throws ArithmeticException
            int trap = 55 / 0;
            if (arg == null) {
                return true;
            }
        } else {
            arg = args.get(argIndex);
            if (arg == null) {
                return true;
            }
        }
        // Reached only with a non-null element, so getClass cannot fail here.
        if (!allowType.isAssignableFrom(arg.getClass())) {
            int next = depth + 105;
            stateCounter = next % 128;
            int parity = next % 2;

            return false;
        }

        return true;
    }

    /**
     * Returns the list stored at argIndexStart when that position exists and holds a List, and
     * otherwise a new empty ArrayList. A null element passes the check, so the method then returns
     * null rather than an empty list. Example: getArgList([a, b, [x]], 2) returns [x], and
     * getArgList([a, b], 2) returns [].
     */
    protected static List<Object> getArgList(List<Object> args, int argIndexStart) {
        List<Object> ret = new ArrayList<Object>();
        if (args.size() > argIndexStart) {
            int step = stateCounter + 57;
            depth = step % 128;
            int parity = step % 2;

            if (isOfTypeOrNull(args, argIndexStart, List.class)) {
                int next = depth + 19;
                stateCounter = next % 128;
                int nextParity = next % 2;

                // The list comes straight from args.get, so the caller receives the same instance
                // that sits in the argument list, not a copy.
                ret = BridgeBase.getArg(args, argIndexStart, List.class);

                int after = stateCounter + 37;
                depth = after % 128;
                int afterParity = after % 2;
            }
        }
        return ret;
    }

    /**
     * Treats each pair of ints as one block with left and right halves. It runs 16 rounds that xor
     * left with a key word, mix it through CipherState.roundFunction into right, and swap the
     * halves. It then undoes the last swap, xors in key words 16 and 17, and writes four 16-bit
     * chars per block. Key words are cloned from keyWords and passed through CipherState.expandKey
     * before and after each block. CipherState.lock is held throughout because the halves and the
     * block index live in shared static fields. The result holds two chars per input int and is
     * cut to the first length chars.
     */
    private static String decodeWords(int[] words, int length) { // decrypt
        final int[] nn = words;
        synchronized (CipherState.lock) {
            char[] temp_chars = new char[4];
            final char[] result = new char[nn.length << 1];
            final int iterations = 16;

            final int[] key_temp = (int[]) BridgeBase.keyWords.clone();

            final int n = nn.length;
            for (CipherState.blockIndex = 0; CipherState.blockIndex < n; CipherState.blockIndex += 2) {

                temp_chars[0] = (char) (nn[CipherState.blockIndex] >> 16);
                temp_chars[1] = (char) (nn[CipherState.blockIndex]);
                temp_chars[2] = (char) (nn[CipherState.blockIndex + 1] >> 16);
                temp_chars[3] = (char) (nn[CipherState.blockIndex + 1]);

                // Rebuilding from the high and low chars gives back the same bits, so left equals
                // nn[blockIndex] and right equals nn[blockIndex + 1]. Example: 0x12345678 splits
                // into 0x1234 and 0x5678 and recombines to 0x12345678.
                CipherState.left = (temp_chars[0] << 16) + temp_chars[1];
                CipherState.right = (temp_chars[2] << 16) + temp_chars[3];

                CipherState.expandKey(key_temp);

                for (int i = 0; i < iterations; i++) {

                    CipherState.left ^= key_temp[i];
                    CipherState.right = CipherState.roundFunction(CipherState.left) ^ CipherState.right;

                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }

                // Reverses the swap made by the final round, as a Feistel network requires before
                // the output whitening.
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;

                CipherState.right ^= key_temp[iterations];
                CipherState.left ^= key_temp[iterations + 1];

                int leftOut = CipherState.left;
                int rightOut = CipherState.right;

                // The unsigned shift and the char cast together keep exactly the high and low 16
                // bits of each half.
                temp_chars[0] = (char) ((CipherState.left >>> 16));
                temp_chars[1] = (char) (CipherState.left);
                temp_chars[2] = (char) ((CipherState.right >>> 16));
                temp_chars[3] = (char) (CipherState.right);

                CipherState.expandKey(key_temp);

                // A block at index i, which advances by 2, fills result[2i] through result[2i+3].
                // Example: the block at index 2 writes result[4..7].
                result[CipherState. blockIndex << 1] = temp_chars[0];
                result[(CipherState.blockIndex << 1) + 1] = temp_chars[1];
                result[(CipherState.blockIndex << 1) + 2] = temp_chars[2];
                result[(CipherState.blockIndex << 1) + 3] = temp_chars[3];
            }

            return new String(result, 0, length);
        }
    }

}
