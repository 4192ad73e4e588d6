/*
 * Evaluates a member access written as a target plus a field name. The target expression is
 * resolved first; a Scope result is read by name, and any other object has its field read
 * reflectively. Two nodes are equal when both target and field name are equal, and hashCode
 * combines the same two values. toString rebuilds the text by joining the target, a decoded
 * separator and the field name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class FieldAccessNode extends Expression {
    private Expression target;
    private String fieldName;

    public FieldAccessNode(Expression target, String fieldName, EncodedToken encodedToken) {
        super(encodedToken);
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public ValueHolder evaluate(Context context, Scope scope) {
        Object targetValue = target.resolve(context, scope).getValue();
        if (targetValue instanceof Scope) {
            return new ValueHolder(((Scope) targetValue).getValue(fieldName));
        }
        // Fall back to reading a field declared by the class or a superclass reflectively, private
        // ones included; any failure yields an empty value.
        try {
            // The walk starts at the runtime class, so a field declared in a subclass hides one of
            // the same name further up. A null target throws inside the try and so ends as an
            // empty value.
            for (Class<?> type = targetValue.getClass(); type != null; type = type.getSuperclass()) {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    if (field.getName().equals(fieldName)) {
                        // This is needed so private and protected fields can be read; otherwise
                        // field.get would throw IllegalAccessException.
                        field.setAccessible(true);
                        return new ValueHolder(field.get(targetValue));
                    }
                }
            }
        } catch (Exception e) {
        }
        return new ValueHolder(null);
    }

    public String toString() {
        return target.toString() +
                decryptString(TextUtils.lastIndexOf("", '0', 0) + 1,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        1 - KeyEvent.getDeadChar(0, 0)).intern() +
                fieldName;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FieldAccessNode that = (FieldAccessNode) o;
        Expression thatTarget = that.target;
        if (target != null ? !target.equals(thatTarget) : thatTarget != null) {
            return false;
        }
        String thisField = fieldName;
        String thatField = that.fieldName;
        return thisField != null ? thisField.equals(thatField) : thatField == null;
    }

    public int hashCode() {
        // The target hash is multiplied by 31 before the name hash is added, which keeps the
        // result consistent with equals because both check the same two fields.
        int result = 31 * (target != null ? target.hashCode() : 0);
        return result + (fieldName != null ? fieldName.hashCode() : 0);
    }

    private static String decryptString(int start, char key, int length) {
        char[] decrypted;
        synchronized (XorDecodeState.lock) {
            decrypted = new char[length];
            // The loop counter lives in the shared XorDecodeState, so the lock keeps concurrent
            // calls from advancing each other's index. Each output char is the table char at
            // start+i XORed with keyLong*i and with key, then truncated to 16 bits.
            for (XorDecodeState.index = 0; XorDecodeState.index < length; XorDecodeState.index++) {
                decrypted[XorDecodeState.index] = (char) (dataChars[start + XorDecodeState.index]
                        ^ (keyLong * XorDecodeState.index)
                        ^ key);
            }
            return new String(decrypted);
        }
    }

    private static char[] dataChars = {'.'};
    private static long keyLong = 2185630704471148785L;
}
