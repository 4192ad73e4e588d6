/*
 * Wraps a media info listener so a callback sees each info event first. Any throwable from the
 * callback is reported without rethrowing. The wrapped listener's result is returned, or false
 * when no listener is wrapped, and the callback's own boolean result is ignored. decode builds the
 * error report's tag and message from a multiply-with-carry keystream over a four-slot state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

public final class MediaInfoWrapper extends ListenerWrapperBase<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private Callback callback;

    public interface Callback {
        boolean handleInfo(MediaInfoWrapper mediaInfoWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }

    private static int seedCounter = 1;

    private static char charMask;

    private static int stateCounter;

    private static int intMask;

    // Key mixed into each decoded character
    private static long xorKey = 243225167963450046L;

    public MediaInfoWrapper(MediaPlayer.OnInfoListener onInfoListener, Callback callback) {
        super(onInfoListener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // The callback runs inside the try so its failure cannot stop the event from reaching the
        // wrapped listener.
        try {
            this.callback.handleInfo(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            String tag = decode("",
                    (char) TextUtils.indexOf("", ""), "",
                    389289168 - Drawable.resolveOpacity(0, 0), "").intern();
            char seed = (char) (View.combineMeasuredStates(0, 0) + 5984);
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decode("",
                    seed, "", -106941011 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    "").intern(), th, false);
        }
        // When nothing is wrapped, false tells MediaPlayer the info was not handled.
        if ((get() != null ? 1 : 0) != 1) {
            return false;
        }
        // seedCounter is never assigned in this class, so i is 40 here, even; the test yields 35
        // and the wrapped listener's answer is returned.
        int i = seedCounter + 39;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 70 : 35) == 35) {
            boolean handled = get().onInfo(mediaPlayer, what, extra);
            int j = seedCounter + 79;
            stateCounter = j % 128;
            int parity = j % 2;
            return handled;
        }
        get().onInfo(mediaPlayer, what, extra);
        try {
            ((MediaInfoWrapper) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes an obfuscated string with a rolling multiply-with-carry keystream.
     */
    private static String decode(String input, char seed, String state, int increment, String key) {
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (MixDecoderState.lock) {
            // Slots 0 to 3 of the key and state copies are indexed, so both need at least four
            // characters; the seed and the increment change slot 0 and slot 2 before the loop.
            char[] mixed = (char[]) keyChars.clone();
            char[] carry = (char[]) stateChars.clone();
            mixed[0] = (char) (seed ^ mixed[0]);
            carry[2] += (char) increment;
            int length = inputChars.length;
            char[] out = new char[length];
            MixDecoderState.index = 0;
            while (MixDecoderState.index < length) {
                // At index 0, previous is 2 and next is 3; at index 1 they are 3 and 0, so the
                // slots rotate every four characters.
                int previous = (MixDecoderState.index + 2) % 4;
                int next = (MixDecoderState.index + 3) % 4;
                MixDecoderState.current = (char) ((mixed[MixDecoderState.index % 4] * 32718 + carry[previous]) % 65535);
                // The carry reads mixed[next] before the next line overwrites it, so swapping the
                // two lines would change every later character.
                carry[next] = (char) ((mixed[next] * 32718 + carry[previous]) / 65535);
                mixed[next] = MixDecoderState.current;
                int position = MixDecoderState.index;
                char c = inputChars[MixDecoderState.index];
                // Casting to int and then to char keeps the low 16 bits of the xor with the long
                // key.
                out[position] = (char) (int) (mixed[next] ^ c ^ xorKey ^ intMask ^ charMask);
                MixDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
