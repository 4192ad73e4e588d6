/*
 * Rule that runs a fixed, ordered list of child rules and returns the holder of the last one run.
 * One new Context2 is made from the caller's context per evaluation and shared by all children,
 * while scope passes through unchanged. The run stops early at the first child whose result is
 * flagged, marked or done, the bits NotNode, FlagNode and GroupNode set. toString wraps each
 * child's text in decoded delimiters, and equality and hashing compare the child arrays element by
 * element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

public final class SequenceNode extends Rule {

    private Rule[] children;
    public SequenceNode(List<Rule> children) {
        // The list is copied into an array here, so later changes to the caller's list do not
        // reach this node.
        this.children = new Rule[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        // With no children the loop never runs and this null-valued holder is what comes back.
        ValueHolder result = new ValueHolder(null);
        Context2 childContext = new Context2(context);
        Rule[] rules = children;
        int count = rules.length;

        for(int index = 0; index < count; ++index) {
            Rule child = rules[index];
            result = child.evaluate(childContext, scope);
            // Any of the three bits ends the run; the holder carrying it is returned as-is, so the
            // caller can still see which bit stopped it.
            if (result.isFlagged()) {
                break;
            }

            if (result.isMarked()) {
                break;
            }

            if (result.isDone()) {
                break;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder value = new StringBuilder();
        value.append(SequenceNode.decrypt("", 1 - MotionEvent.axisFromString("")).intern());
        Rule[] rules = children;
        int count = rules.length;

        for(int index = 0; index < count; ++index) {
            Rule child = rules[index];
            value.append(SequenceNode.decrypt("", 4 - View.resolveSize(0, 0)).intern());
            value.append(child.toString());
            float maxVolume = AudioTrack.getMaxVolume();
            // The length argument is 1, 0 or -1 according to the sign of the maximum volume.
            value.append(SequenceNode.decrypt("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern());
        }
        value.append(SequenceNode.decrypt("", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        return value.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SequenceNode that = (SequenceNode) o;
        return Arrays.equals(children, that.children);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(children);
    }

    // Decodes an obfuscated literal pairwise with 16 block-cipher rounds and keeps the first length chars.
    private static String decrypt(String input, int length){
        char[] holder = (input != null ? input.toCharArray() : null);
        synchronized (DecodeState4.lock) {
            // Chars are handled in pairs, so the input needs an even length; only the first length
            // chars of the result are kept.
            char[] output = new char[holder.length];
            DecodeState4.index = 0;
            char[] wrk2 = new char[2];
            while (DecodeState4.index < holder.length) {
                wrk2[0] = holder[DecodeState4.index];
                wrk2[1] = holder[DecodeState4.index + 1];
                // s1 starts at its final value and steps back by delta each round, so the sixteen
                // rounds run in reverse, undoing the second char before the first.
                int s1 = 58224 , delta = 40503;
                for (int j = 0; j < 16; j ++){
                    // Results are stored back into char, so every step wraps modulo 65536.
                    wrk2[1] -= (wrk2[0] + s1) ^ ((wrk2[0] << 4) + mixKeyD) ^ ((wrk2[0] >>> 5)+mixKeyC);
                    wrk2[0] -= (wrk2[1] + s1) ^ ((wrk2[1] << 4) + mixKeyA) ^ ((wrk2[1] >>> 5)+mixKeyB);
                    s1 -= delta;
                }
                output[DecodeState4.index] = wrk2[0];
                output[DecodeState4.index + 1] = wrk2[1];
                DecodeState4.index += 2;
            }
            return new String(output, 0, length);
        }
    }
    private static char mixKeyA = 0x288f;
    private static char mixKeyB = 0xba9a;
    private static char mixKeyC = 0x79d3;
    private static char mixKeyD = 0x4305;

}
