/*
 * Choreographer frame callback that runs its task once each time it is posted. The frame time it
 * receives is ignored. Any Throwable from the task is caught and passed to DebugLog.error, so it
 * never escapes doFrame. FrameTask posts this callback with itself as the task, so each frame runs
 * FrameTask again, and FrameTask posts the callback for the following frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewConfiguration;

final class FrameCallbackImpl implements Choreographer.FrameCallback {
    private Task task;

    FrameCallbackImpl(Task task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        try {
            TaskRunner.runNow(task);
        }
        catch (Throwable th) {
            DebugLog.error(decode("", View.combineMeasuredStates(0, 0) + 12).intern(),
                    decode("", 14 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), th, false);
        }
    }
    private static char firstKey = '\u9b48';
    private static char fourthKey = '\u4550';
    private static char secondKey = '\u3250';
    private static char thirdKey = '\u27ed';

    // Decrypts the characters pairwise with 16 rounds of a TEA-like block cipher.
    private static String decode(String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        synchronized (BlockCipherState.lock) {
            char first;
            char second;
            char[] result = new char[source.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            // Characters are taken two at a time, so an odd-length source would read one past its
            // end.
            while (BlockCipherState.index < source.length) {
                block[0] = source[BlockCipherState.index];
                block[1] = source[BlockCipherState.index + 1];
                int round = 0;
                // sum is an int that falls by 40503 per round: 58224, then 17721, then -22782.
                // Only its low 16 bits matter once each sum is cast to char.
                int sum = 58224;
                while (round < 16) {
                    // Each half is updated using the other half's newest value, so the two
                    // assignments must stay in this order.
                    second = (char) (block[1] - ((block[0] + sum) ^ ((block[0] << 4) + firstKey) ^ ((block[0] >>> 5) + secondKey)));
                    block[1] = second;
                    first = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + thirdKey)) ^ ((block[1] >>> 5) + fourthKey)));
                    block[0] = first;
                    round++;
                    sum -= 40503;
                }
                result[BlockCipherState.index] = block[0];
                result[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Only the first length decoded characters are kept, dropping any padding from the
            // pairwise processing.
            String decoded = new String(result, 0, length);
            return decoded;
        }
    }
}
