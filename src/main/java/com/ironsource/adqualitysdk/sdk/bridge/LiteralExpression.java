/*
 * A leaf node holding a name, which evaluate resolves first through the environment and, if that
 * throws, through the scope's arguments. If both fail it logs the scope name, the node and its
 * position, then returns a holder wrapping null instead of throwing. The text passes through
 * StringPool.intern, and equality and hashing use only that text, ignoring the token.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class LiteralExpression extends Expression {
    /**
     * Round constants for decodeCase: k1 and k2 mix into block[0], k3 and k4 into block[1].
     */
    private static char k1 = '\ue096';
    private static char k2 = '\ucfce';
    private static char k3 = 351;
    private static char k4 = 3347;
    private String text;

    public LiteralExpression(String text, EncodedToken token) {
        super(token);
        this.text = StringPool.intern(text);
    }

    public final String getText() {
        String result = this.text;
        return result;
    }

    @Override
    public final ValueHolder evaluate(Context2 environment, Scope scope) {
        try {
            // Any exception from lookup, not only a missing name, leads to the fallback below.
            return new ValueHolder(environment.lookup(this.getText()));
        } catch (Exception e) {
            ArgumentType argument = scope.findArgument(this.getText());
            if (null != argument) {
                return new ValueHolder(argument);
            } else {
                String scopeName = scope.getName();
                // decodeCase keeps only the first length chars, here 28 minus the double-tap
                // timeout shifted right by 16.
                String prefix = decodeCase("", 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
                SdkLogger.logError(scopeName, prefix + this + this.describe(), e);
                // resolve stops on this holder, since its null value is not an Expression.
                return new ValueHolder(null);
            }
        }
    }

    @Override
    public final String toString() {
        return this.getText();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            LiteralExpression that = (LiteralExpression) other;
            // Tokens are not compared, so one name at two positions counts as equal.
            return this.text.equals(that.text);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return null != this.text ? this.text.hashCode() : 0;
    }

    // Block decipher over pairs of chars, 16 rounds each.
    private static String decodeCase(String source, int length) {
        char[] chars = source != null ? source.toCharArray() : null;
        // The loop counter is a static DecodeState4 field, so the lock keeps concurrent calls
        // apart.
        synchronized (DecodeState4.lock) {
            char[] result = new char[chars.length];

            for (DecodeState4.index = 0; DecodeState4.index < chars.length; DecodeState4.index += 2) {
                char[] block = new char[]{chars[DecodeState4.index], chars[DecodeState4.index + 1]};

                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - (block[0] + sum ^ (block[0] << 4) + k4 ^ (block[0] >>> 5) + k3));
                    block[0] = (char) (block[0] - ((block[1] + sum ^ (block[1] << 4) + k2) ^ (block[1] >>> 5) + k1));
                    sum -= 40503;
                }

                result[DecodeState4.index] = block[0];
                result[DecodeState4.index + 1] = block[1];
            }

            return new String(result, 0, length);
        }
    }
}
