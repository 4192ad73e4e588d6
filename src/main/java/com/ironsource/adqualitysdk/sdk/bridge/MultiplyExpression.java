package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

public final class MultiplyExpression extends ArithmeticNode {
    private static int lastIndex = 1;
    private static int counter;
    private static char modulus = '\u0001';
    private static char[] alphabet = {'*'};

    public MultiplyExpression(Expression firstChild, Expression secondChild, EncodedToken algorithmicDecodingToken) {
        super(firstChild, secondChild, algorithmicDecodingToken);
    }

    @Override
    public final Number compute(Number number1, Number number2) {
        int state = counter;
        int next = state + 97;
        lastIndex = next % 128;
        int parity = next % 2;
        int one = 1;
        if ((parity == 0 ? 1 : 0) == 0) {
            if (!(number1 instanceof Double) && !(number2 instanceof Double)) {
                if (!(number1 instanceof Long)) {
                    state += 49;
                    lastIndex = state % 128;
                    int stateParity = state % 2;
                    if (!(number2 instanceof Long)) {
                        return number1.intValue() * number2.intValue();
                    }
                }
                Long product = number1.longValue() * number2.longValue();
                int after = lastIndex + 69;
                counter = after % 128;
                if ((after % 2 != 0 ? 0 : one) != 0) {
                    return product;
                }
                try {
                    ((MultiplyExpression) null).parentHashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return number1.doubleValue() * number2.doubleValue();
        }
        boolean firstIsDouble = number1 instanceof Double;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSymbol() {
        int next = lastIndex + 113;
        counter = next % 128;
        int parity = next % 2;
        String symbol = decodePairs("\u008c", 1 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (byte) (98 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern();
        int after = counter + 21;
        lastIndex = after % 128;
        if ((after % 2 == 0 ? 37 : 58) != 37) {
            return symbol;
        }
        try {
            int fault = 85 / 0;
            return symbol;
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

    private int parentHashCode() {
        return super.hashCode();
    }
}
