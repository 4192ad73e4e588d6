/*
 * Holds a left and a right sub-expression and prints them as left, a decodePair piece, right and
 * another decodePair piece; subclasses provide evaluate. Equality needs the same runtime class and
 * equal operands, with null matching only null. hashCode combines the operand hashes as left times
 * 31 plus right, so equal pairs hash the same.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public abstract class PairExpression extends Expression {
    /**
     * Table that decodePair reads from its start position onward.
     */
    private static char[] key = new char[]{'\uc640', '\udad0'};
    /**
     * Multiplied by each char's index and XORed in; only its low 16 bits survive the char cast.
     */
    private static long mask = -4184361248323093198L;
    private Expression left;
    private Expression right;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    PairExpression(Expression left, Expression right, EncodedToken token) {
        super(token);
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        return this.left;
    }

    final Expression getRight() {
        return this.right;
    }

    @Override
    public String toString() {
        // getLeft().toString() is called directly, so a null operand throws here, while equals and
        // hashCode accept nulls. The two pieces begin at different positions of key.
        return "" + this.getLeft().toString() + decodePair(TextUtils.getTrimmedLength(""), (char) (50715 - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 1).intern()
                + this.getRight().toString() + decodePair(1 - TextUtils.getOffsetAfter("", 0), (char) (55997 - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "", 0) + 1).intern();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            PairExpression that = (PairExpression) other;
            if (null != this.left ? this.left.equals(that.left) : that.left == null) {
                if (null != this.right) {
                    return this.right.equals(that.right);
                } else {
                    return that.right == null;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash;
        if (null != this.left) {
            hash = this.left.hashCode();
        } else {
            hash = 0;
        }

        // E.g. a left hash of 3 and a right hash of 4 give 97.
        hash *= 31;
        if (null != this.right) {
            hash += this.right.hashCode();
        }

        return hash;
    }

    /**
     * Output char i is key[start + i] XOR (mask times i) XOR salt, so start + length must stay
     * within key's two entries; at i = 0 the product is 0, leaving only salt.
     */
    private static String decodePair(int start, char salt, int length) {
        // The loop counter is a static DecodeState field, so calls must hold this lock.
        synchronized (DecodeState.lock) {
            char[] result = new char[length];

            for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                result[DecodeState.index]
                        = (char) (int) (key[DecodeState.index
                        + start]
                        ^ mask * (long) DecodeState.index
                        ^ (long) salt);
            }

            return new String(result);
        }
    }
}
