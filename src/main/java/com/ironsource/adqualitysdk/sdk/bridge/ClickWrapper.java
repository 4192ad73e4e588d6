/*
 * Wraps a click listener so a callback sees each click before the wrapped listener: onClick calls
 * the callback, reports any throwable from it without rethrowing, then forwards the view to the
 * wrapped listener when one exists. Static counters shared by all instances choose branches by
 * parity, and decode builds the report's strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

public final class ClickWrapper extends ListenerWrapperBase<View.OnClickListener> implements View.OnClickListener {
    private Callback callback;

    public interface Callback {
        void handleClick(ClickWrapper clickWrapper, View view);
    }

    private static int seedCounter = 1;

    private static int stateCounter;

    // Key parts for decoding obfuscated strings
    private static char key0 = '\ue8f0';
    private static char key1 = '\u137c';
    private static char key2 = '\ud08d';
    private static char key3 = '\udf8d';

    public ClickWrapper(View.OnClickListener onClickListener, Callback callback) {
        super(onClickListener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Counters stay in 0..127 and only their parity matters. On the first click stateCounter
        // is 0, so i is 67, odd, variant is 0 and the plain call runs.
        int i = stateCounter + 67;
        seedCounter = i % 128;
        int variant = i % 2 == 0 ? 1 : 0;
        invoke: {
            try {
                if (variant == 1) {
                    this.callback.handleClick(this, view);
                    ((ClickWrapper) null).superHashCode();
                    throw null;
                }
                this.callback.handleClick(this, view);
            } catch (Throwable th) {
                // The report uses a false flag and the throwable is swallowed; break skips the
                // counter update and lands on forwarding, so the wrapped listener still gets the
                // click.
                ErrorReporter.report(decode("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 24).intern(),
                        decode("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 28).intern(), th, false);
                break invoke;
            }
            int j = stateCounter + 15;
            seedCounter = j % 128;
            int parity = j % 2;
        }
        if ((get() != null ? 0 : 1) == 0) {
            get().onClick(view);
        }
        // Continuing the first-click trace: seedCounter is now 15, so k is 104, even, and the
        // method returns here.
        int k = seedCounter + 89;
        stateCounter = k % 128;
        if ((k % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 15 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes an obfuscated string with 16 rounds of a TEA-style block cipher over character pairs.
     */
    private static String decode(String input, int length) {
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        // TeaDecoderState.index is a static cursor, so the lock keeps concurrent decodes from
        // moving it; characters are read in pairs, so the input length must be even.
        synchronized (TeaDecoderState.lock) {
            char[] out = new char[chars.length];
            TeaDecoderState.index = 0;
            char[] block = new char[2];
            while (TeaDecoderState.index < chars.length) {
                block[0] = chars[TeaDecoderState.index];
                block[1] = chars[TeaDecoderState.index + 1];
                // The sum starts at 58224 and drops by 40503 in each of the 16 rounds, so it is
                // 17721 after round one; the char casts keep each half at 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
                    block[1] = newRight;
                    int mix = newRight + sum ^ (newRight << 4) + key2;
                    block[0] = (char) (left - ((newRight >>> 5) + key3 ^ mix));
                    sum -= 40503;
                }
                out[TeaDecoderState.index] = block[0];
                out[TeaDecoderState.index + 1] = block[1];
                TeaDecoderState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
