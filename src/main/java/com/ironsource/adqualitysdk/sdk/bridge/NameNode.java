/*
 * Represents a variable reference. The name is pooled through StringPool when the node is built,
 * and evaluation looks it up in the scope's variables after stripping a decoded suffix. Equality
 * and hashing depend on the name alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

public final class NameNode extends Expression {

    private String name;

    public NameNode(String name, EncodedToken encodedToken) {
        super(encodedToken);
        // Pooling makes equal names across nodes share one String instance.
        this.name = StringPool.intern(name);
    }

    @Override
    public ValueHolder evaluate(Context context, Scope scope) {
        return new ValueHolder(scope.getVariables().lookup(StringUtils.removeSuffix(name, decryptString("",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6, true,
                (byte) KeyEvent.getModifierMetaStateMask() + 7, View.MeasureSpec.getMode(0) + 217).intern())));
    }

    public String toString() {
        return name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            NameNode nameNode = (NameNode) o;
            return name != null ? name.equals(nameNode.name) : nameNode.name == null;
        }
        return false;
    }

    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    private static String decryptString(String source, int length, boolean reverse, int rotation, int delta) {
        char[] result;
        char[] sourceChars = (source != null) ? source.toCharArray() : null;

        // Shared ByteShiftState fields serve as loop and temporary variables, so the lock keeps
        // concurrent calls apart. Each of the first length source chars is shifted by delta minus
        // keyInt, and the array is then optionally rotated left and optionally reversed.
        synchronized (ByteShiftState.lock) {
            result = new char[length];
            for (ByteShiftState.index = 0; ByteShiftState.index < length; ByteShiftState.index++) {
                ByteShiftState.value = sourceChars[ByteShiftState.index];
                result[ByteShiftState.index] = (char) (ByteShiftState.value + delta);
                result[ByteShiftState.index] -= keyInt;
            }

            // Rotation moves the first rotation chars to the end, so with length 5 and rotation 2,
            // abcde becomes cdeab. Rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                ByteShiftState.shift = rotation;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - ByteShiftState.shift, ByteShiftState.shift);
                System.arraycopy(temp, ByteShiftState.shift, result, 0, length - ByteShiftState.shift);
            }

            // Reversal runs after rotation, so cdeab would end as baedc.
            if (reverse) {
                char[] reversed = new char[length];
                for (ByteShiftState.index = 0; ByteShiftState.index < length; ByteShiftState.index++) {
                    reversed[ByteShiftState.index] = result[length - ByteShiftState.index - 1];
                }
                result = reversed;
            }
        }
        return new String(result);
    }

    private static int keyInt = 121;
}
