/*
 * Wraps one evaluated value together with three independent status flags, and converts the value
 * to a truth value, a number or display text. The flag setters return the same holder so calls can
 * be chained. Here marked and done can only be turned on, while flagged can be set either way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

public final class ValueHolder {
    private Object value;
    private boolean marked;
    private boolean done;
    private boolean flagged;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Null is false and a Boolean is its own value. An Integer, Long or Double is false only at
     * zero, a String is false only when empty, and any other object is true. For example, Integer
     * 0 gives false and "0" gives true.
     */
    public boolean toBoolean() {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Integer) {
            return ((Integer) value).intValue() != 0;
        } else if (value instanceof Long) {
            return ((Long) value).longValue() != 0;
        } else if (value instanceof Double) {
            return ((Double) value).doubleValue() != 0.0d;
        } else if (!(value instanceof String)) {
            return true;
        }
        return !TextUtils.isEmpty((String) value);
    }

    /**
     * Only Integer, Long and Double come back as numbers; any other type, including Float or a
     * numeric String, yields null.
     */
    public Number toNumber() {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Double) {
            return (Double) value;
        }
        return null;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public ValueHolder setFlagged(boolean flagged) {
        this.flagged = flagged;
        return this;
    }

    public boolean isMarked() {
        return this.marked;
    }

    public ValueHolder mark() {
        this.marked = true;
        return this;
    }

    public boolean isDone() {
        return this.done;
    }

    public ValueHolder markDone() {
        this.done = true;
        return this;
    }

    public String toString() {
        // A String value is wrapped between two decoded fragments. Anything else, null included,
        // goes through String.valueOf, so null prints as null.
        return (this.value instanceof String ? decryptString(ViewConfiguration.getKeyRepeatDelay() >> 16,
                (char) Gravity.getAbsoluteGravity(0, 0), -TextUtils.indexOf("", '0', 0)).intern() +
                this.value + decryptString(ViewConfiguration.getLongPressTimeout() >> 16,
                (char) ((ViewConfiguration.getTouchSlop() >> 8)), View.resolveSize(0, 0) + 1).intern() :
                String.valueOf(this.value));
    }

    /**
     * A runtime utility method for decrypting Strings
     */
    private static String decryptString(int start, char key, int length) {
        synchronized (XorDecodeState.lock) {
            char[] plainChars = new char[length];
            for (XorDecodeState.index = 0; XorDecodeState.index < length; XorDecodeState.index++) {
                plainChars[XorDecodeState.index] = (char) (dataChars[start + XorDecodeState.index] ^ (keyLong * XorDecodeState.index) ^ key);
            }
            return new String(plainChars);
        }
    }

    private static char[] dataChars = {'"'};
    private static long keyLong = 4852497320861986541L;

}
