/*
 * Represents an if/else node in a rule tree. evaluate resolves the condition expression against
 * the given Context2 and Scope, turns the result into a boolean with toBoolean, and then evaluates
 * either the then rule or the optional else rule with that same context and scope. toString
 * rebuilds a text form by placing decoded string pieces between the condition and branch texts;
 * the piece before each branch depends on whether that branch is a SequenceNode. equals and
 * hashCode work field by field over the three child nodes, and a null child matches only another
 * null child. The static counters flowState and flowStep are shared by every instance and
 * rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConditionalExpression extends Rule {
    /**
     * Static step counters shared by every ConditionalExpression: each update adds a constant and
     * keeps the result modulo 128, so both stay in 0..127. For example, starting from flowState 1,
     * evaluate sets flowStep to (1 + 25) % 128 = 26.
     */
    private static int flowState = 1;
    private static int flowStep;
    /**
     * Character pool that decryptString copies from, starting at input[0] and taking input[1]
     * characters.
     */
    private static char[] table = {};
    /**
     * Must be non-null for evaluate, which resolves it without a check; equals and hashCode accept
     * a null value.
     */
    private Expression condition;
    /**
     * Optional branch: when it is null, a false condition yields a ValueHolder of Boolean.FALSE
     * and toString writes no else part.
     */
    private Rule elseBranch;
    private Rule thenBranch;

    /**
     * Stores the three child nodes exactly as given, with no checks; the argument order is
     * condition, then branch, else branch.
     */
    public ConditionalExpression(Expression expression, Rule rule, Rule rule2) {
        this.condition = expression;
        this.thenBranch = rule;
        this.elseBranch = rule2;
    }

    /**
     * Only the chosen branch is evaluated, so the other branch has no side effects. Example: if
     * the condition resolves to a value whose toBoolean is false and elseBranch is null, the
     * result is a ValueHolder wrapping Boolean.FALSE rather than null.
     */
    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        int i1 = flowState + 25;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        if (this.condition.resolve(context, scope).toBoolean()) {
            ValueHolder valueHolder = this.thenBranch.evaluate(context, scope);
            int i3 = flowStep + 57;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return valueHolder;
        }
        // The field is copied to a local so that the null check and the call use the same
        // reference.
        Rule rule = this.elseBranch;
        if (rule != null) {
            int i3 = flowState + 25;
            flowStep = i3 % 128;
            int i4 = i3 % 2;
            return rule.evaluate(context, scope);
        }
        return new ValueHolder(Boolean.FALSE);
    }

    /**
     * Builds the text in a fixed order: a leading piece, the condition, a separator, a piece
     * chosen by whether thenBranch is a SequenceNode, and the then text. Only when an else branch
     * exists does it add a SequenceNode-dependent piece, a fixed piece, a second
     * SequenceNode-dependent piece, and the else text. append(Object) writes "null" for a null
     * child.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Interning means repeated calls share one String instance for each distinct decoded
        // piece.
        sb.append(decryptString(new int[]{}, "", false).intern());
        sb.append(this.condition);
        sb.append(decryptString(new int[]{}, "", true).intern());
        if (this.thenBranch instanceof SequenceNode) {
            sb.append(decryptString(new int[]{}, "", false).intern());
        } else {
            sb.append(decryptString(new int[]{}, "", true).intern());
        }
        sb.append(this.thenBranch);
        Rule rule = this.elseBranch;
        if (rule != null) {
            if (rule instanceof SequenceNode) {
                int i1 = flowState + 67;
                flowStep = i1 % 128;
                int i2 = i1 % 2;
                sb.append(decryptString(new int[]{}, "", false).intern());
            } else {
                sb.append(decryptString(new int[]{}, "", true).intern());
            }
            sb.append(decryptString(new int[]{}, "", true).intern());
            if (this.elseBranch instanceof SequenceNode) {
                sb.append(decryptString(new int[]{}, "", false).intern());
                int i1 = flowStep + 31;
                flowState = i1 % 128;
                int i2 = i1 % 2;
            } else {
                sb.append(decryptString(new int[]{}, "", true).intern());
            }
            sb.append(this.elseBranch);
        }
        return sb.toString();
    }

    /**
     * Requires the exact same runtime class, then compares condition, thenBranch and elseBranch in
     * that order and stops at the first mismatch; a null field matches only a null field.
     */
    @Override
    public final boolean equals(Object obj) {
        int i1 = flowState + 77;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                ConditionalExpression conditionalExpression = (ConditionalExpression) obj;
                Expression expression = this.condition;
                // Breaking out of this labeled block means the conditions matched and comparison
                // goes on to the branches.
                conditionMatches: {
                    if (expression != null) {
                        int i3 = flowStep + 19;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        if (expression.equals(conditionalExpression.condition)) {
                            break conditionMatches;
                        }
                    } else if (conditionalExpression.condition == null) {
                        break conditionMatches;
                    }
                    int i3 = flowStep + 97;
                    flowState = i3 % 128;
                    if (i3 % 2 != 0) {
                        return false;
                    }
                    try {
                        ((ConditionalExpression) null).baseHashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                Rule then = this.thenBranch;
                if (then != null ? !then.equals(conditionalExpression.thenBranch) : conditionalExpression.thenBranch != null) {
                    return false;
                }
                // When this else branch is non-null, its equals call gives the final result
                // directly.
                Rule rule = this.elseBranch;
                if (rule != null) {
                    int i3 = flowStep + 99;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return rule.equals(conditionalExpression.elseBranch);
                }
                if (conditionalExpression.elseBranch == null) {
                    int i3 = flowStep + 77;
                    flowState = i3 % 128;
                    if (i3 % 2 != 0) {
                        return true;
                    }
                    try {
                        ((ConditionalExpression) null).baseHashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the child hashes with multiplier 31 as (condition*31 + then)*31 + else, where a null
     * child counts as 0 and int overflow wraps. Example: hashes 2, 3 and null give (2*31 + 3)*31 +
     * 0 = 65*31 = 2015. The method uses the same three fields as equals, so it stays consistent
     * with it.
     */
    @Override
    public final int hashCode() {
        int i1 = flowStep + 65;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Expression expression = this.condition;
        int elseHash = 0;
        int conditionPart = (expression != null ? expression.hashCode() : 0) * 31;
        Rule then = this.thenBranch;
        int hashCode;
        if (then != null) {
            hashCode = then.hashCode();
        } else {
            int i5 = flowStep + 93;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            hashCode = 0;
        }
        int thenPart = (conditionPart + hashCode) * 31;
        Rule rule = this.elseBranch;
        if (rule != null) {
            int i6 = flowStep + 37;
            flowState = i6 % 128;
            int i7 = i6 % 2;
            elseHash = rule.hashCode();
        }
        return thenPart + elseHash;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased, so
     * the original exception propagates unchanged. The return type lets callers write throw
     * sneakyThrow(th) to satisfy definite-return analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int[] input, String str, boolean reverse) {
        // Stages run in a fixed order, each working on the previous stage's output: slice from
        // table, optionally undo a running difference using str's per-index flag bytes, rotate
        // left by input[3], optionally reverse, then subtract input[2] from every char.
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            // The lock guards ShiftDecoderState.index, a static loop counter shared by every
            // decode, so concurrent calls cannot interleave it.
            synchronized (ShiftDecoderState.lock) {
                int start = input[0];
                int length = input[1];
                int shift = input[2];
                int rotation = input[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (ShiftDecoderState.index < length) {
                        // Each output is the char doubled, plus 1 when its flag byte is 1, minus
                        // the previous output. Example: chars 3 and 5 with flags 1 and 0 give 6 +
                        // 1 - 0 = 7, then 10 - 7 = 3.
                        if (bytes[ShiftDecoderState.index] == 1) {
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[ShiftDecoderState.index];
                        ShiftDecoderState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. Example: with length 5 and rotation 2,
                // remaining is 3, so "ab" moves to indices 3..4 and "cde" to 0..2, turning abcde
                // into cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    chars = reversed;
                }
                // A shift is applied only when positive, and char arithmetic wraps. Example: 'b'
                // with shift 1 becomes 'a'.
                if (shift > 0) {
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = (char) (chars[ShiftDecoderState.index] - input[2]);
                        ShiftDecoderState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
