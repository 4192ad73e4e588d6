package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

public final class LogicalOrExpression extends BinaryExpression {
    private static int lastIndex = 1;
    private static int counter;
    private static char modulus = '\u0001';
    private static char[] alphabet = {'|'};

    public LogicalOrExpression(Expression first, Expression second, EncodedToken algorithmicDecodingToken) {
        super(first, second, algorithmicDecodingToken);
    }

    @Override
    public final ValueHolder evaluate(Context2 ctx, Scope scope) {
        ValueHolder a1 = getFirst().resolve(ctx, scope);
        if ((a1.toBoolean() ? 36 : 73) != 73) {
            int next = lastIndex + 29;
            int state = counter = next % 128;
            int parity = next % 2;
            int after = state + 13;
            lastIndex = after % 128;
            int afterParity = after % 2;
            return a1;
        }
        return getSecond().resolve(ctx, scope);
    }

    @Override
    public final String getSymbol() {
        int next = counter + 123;
        lastIndex = next % 128;
        int parity = next % 2;
        int length = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String symbol = decodePairs("\u00f6\u00f6", length, (byte) (123 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                .intern();
        int after = lastIndex + 11;
        counter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 1) {
            return symbol;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal, two characters at a time, using a square lookup table.
    private static String decodePairs(String str, int length, byte shift) {
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (DecodeTable.lock) {
            char[] table = alphabet;
            char size = modulus;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DecodeTable.index = 0;
                while (DecodeTable.index < length) {
                    DecodeTable.ch1 = chars[DecodeTable.index];
                    DecodeTable.ch2 = chars[DecodeTable.index + 1];
                    if (DecodeTable.ch1 == DecodeTable.ch2) {
                        output[DecodeTable.index] = (char) (DecodeTable.ch1 - shift);
                        output[DecodeTable.index + 1] = (char) (DecodeTable.ch2 - shift);
                    } else {
                        DecodeTable.row1 = DecodeTable.ch1 / size;
                        DecodeTable.col1 = DecodeTable.ch1 % size;
                        DecodeTable.row2 = DecodeTable.ch2 / size;
                        DecodeTable.col2 = DecodeTable.ch2 % size;
                        if (DecodeTable.col1 == DecodeTable.col2) {
                            DecodeTable.row1 = (DecodeTable.row1 + size - 1) % size;
                            DecodeTable.row2 = (DecodeTable.row2 + size - 1) % size;
                            int firstIndex = DecodeTable.row1 * size + DecodeTable.col1;
                            int secondIndex = DecodeTable.row2 * size + DecodeTable.col2;
                            output[DecodeTable.index] = table[firstIndex];
                            output[DecodeTable.index + 1] = table[secondIndex];
                        } else if (DecodeTable.row1 == DecodeTable.row2) {
                            DecodeTable.col1 = (DecodeTable.col1 + size - 1) % size;
                            DecodeTable.col2 = (DecodeTable.col2 + size - 1) % size;
                            int firstIndex = DecodeTable.row1 * size + DecodeTable.col1;
                            int secondIndex = DecodeTable.row2 * size + DecodeTable.col2;
                            output[DecodeTable.index] = table[firstIndex];
                            output[DecodeTable.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecodeTable.row1 * size + DecodeTable.col2;
                            int secondIndex = DecodeTable.row2 * size + DecodeTable.col1;
                            output[DecodeTable.index] = table[firstIndex];
                            output[DecodeTable.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeTable.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
