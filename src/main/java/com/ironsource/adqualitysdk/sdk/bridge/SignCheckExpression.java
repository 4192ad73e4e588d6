/*
 * Implements a comparison node whose isValid accepts a comparison result of zero or below and
 * rejects positive ones. Its getSymbol builds the operator text with a four-slot
 * multiply-with-carry character stream. isValid and getSymbol both step the shared static counters
 * lastIndex and counter modulo 128, and isValid branches on their parity. The stream's extra XOR
 * terms come from the static seedValue, cursor and xorKey4 fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

public final class SignCheckExpression extends ComparisonNode {
    private static long seedValue;
    private static int counter;
    private static int lastIndex = 1;
    private static char xorKey4 = '\ufce7';
    private static int cursor;

    public SignCheckExpression(Expression firstChild, Expression secondChild, EncodedToken algorithmicDecodingToken) {
        super(firstChild, secondChild, algorithmicDecodingToken);
    }

    @Override
    final boolean isValid(final int comparisonResult) {
        int state = lastIndex;
        int next = state + 75;
        counter = next % 128;
        if ((next % 2 != 0 ? 27 : 16) != 27) {
            // A result of -3 or 0 takes the 84 path and returns true below; a result of 5 takes
            // the 13 path and returns false.
            if ((comparisonResult <= 0 ? 84 : 13) != 84) {
                return false;
            }
            state += 15;
            counter = state % 128;
            int parity = state % 2;
            return true;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSymbol() {
        int next = lastIndex + 81;
        counter = next % 128;
        String symbol = decode("\u9df8\ua5e5",
                (char) ((next % 2 != 0 ? 23 : 58) != 58 ? 14429 >>> TextUtils.getTrimmedLength("")
                : TextUtils.getTrimmedLength("") + 4725), "\0\0\0\0", KeyEvent.normalizeMetaState(0),
                "\u9bd9\u7a4b\u751e\ufe12").intern();
        int after = lastIndex + 105;
        counter = after % 128;
        int parity = after % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String data, char key, String state, int shift, String seed) {
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        // CipherState.pos and last are static and shared, so the whole stream runs under its lock.
        synchronized (CipherState.lock) {
            char[] mixed = (char[]) seedChars.clone();
            char[] carry = (char[]) stateChars.clone();
            // Before any output is made, the key char is XORed into the first seed slot and shift
            // is added to the third carry slot.
            mixed[0] = (char) (key ^ mixed[0]);
            carry[2] += (char) shift;
            int length = dataChars.length;
            char[] output = new char[length];
            CipherState.pos = 0;
            while (CipherState.pos < length) {
                int carryIndex = (CipherState.pos + 2) % 4;
                int mixIndex = (CipherState.pos + 3) % 4;
                // Each step multiplies one seed slot by 32718 and adds a carry, keeps the
                // remainder mod 65535 as the new slot value, and keeps the quotient as the next
                // carry; the output char is the data char XORed with that value and the three
                // static fields.
                CipherState.last = (char) ((mixed[CipherState.pos % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[mixIndex] = (char) ((mixed[mixIndex] * 32718 + carry[carryIndex]) / 65535);
                mixed[mixIndex] = CipherState.last;
                int index = CipherState.pos;
                char current = dataChars[CipherState.pos];
                output[index] = (char) (int) (mixed[mixIndex] ^ current ^ seedValue ^ cursor ^ xorKey4);
                CipherState.pos++;
            }
            result = new String(output);
        }
        return result;
    }
}
