/*
 * Expression that evaluates to a holder with a null value, built with an empty-text token and -1.
 * One shared instance is created in the static initializer after the table fields are set, and
 * getInstance returns it; the public constructor still allows others. toString gets its text from
 * the private table routine, which reads input codes from the end toward the start and maps each
 * through charTable, then subtracts charShift.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class EmptyNode extends Expression {

    private static char[] charTable;
    private static boolean decodeChars;
    private static boolean decodeBytes;
    private static int charShift;
    private static EmptyNode instance;

    static {
        // initDecoder must run before the instance or any decrypt call, because decrypt reads the
        // flags and table it sets.
        initDecoder();
        instance = new EmptyNode();
    }

    public static synchronized EmptyNode getInstance() {
        return instance;
    }

    public EmptyNode() {
        super(EncodedToken.create("", -1));
    }

    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        return new ValueHolder(null);
    }

    @Override
    public final String toString() {
        // The shift argument is computed at run time from a platform call; interning lets repeated
        // calls share one String.
        return decrypt(null, 127 - TextUtils.indexOf("", "", 0, 0), null, "").intern();
    }

    // Decodes an obfuscated literal by walking its codes backwards and looking each one up in charTable.
    private static String decrypt(String chars, int shift, int[] codes, String bytes) {
        try {
            // ISO-8859-1 turns each char up to 255 into one byte of the same value, so byte codes
            // line up one-to-one with the input chars.
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // All working indices live in TableDecodeState statics, so this lock keeps concurrent
            // calls from overwriting each other's position.
            synchronized (TableDecodeState.lock) {
                char[] table = charTable;
                int tableShift = charShift;
                // The flags choose the input: bytes first, then chars, else the int array; the
                // byte branch returns early, so the other inputs are ignored while decodeBytes is
                // set.
                if (decodeBytes) {
                    char[] output = new char[TableDecodeState.length = byteCodes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Output position i takes the code at length-1-i, so the order comes out
                        // reversed; this branch adds shift while the other two subtract it.
                        output[TableDecodeState.index] = (char) (table[byteCodes[TableDecodeState.length - 1 - TableDecodeState.index] + shift] - tableShift);
                        TableDecodeState.index++;
                    }
                    return new String(output);
                }
                if (decodeChars) {
                    char[] output = new char[TableDecodeState.length = charCodes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        output[TableDecodeState.index] = (char) (table[charCodes[TableDecodeState.length - 1 - TableDecodeState.index] - shift] - tableShift);
                        TableDecodeState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    output[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - shift] - tableShift);
                    TableDecodeState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable throwable) {
            // Any failure inside, such as a code indexing past charTable, leaves through rethrow
            // as the original throwable.
            throw rethrow(throwable);
        }
    }

    static void initDecoder() {
        decodeChars = true;
        decodeBytes = true;
        charShift = 49;
        charTable = new char[]{};
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type exists only so callers can write throw rethrow(...); the method itself
        // never returns normally.
        throw (T) thrown;
    }
}
