/*
 * Represents a for-style loop in the rule tree. evaluate resolves the optional init expression
 * once. It then repeatedly resolves the condition and, while the condition is true, evaluates the
 * body rule followed by the optional step expression. The body's ValueHolder steers early exit
 * through isMarked and isFlagged, and a normal finish yields a ValueHolder of null. toString lays
 * out init, condition, step and body between decoded separator pieces, and equals and hashCode
 * cover all four children. The static counters flowState and flowStep are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class LoopExpression extends Rule {
    private static int flowStep;
    /**
     * Required for evaluate, which resolves it before every pass without a null check; init and
     * step may be null.
     */
    private Expression condition;
    private Rule body;
    private Expression step;
    /**
     * Resolved once per evaluate call, before the first condition check; its value is discarded,
     * so only its effects on context and scope matter.
     */
    private Expression init;
    private static int flowState = 1;
    /**
     * Multiplier in decryptString's XOR mask, also passed to XorDecoderState.decodeChars.
     */
    private static long key = -3021346666489536611L;

    /**
     * The argument order is init, condition, step, body.
     */
    public LoopExpression(Expression expression, Expression expression2, Expression expression3, Rule rule) {
        this.init = expression;
        this.condition = expression2;
        this.step = expression3;
        this.body = rule;
    }

    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        int i = flowState + 37;
        flowStep = i % 128;
        int i1 = i % 2;
        evaluateOrDefault(this.init, context, scope);
        while (true) {
            // The condition is re-resolved against the same scope on each pass, so the body or
            // step must change what it reads for the loop to end.
            if (this.condition.resolve(context, scope).toBoolean()) {
                ValueHolder evaluate = this.body.evaluate(context, scope);
                // A marked body result skips the step and leaves the loop, which then ends with a
                // null ValueHolder; the body's value is dropped.
                if (!evaluate.isMarked()) {
                    int i2 = flowStep + 75;
                    flowState = i2 % 128;
                    if (i2 % 2 != 0) {
                        // A flagged body result can end the loop by being returned as the loop's
                        // own value.
                        if (evaluate.isFlagged()) {
                            int i3 = flowStep + 103;
                            flowState = i3 % 128;
                            if (i3 % 2 != 0) {
                                return evaluate;
                            }
                            try {
                                ((LoopExpression) null).baseHashCode();
                                throw null;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        // The step runs only after a body pass that was neither marked nor
                        // flagged; control then goes back to the condition check.
                        evaluateOrDefault(this.step, context, scope);
                        continue;
                    }
                    evaluate.isFlagged();
                    try {
                        ((LoopExpression) null).baseHashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            // Reached when the condition is false, including before the first pass, or after a
            // marked body result.
            return new ValueHolder(null);
        }
    }

    /**
     * Resolves an optional expression and substitutes a ValueHolder of null when the expression is
     * absent, so init and step can be handled the same way.
     */
    private static ValueHolder evaluateOrDefault(Expression expression, Context2 context, Scope scope) {
        if (expression != null) {
            int i = flowState + 33;
            flowStep = i % 128;
            int i1 = i % 2;
            return expression.resolve(context, scope);
        }
        ValueHolder valueHolder = new ValueHolder(null);
        int i = flowState + 19;
        flowStep = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 89 / 0;
                return valueHolder;
            } catch (Throwable th) {
                throw th;
            }
        }
        return valueHolder;
    }

    /**
     * Emits a decoded piece, the init text if present, a piece, the condition, a piece, the step
     * text if present, a piece, then the body. An absent init or step leaves nothing between its
     * pieces, while a null condition or body prints as "null".
     */
    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder();
        int i = 0;
        // TextUtils.indexOf on an empty string returns -1, so the negation passes 1. Likewise,
        // combineMeasuredStates(0, 0) + 1 is 1, and the friction sign is 1 whenever friction is
        // positive.
        append.append(decryptString("", -TextUtils.indexOf("", '0', 0)).intern());
        Expression expression = this.init;
        if (expression != null) {
            int i1 = flowState + 79;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
            append.append(expression);
        }
        append.append(decryptString("", View.combineMeasuredStates(0, 0) + 1).intern());
        append.append(this.condition);
        append.append(decryptString("", -TextUtils.indexOf("", '0', 0)).intern());
        Expression expression2 = this.step;
        if (expression2 != null) {
            int i1 = flowState + 71;
            flowStep = i1 % 128;
            int i2 = i1 % 2 != 0 ? 1 : i;
            append.append(expression2);
            if (i2 != 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        return append.append(decryptString("",
                scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern()).append(this.body).toString();
    }

    /**
     * Requires the exact same runtime class, then compares init, condition, step and body in that
     * order; a null field matches only null, and body's equals gives the final answer.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = flowState + 111;
            flowStep = i % 128;
            return i % 2 == 0;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoopExpression loopExpression = (LoopExpression) obj;
        Expression expression = this.init;
        if (expression == null) {
            if (loopExpression.init != null) {
                return false;
            }
        } else {
            int i = flowStep + 53;
            flowState = i % 128;
            if (i % 2 == 0) {
                expression.equals(loopExpression.init);
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (!expression.equals(loopExpression.init)) {
                return false;
            }
        }
        Expression expression2 = this.condition;
        if (expression2 != null ? !expression2.equals(loopExpression.condition) : loopExpression.condition != null) {
            int i = flowStep + 55;
            flowState = i % 128;
            int i1 = i % 2;
            return false;
        }
        Expression expression3 = this.step;
        if (expression3 != null) {
            int i = flowStep + 89;
            flowState = i % 128;
            int i1 = i % 2;
            if (!expression3.equals(loopExpression.step)) {
                return false;
            }
        } else if (loopExpression.step != null) {
            return false;
        }
        Rule rule = this.body;
        Rule rule2 = loopExpression.body;
        if (rule != null) {
            return rule.equals(rule2);
        }
        return rule2 == null;
    }

    /**
     * Folds the child hashes as ((init*31 + condition)*31 + step)*31 + body, with null children
     * counted as 0. Example: hashes 1, 2, 3 and 4 give (33*31 + 3)*31 + 4 = 1026*31 + 4 = 31810.
     */
    @Override
    public final int hashCode() {
        int i = flowStep + 47;
        flowState = i % 128;
        if (i % 2 != 0) {
            Expression expression = this.init;
            int bodyDefault = 0;
            int initPart = (expression != null ? expression.hashCode() : 0) * 31;
            Expression expression2 = this.condition;
            int hashCode;
            if (expression2 != null) {
                int i3 = flowState + 95;
                flowStep = i3 % 128;
                if (i3 % 2 != 0) {
                    expression2.hashCode();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                hashCode = expression2.hashCode();
            } else {
                hashCode = 0;
            }
            int conditionPart = (initPart + hashCode) * 31;
            Expression expression3 = this.step;
            int hashCode2;
            if (expression3 != null) {
                hashCode2 = expression3.hashCode();
                int i4 = flowState + 33;
                flowStep = i4 % 128;
                int i5 = i4 % 2;
            } else {
                hashCode2 = 0;
            }
            int stepPart = (conditionPart + hashCode2) * 31;
            Rule rule = this.body;
            int result = stepPart + (rule != null ? rule.hashCode() : bodyDefault);
            int i6 = flowStep + 47;
            flowState = i6 % 128;
            int i7 = i6 % 2;
            return result;
        }
        try {
            ((LoopExpression) null).baseHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, int offset) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // Under the lock, decodeChars builds a working array whose first four chars act as a
        // rotating mask. Each later char at index i is XORed with the char at i%4 and with
        // (i-4)*key. Example: at index 6 the extra term is 2*key, truncated to 16 bits by the
        // casts.
        synchronized (XorDecoderState.lock) {
            char[] decodeChars = XorDecoderState.decodeChars(key, chars, offset);
            // Starting at 4 leaves the four leading chars unchanged, since later chars read them
            // as the mask.
            XorDecoderState.index = 4;
            while (XorDecoderState.index < decodeChars.length) {
                XorDecoderState.temp = XorDecoderState.index - 4;
                decodeChars[XorDecoderState.index] = (char) (int) (decodeChars[XorDecoderState.index]
                        ^ decodeChars[XorDecoderState.index % 4] ^ XorDecoderState.temp * key);
                XorDecoderState.index++;
            }
            // Drops the four mask chars, so decodeChars must return at least four chars for the
            // length to be non-negative.
            result = new String(decodeChars, 4, decodeChars.length - 4);
        }
        return result;
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
