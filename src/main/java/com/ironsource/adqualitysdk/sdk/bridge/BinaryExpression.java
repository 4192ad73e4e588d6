/*
 * Holds two operand expressions and an operator symbol that each subclass supplies, and gives them
 * value-style equality, hashing and a text form. toString joins the first operand, a piece built
 * by decodeMul, symbol(), a second decodeMul piece and the second operand. equals requires the
 * exact same runtime class, so two subclasses with equal operands stay unequal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public abstract class BinaryExpression extends Expression {
    /**
     * XORed into every char decodeMul builds; after the char cast only its low 16 bits count.
     */
    private static long mask = 7864261687729992820L;
    private Expression first;
    private Expression second;

    /**
     * The token goes to Expression, where getDepth and describe read it.
     */
    public BinaryExpression(Expression first, Expression second, EncodedToken token) {
        super(token);
        this.first = first;
        this.second = second;
    }

    public final Expression getFirst() {
        Expression result = this.first;
        return result;
    }

    public final Expression getSecond() {
        Expression result = this.second;
        return result;
    }

    /**
     * Operator text that toString places between the two operands.
     */
    public abstract String symbol();

    @Override
    public String toString() {
        // Operands that are null print as "null" through string concatenation; Color.red(0) adds
        // nothing to the salt.
        return "" + this.first + decodeMul("", Color.red(0) + 42209).intern() + this.symbol() + decodeMul("", (ViewConfiguration.getScrollBarSize() >> 8) + 42209).intern() + this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            BinaryExpression that = (BinaryExpression) other;
            // A null operand matches only a null operand in the same position.
            if (null != this.first ? this.first.equals(that.first) : that.first == null) {
                if (null != this.second) {
                    return this.second.equals(that.second);
                } else {
                    return that.second == null;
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
        if (null != this.first) {
            hash = this.first.hashCode();
        } else {
            hash = 0;
        }

        // Multiplying by 31 before adding keeps swapped operands from hashing alike; e.g. hashes 2
        // and 5 give 67, while 5 and 2 give 157.
        hash *= 31;
        if (null != this.second) {
            hash += this.second.hashCode();
        }

        return hash;
    }

    /**
     * Output char i is source char i XOR (i times salt) XOR mask, cut to 16 bits; at index 0 the
     * product is 0, so only the mask applies. The source must not be null.
     */
    private static String decodeMul(String source, int salt) {
        char[] chars = source != null ? source.toCharArray() : null;
        // The key and loop counter are static XorState fields, so the lock keeps concurrent calls
        // from overwriting each other mid-loop.
        synchronized (XorState.lock) {
            XorState.key = salt;
            char[] result = new char[chars.length];

            for (XorState.index = 0; XorState.index < chars.length; ++XorState.index) {
                result[XorState.index]
                        = (char) (int) (chars[XorState.index]
                        ^ XorState.index * XorState.key
                        ^ mask);
            }

            return new String(result);
        }
    }
}
