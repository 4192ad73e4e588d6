/*
 * Supplies the label, target class, key and factory for one Check, building the label and key
 * strings with decodeText from a static char table. decodeText copies the slice of the table named
 * by its int array. It then applies up to four passes in a fixed order: a bit-unfold driven by a
 * byte string, a left rotation, a reversal and a subtraction. createFactory wraps the decoded key
 * in a ProxyFactory, and each accessor advances the static counters phase and cycle modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdRequest;

public final class TextDecoder extends Check {
    private static int cycle;
    private static int phase = 1;
    private static char[] values = {};

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getLabel() {
        int i = cycle + 17;
        phase = i % 128;
        int i2 = i % 2;
        String intern = decodeText(new int[]{}, "", true).intern();
        int i3 = cycle + 39;
        phase = i3 % 128;
        if (i3 % 2 != 0) {
            return intern;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final Class getTargetClass() {
        int i = cycle + 47;
        phase = i % 128;
        int i2 = i % 2;
        int i3 = phase + 33;
        cycle = i3 % 128;
        if ((i3 % 2 == 0 ? 'C' : 'B') != 'B') {
            return DTBAdRequest.class;
        }
        try {
            super.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createFactory() {
        String key = getKey();
        ProxyFactory proxyFactory = new ProxyFactory(key);
        int i = cycle + 121;
        phase = i % 128;
        if ((i % 2 == 0 ? '\f' : '0') == '0') {
            return proxyFactory;
        }
        try {
            super.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getKey() {
        String decodeText;
        int i = phase + 103;
        cycle = i % 128;
        if (!(i % 2 != 0)) {
            // Both parity branches pass the same arguments, so the key string does not depend on
            // the counter.
            decodeText = decodeText(new int[]{}, "", true);
        } else {
            decodeText = decodeText(new int[]{}, "", true);
        }
        return decodeText.intern();
    }

    // Decodes a slice of the char table: bit-unfolds with the given flags, rotates, optionally reverses and shifts.
    private static String decodeText(int[] iArr, String str, boolean z) {
        try {
            byte[] bytes;
            if (str == null) {
                bytes = null;
            } else {
                // Any exception from this conversion or from the passes below is caught at the end
                // and rethrown unchanged through sneakyThrow.
                bytes = str.getBytes("");
            }
            synchronized (ShiftState.lock) {
                // iArr must hold four ints: the slice's offset and length, the amount to subtract
                // and the rotation. An offset plus length past the table's end makes arraycopy
                // throw.
                int offset = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] cArr = values;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, offset, cArr2, 0, length);
                if (bytes != null) {
                    char[] cArr3 = new char[length];
                    ShiftState.index = 0;
                    char c = 0;
                    while (ShiftState.index < length) {
                        // Each char becomes twice its input, plus one when its byte is 1, minus
                        // the previous output char. For inputs 3 then 5 with bytes 1 then 0, the
                        // outputs are 2*3+1-0 = 7 and then 2*5-7 = 3.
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
                    // This rotates left by rotation places. For abcde with rotation 2, i2 = 3: the
                    // first two chars move to the end and the rest move to the front, giving
                    // cdeab.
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
                        // The guard tests shift but subtracts iArr[2], which is the same value. A
                        // result below zero wraps around as a char.
                        cArr2[ShiftState.index] = (char) (cArr2[ShiftState.index] - iArr[2]);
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
        // The unchecked cast to T lets a checked exception leave a method that declares none. The
        // return type exists only so that callers can write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
