/*
 * Adapts a single Expression into a Rule, so an expression can stand wherever the rule tree
 * expects a Rule. evaluate resolves the wrapped expression against the given Context2 and Scope
 * and returns its ValueHolder, or a ValueHolder of null when nothing is wrapped. toString appends
 * a decoded suffix to the expression's text. equals and hashCode depend only on the wrapped
 * expression. The static counters flowState and flowStep are shared by every instance and advanced
 * on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class ExpressionWrapper extends Rule {
    /**
     * Static step counters shared across instances; each update keeps its value modulo 128.
     */
    private static int flowState = 1;
    private static int flowStep;
    /**
     * XOR terms applied to every decoded char in decryptString, together with the running mix
     * value.
     */
    private static int keyInt = 254551646;
    private static char keyChar;
    private static long keyLong;
    /**
     * The wrapped expression; evaluate and equals each handle a null value explicitly.
     */
    private Expression inner;

    public ExpressionWrapper(Expression expression) {
        this.inner = expression;
    }

    final Expression getInner() {
        int i = flowStep + 91;
        int i1 = i % 128;
        flowState = i1;
        if (i % 2 != 0) {
            Expression expression = this.inner;
            i1 += 99;
            flowStep = i1 % 128;
            if (i1 % 2 == 0) {
                return expression;
            }
            try {
                ((ExpressionWrapper) null).baseHashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * When the wrapped expression is present, its ValueHolder is returned unchanged; when it is
     * absent, a ValueHolder wrapping null is returned, never null itself.
     */
    @Override
    public ValueHolder evaluate(Context2 context, Scope scope) {
        int i = flowState + 9;
        int i1 = i % 128;
        flowStep = i1;
        if (i % 2 == 0) {
            Expression expression = this.inner;
            if (expression != null) {
                i1 += 15;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                ValueHolder valueHolder = expression.resolve(context, scope);
                int i3 = flowState + 43;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                return valueHolder;
            }
            return new ValueHolder(null);
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * When inner is present, its text comes first and the decoded piece follows. When inner is
     * null, only the decoded piece is returned, with no "null" in front.
     */
    @Override
    public String toString() {
        int i = flowState + 47;
        flowStep = i % 128;
        int i1 = i % 2;
        if (this.inner != null) {
            String text = new StringBuilder().append(this.inner)
                    .append(decryptString("", (char) (View.MeasureSpec.getSize(0) + 29413), "\0\0\0\0",
                    1469890302 - (android.os.Process.myPid() >> 22), "").intern()).toString();
            int i2 = flowStep + 41;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return text;
        }
        return decryptString("", (char) (ExpandableListView.getPackedPositionGroup(0L) + 29413), "\0\0\0\0",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1469890302, "").intern();
    }

    /**
     * Requires the exact same runtime class. Two wrappers are equal when both wrap null, or when
     * this inner's equals accepts the other's inner, so the outcome follows the wrapped type's own
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = flowStep + 47;
            flowState = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ExpressionWrapper expressionWrapper = (ExpressionWrapper) obj;
            Expression expression = this.inner;
            Expression otherInner = expressionWrapper.inner;
            if (expression == null) {
                if (otherInner == null) {
                    int i1 = flowStep + 77;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    return true;
                }
                return false;
            }
            return expression.equals(otherInner);
        }
        return false;
    }

    /**
     * A present inner's hash is returned directly, which keeps this method consistent with equals,
     * since both use only that field.
     */
    @Override
    public int hashCode() {
        Expression expression = this.inner;
        if (expression != null) {
            int hashCode = expression.hashCode();
            int i = flowStep + 125;
            flowState = i % 128;
            int i1 = i % 2;
            return hashCode;
        }
        int i = flowState + 37;
        flowStep = i % 128;
        if (i % 2 == 0) {
            return 0;
        }
        try {
            ((ExpressionWrapper) null).baseHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String encoded, char seed, String state, int offset, String key) {
        char[] keyArray = key != null ? key.toCharArray() : null;
        char[] stateArray = state != null ? state.toCharArray() : null;
        char[] encodedArray = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock serializes use of the shared static MixDecoderState.index and value across
        // threads.
        synchronized (MixDecoderState.lock) {
            // Works on clones, so the caller's key and state arrays stay untouched. The seed is
            // XORed into the first key char and the offset is added to the third state char before
            // mixing.
            char[] mixed = (char[]) keyArray.clone();
            char[] carry = (char[]) stateArray.clone();
            mixed[0] = (char) (seed ^ mixed[0]);
            carry[2] += (char) offset;
            int length = encodedArray.length;
            char[] output = new char[length];
            MixDecoderState.index = 0;
            // Each step rewrites slot (i+3)%4 of the four rotating slots. The old mixed value in
            // that slot, times 32718, plus carry[(i+2)%4], divided by 65535, becomes its new
            // carry. (mixed[i%4]*32718 + carry[(i+2)%4]) mod 65535 becomes its new mixed value. As
            // a result, each output char depends on all earlier steps.
            while (MixDecoderState.index < length) {
                int i1 = (MixDecoderState.index + 2) % 4;
                int i2 = (MixDecoderState.index + 3) % 4;
                MixDecoderState.value = (char) ((mixed[MixDecoderState.index % 4] * 32718 + carry[i1]) % 65535);
                carry[i2] = (char) ((mixed[i2] * 32718 + carry[i1]) / 65535);
                mixed[i2] = MixDecoderState.value;
                int position = MixDecoderState.index;
                char current = encodedArray[MixDecoderState.index];
                // The output char is the new slot value XORed with the input char and the three
                // static key terms, then truncated to 16 bits by the char cast.
                output[position] = (char) (int) (mixed[i2] ^ current ^ keyLong ^ keyInt ^ keyChar);
                MixDecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
