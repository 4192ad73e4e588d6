/*
 * Wraps a MediaPlayer seek-complete listener: onSeekComplete hands the wrapper and player to the
 * SeekCompleteCallback, reports any Throwable from it through ErrorReporter, then forwards the
 * event to the wrapped listener if one is set. The report strings come from decode, which treats
 * the int array as 64-bit blocks, runs sixteen Feistel rounds per block with subkeys from a
 * private copy of keySchedule, and trims the joined output to the requested length. All working
 * state sits in FeistelState and is touched only while holding its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.media.MediaPlayer;
import android.view.ViewConfiguration;

public final class SeekCompleteListenerWrapper extends ListenerWrapperBase<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    /**
     * Subkey table for decode, which reads entries 0 through 17 of its copy, so decoding needs at
     * least eighteen entries.
     */
    private static int[] keySchedule = {};

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        try {
            this.callback.dispatchSeekComplete(this, player);
        } catch (Throwable e) {
            // PointF.length(0, 0) is 0, so the sign term is 0 and the first length argument works
            // out to 31.
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(decode(new int[0], 31 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1))).intern(), decode(new int[0], 35 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), e, false);
        }

        if (this.getListener() != null) {
            this.getListener().onSeekComplete(player);
        }

    }

    // Decodes an obfuscated string with a 16-round Feistel block cipher over pairs of ints.
    private static String decode(int[] encoded, int length) {
        String result;
        synchronized (FeistelState.LOCK) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            // Cloning means the reverseKeys calls below rearrange only this local copy, never the
            // shared keySchedule.
            int[] subkeys = keySchedule.clone();
            FeistelState.position = 0;
            // Each pass consumes two ints and writes four chars, so encoded.length must be even;
            // for example, four ints give eight chars.
            while (FeistelState.position < encoded.length) {
                block[0] = (char) (encoded[FeistelState.position] >> 16);
                block[1] = (char) encoded[FeistelState.position];
                block[2] = (char) (encoded[FeistelState.position + 1] >> 16);
                block[3] = (char) encoded[FeistelState.position + 1];
                // Splitting each int into 16-bit halves and joining them again rebuilds the same
                // 32-bit value as the two cipher halves.
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.reverseKeys(subkeys);
                for (int round = 0; round < 16; round++) {
                    FeistelState.right = FeistelState.mix(FeistelState.left ^= subkeys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // Undoes the swap left by the last round, then XORs the halves with subkeys 16 and
                // 17 as the final step.
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ subkeys[16];
                FeistelState.left ^= subkeys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.reverseKeys(subkeys);
                decoded[FeistelState.position << 1] = block[0];
                decoded[(FeistelState.position << 1) + 1] = block[1];
                decoded[(FeistelState.position << 1) + 2] = block[2];
                decoded[(FeistelState.position << 1) + 3] = block[3];
                FeistelState.position += 2;
            }
            // Only the first length chars are kept, so length must not exceed twice
            // encoded.length.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    public interface SeekCompleteCallback {
        void dispatchSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player);
    }
}
