/*
 * Computes num1 minus num2 with numeric promotion: a Double on either side gives a double result,
 * otherwise a Long on either side gives a long, and other values are subtracted as int. getSymbol
 * builds the operator text by running a packed string through StringDecoder with the static long
 * key. compute and getSymbol both step the shared static counters lastIndex and counter modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class SubtractExpression extends ArithmeticNode {
    private static int lastIndex;
    private static int counter = 1;
    private static long key = -4469007644165108338L;

    public SubtractExpression(Expression firstChild, Expression secondChild, EncodedToken algorithmicDecodingToken) {
        super(firstChild, secondChild, algorithmicDecodingToken);
    }

    @Override
    public final Number compute(final Number num1, final Number num2) {
        int next = lastIndex + 15;
        int state = next % 128;
        counter = state;
        int parity = next % 2;
        // A Double first operand skips every other check and goes straight to the double
        // subtraction at the end.
        if ((!(num1 instanceof Double) ? 1 : 0) == 1) {
            state += 67;
            int state2 = state % 128;
            lastIndex = state2;
            if (state % 2 != 0) {
                boolean secondIsDouble = num2 instanceof Double;
                try {
                    int fault = 1 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (secondIsDouble) {
                    return num1.doubleValue() - num2.doubleValue();
                }
            } else if ((num2 instanceof Double ? 70 : 78) == 70) {
                // Example: Integer 5 minus Double 2.5 lands here and returns 2.5.
                return num1.doubleValue() - num2.doubleValue();
            }
            if ((!(num1 instanceof Long) ? 40 : 98) != 98) {
                state2 += 101;
                counter = state2 % 128;
                if (state2 % 2 == 0) {
                    boolean secondIsLong = num2 instanceof Long;
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (!(num2 instanceof Long)) {
                    // Int subtraction wraps on overflow, so Integer.MIN_VALUE minus 1 gives
                    // Integer.MAX_VALUE; Short, Byte and other values that are neither Long nor
                    // Double are narrowed to int here too.
                    return num1.intValue() - num2.intValue();
                }
            }
            // Reached when either operand is a Long; for example, Long 10 minus Integer 3 gives
            // 7L.
            return num1.longValue() - num2.longValue();
        }
        return num1.doubleValue() - num2.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int next = lastIndex + 59;
        counter = next % 128;
        String symbol = decode("\u28f7\u28da\u85ed\uf7cf\u8334",
                (next % 2 == 0 ? 1 : 0) != 0 ? ViewConfiguration.getTapTimeout() >> 98
                : ViewConfiguration.getTapTimeout() >> 16).intern();
        int after = lastIndex + 101;
        counter = after % 128;
        int parity = after % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String data, int offset) {
        char[] chars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        // StringDecoder.pos and shift are shared statics, so the loop runs under its lock.
        synchronized (StringDecoder.lock) {
            char[] prepared = StringDecoder.prepare(key, chars, offset);
            // The first four chars of the prepared array serve as a rolling key and are dropped
            // from the result, so the output is four chars shorter.
            StringDecoder.pos = 4;
            while (StringDecoder.pos < prepared.length) {
                StringDecoder.shift = StringDecoder.pos - 4;
                // Each char is XORed with key slot pos % 4 and with (pos - 4) times key, then
                // truncated to 16 bits.
                prepared[StringDecoder.pos] = (char) (int) (prepared[StringDecoder.pos] ^ prepared[StringDecoder.pos % 4] ^ StringDecoder.shift * key);
                StringDecoder.pos++;
            }
            result = new String(prepared, 4, prepared.length - 4);
        }
        return result;
    }
}
