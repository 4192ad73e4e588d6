/*
 * Wraps a MediaPlayer prepared listener so that each onPrepared call first passes the wrapper and
 * player to the PreparedCallback given at construction, then forwards the event to the wrapped
 * listener held by the base class. A Throwable from the callback is caught and handed to
 * ErrorReporter with two strings built by decode, so the wrapped listener is still called even
 * when the callback fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ListenerWrapperBase<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    /**
     * Mixed into every output character of decode, multiplied by that character's offset past the
     * four leading key characters.
     */
    private static long decodeKey = 229812463241666428L;

    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            this.callback.dispatchPrepared(this, player);
        } catch (Throwable e) {
            // The final false argument and the caught Throwable go to ErrorReporter; the event
            // itself continues to the wrapped listener below.
            ErrorReporter.report(decode("", View.MeasureSpec.getSize(0)).intern(), decode("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(), e, false);
        }

        if (this.getListener() != null) {
            this.getListener().onPrepared(player);
        }

    }

    // Decodes an obfuscated string: XOR against the four leading key characters and the running offset.
    private static String decode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorDecoderState.LOCK) {
            // The first four characters of the prepared array act as a rotating key and are
            // dropped from the result, so only decoded.length - 4 characters are returned.
            char[] decoded = XorDecoderState.prepare(decodeKey, chars, length);
            XorDecoderState.index = 4;
            while (XorDecoderState.index < decoded.length) {
                XorDecoderState.offset = XorDecoderState.index - 4;
                // For example, at index 6 the offset is 2, so the character is XORed with
                // decoded[2] and 2 * decodeKey, and the char cast keeps only the low 16 bits.
                decoded[XorDecoderState.index] = (char) (int) (decoded[XorDecoderState.index] ^ decoded[XorDecoderState.index % 4] ^ XorDecoderState.offset * decodeKey);
                XorDecoderState.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    public interface PreparedCallback {
        void dispatchPrepared(PreparedListenerWrapper wrapper, MediaPlayer player);
    }
}
