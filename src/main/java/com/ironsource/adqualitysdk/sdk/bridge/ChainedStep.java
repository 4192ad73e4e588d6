package com.ironsource.adqualitysdk.sdk.bridge;

public final class ChainedStep extends Rule {
    private static int phase = 1;
    private static int cycle;
    private static char[] values = {};
    private Expression source;
    private Rule next;

    public ChainedStep(Expression expression, Rule rule) {
        this.source = expression;
        this.next = rule;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Rule
    public final ValueHolder execute(Context2 context, Scope scope) {
        while (true) {
            if (!this.source.resolve(context, scope).toBoolean()) {
                return new ValueHolder(null);
            }
            ValueHolder execute = this.next.execute(context, scope);
            if (execute.isMarked()) {
                return new ValueHolder(null);
            }
            int i0 = phase + 5;
            cycle = i0 % 128;
            int i1 = i0 % 2;
            if (execute.isFlagged()) {
                int i = cycle + 11;
                phase = i % 128;
                if (i % 2 != 0) {
                    return execute;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    @Override
    public final String toString() {
        String intern = new StringBuilder().append(getValue(new int[]{}, "", false).intern()).append(this.source).append(getValue(new int[]{}, "\u0001\u0001", true).intern()).append(this.next).toString();
        int i = phase + 29;
        cycle = i % 128;
        int i2 = i % 2;
        return intern;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = phase + 51;
        cycle = i % 128;
        if (i % 2 == 0) {
            if (this == obj) {
                return true;
            }
        } else {
            int z;
            try {
                int i3 = 93 / 0;
                z = this == obj ? 19 : 25;
            } catch (Throwable th) {
                throw th;
            }
            if (z == 19) {
                return true;
            }
        }
        if (obj != null && getClass() == obj.getClass()) {
            ChainedStep chainedStep = (ChainedStep) obj;
            Expression expression = this.source;
            if (expression == null ? chainedStep.source != null : !expression.equals(chainedStep.source)) {
                return false;
            }
            Rule rule = this.next;
            if (rule != null) {
                return rule.equals(chainedStep.next);
            }
            if (chainedStep.next == null) {
                int i2 = cycle + 53;
                phase = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.source != null) {
            i = this.source.hashCode();
        } else {
            int i3 = phase + 25;
            cycle = i3 % 128;
            int i4 = i3 % 2;
            i = 0;
        }
        int i5 = i * 31;
        Rule rule = this.next;
        if (rule == null) {
            int i6 = cycle + 51;
            phase = i6 % 128;
            int i7 = i6 % 2;
        } else {
            i2 = rule.hashCode();
        }
        int i8 = i5 + i2;
        int i9 = phase + 55;
        cycle = i9 % 128;
        int i10 = i9 % 2;
        return i8;
    }

    // Decodes a slice of the char table: bit-unfolds with the given flags, rotates, optionally reverses and shifts.
    private static String getValue(int[] param, String str, boolean z) {
        try {
            byte[] bytes = null;
            if (str != null) {
                bytes = str.getBytes("ISO-8859-1");
            }
            synchronized (ShiftState.lock) {
                int offset = param[0];
                int length = param[1];
                int shift = param[2];
                int rotation = param[3];
                char[] cArr = values;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, offset, cArr2, 0, length);
                if (bytes != null) {
                    char[] cArr3 = new char[length];
                    ShiftState.index = 0;
                    char c = 0;
                    while (ShiftState.index < length) {
                        if (bytes[ShiftState.index] == 1) {
                            cArr3[ShiftState.index] = (char) (((cArr2[ShiftState.index] << 1) + 1) - c);
                        } else {
                            cArr3[ShiftState.index] = (char) ((cArr2[ShiftState.index] << 1) - c);
                        }
                        c = cArr3[ShiftState.index];
                        ShiftState.index++;
                    }
                    cArr2 = cArr3;
                }
                if (rotation > 0) {
                    char[] cArr4 = new char[length];
                    System.arraycopy(cArr2, 0, cArr4, 0, length);
                    int i2 = length - rotation;
                    System.arraycopy(cArr4, 0, cArr2, i2, rotation);
                    System.arraycopy(cArr4, rotation, cArr2, 0, i2);
                }
                if (z) {
                    char[] cArr5 = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        cArr5[ShiftState.index] = cArr2[(length - ShiftState.index) - 1];
                        ShiftState.index++;
                    }
                    cArr2 = cArr5;
                }
                if (shift > 0) {
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        cArr2[ShiftState.index] = (char) (cArr2[ShiftState.index] - param[2]);
                        ShiftState.index++;
                    }
                }
                return new String(cArr2);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
