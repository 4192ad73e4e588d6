package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.ViewConfiguration;

public final class CompletionListenerWrapper extends ListenerWrapperBase<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    private static char gridSize = '\u0005';
    private static char[] grid = {};

    private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        try {
            this.callback.dispatchCompletion(this, player);
        } catch (Throwable e) {
            long uptime = SystemClock.uptimeMillis();
            ErrorReporter.report(decode("", (ViewConfiguration.getTapTimeout() >> 16) + 29, (byte)(81 + (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)))).intern(), decode("", 33 - (ViewConfiguration.getTapTimeout() >> 16), (byte)(123 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), e, false);
        }

        if (this.getListener() != null) {
            this.getListener().onCompletion(player);
        }

    }

    // Decodes an obfuscated string pairwise with a Playfair-style grid lookup.
    private static String decode(String encoded, int length, byte shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PlayfairState.LOCK) {
            char[] table = grid;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PlayfairState.position = 0;
                while (PlayfairState.position < length) {
                    PlayfairState.first = chars[PlayfairState.position];
                    PlayfairState.second = chars[PlayfairState.position + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        decoded[PlayfairState.position] = (char) (PlayfairState.first - shift);
                        decoded[PlayfairState.position + 1] = (char) (PlayfairState.second - shift);
                    } else {
                        PlayfairState.firstRow = PlayfairState.first / size;
                        PlayfairState.firstColumn = PlayfairState.first % size;
                        PlayfairState.secondRow = PlayfairState.second / size;
                        PlayfairState.secondColumn = PlayfairState.second % size;
                        if (PlayfairState.firstColumn == PlayfairState.secondColumn) {
                            PlayfairState.firstRow = (PlayfairState.firstRow + size - 1) % size;
                            PlayfairState.secondRow = (PlayfairState.secondRow + size - 1) % size;
                            int firstIndex = PlayfairState.firstRow * size + PlayfairState.firstColumn;
                            int secondIndex = PlayfairState.secondRow * size + PlayfairState.secondColumn;
                            decoded[PlayfairState.position] = table[firstIndex];
                            decoded[PlayfairState.position + 1] = table[secondIndex];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstColumn = (PlayfairState.firstColumn + size - 1) % size;
                            PlayfairState.secondColumn = (PlayfairState.secondColumn + size - 1) % size;
                            int firstIndex = PlayfairState.firstRow * size + PlayfairState.firstColumn;
                            int secondIndex = PlayfairState.secondRow * size + PlayfairState.secondColumn;
                            decoded[PlayfairState.position] = table[firstIndex];
                            decoded[PlayfairState.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PlayfairState.firstRow * size + PlayfairState.secondColumn;
                            int secondIndex = PlayfairState.secondRow * size + PlayfairState.firstColumn;
                            decoded[PlayfairState.position] = table[firstIndex];
                            decoded[PlayfairState.position + 1] = table[secondIndex];
                        }
                    }
                    PlayfairState.position += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public interface CompletionCallback {
        void dispatchCompletion(CompletionListenerWrapper wrapper, MediaPlayer player);
    }
}
