package com.ironsource.adqualitysdk.sdk.bridge;

public final class AddExpression extends BinaryExpression {
    private static int lastIndex;
    private static int counter = 1;
    private static char[] alphabet = {'$'};

    public AddExpression(Expression first, Expression second, EncodedToken algorithmicDecodingToken) {
        super(first, second, algorithmicDecodingToken);
    }

    @Override
    public final ValueHolder evaluate(Context2 ctx, Scope scope) {
        int next = counter + 35;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 47 : 92) != 47) {
            ValueHolder a1 = getFirst().resolve(ctx, scope);
            ValueHolder a2 = getSecond().resolve(ctx, scope);
            if ((!(a1.getValue() instanceof String) ? 1 : 0) != 0 && !(a2.getValue() instanceof String)) {
                Number first = a1.toNumber();
                Number second = a2.toNumber();
                if ((!(first instanceof Double) ? 10 : 94) != 94) {
                    int state = counter + 15;
                    lastIndex = state % 128;
                    if ((state % 2 != 0 ? 61 : 10) != 10) {
                        boolean secondIsDouble = second instanceof Double;
                        try {
                            throw null;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    if (!(second instanceof Double)) {
                        if (!(first instanceof Long) && !(second instanceof Long)) {
                            return new ValueHolder(first.intValue() + second.intValue());
                        }
                        return new ValueHolder(first.longValue() + second.longValue());
                    }
                }
                ValueHolder sum = new ValueHolder(first.doubleValue() + second.doubleValue());
                int after = lastIndex + 57;
                counter = after % 128;
                if (after % 2 != 0) {
                    return sum;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return new ValueHolder(new StringBuilder().append(a1.getValue()).append(a2.getValue()).toString());
        }
        ValueHolder a1 = getFirst().resolve(ctx, scope);
        getSecond().resolve(ctx, scope);
        boolean firstIsString = a1.getValue() instanceof String;
        try {
            ((AddExpression) null).parentHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSymbol() {
        int next = lastIndex + 37;
        counter = next % 128;
        return ((next % 2 == 0 ? 1 : 0) != 1 ? decodeText(new int[]{0, 1, 30, 1}, "\u0001", false)
                : decodeText(new int[]{0, 1, 30, 1}, "\u0001", true)).intern();
    }

    // Decodes an obfuscated string literal taken from a slice of the alphabet.
    private static String decodeText(int[] iArr, String str, boolean z) {
        try {
            byte[] flags = (byte[]) (str != null ? str.getBytes("ISO-8859-1") : str);
            String result;
            synchronized (DecodeState2.lock) {
                int start = iArr[0];
                int length = iArr[1];
                int offset = iArr[2];
                int rotation = iArr[3];
                char[] source = alphabet;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    DecodeState2.pos = 0;
                    char previous = '\0';
                    while (DecodeState2.pos < length) {
                        if (flags[DecodeState2.pos] == 1) {
                            decoded[DecodeState2.pos] = (char) ((chars[DecodeState2.pos] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState2.pos] = (char) ((chars[DecodeState2.pos] << 1) - previous);
                        }
                        previous = decoded[DecodeState2.pos];
                        DecodeState2.pos++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (z) {
                    char[] reversed = new char[length];
                    DecodeState2.pos = 0;
                    while (DecodeState2.pos < length) {
                        reversed[DecodeState2.pos] = chars[length - DecodeState2.pos - 1];
                        DecodeState2.pos++;
                    }
                    chars = reversed;
                }
                if (offset > 0) {
                    DecodeState2.pos = 0;
                    while (DecodeState2.pos < length) {
                        chars[DecodeState2.pos] = (char) (chars[DecodeState2.pos] - iArr[2]);
                        DecodeState2.pos++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int parentHashCode() {
        return super.hashCode();
    }
}
