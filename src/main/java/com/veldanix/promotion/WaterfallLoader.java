/*
 * Fetches a waterfall URL on a new thread and reads a 200 body fully as UTF-8. It then hands the
 * Listener either a Waterfall or the failure code, on the UI thread. The loading flag is set
 * before the thread starts and cleared on the UI thread just before the listener runs, so
 * IsLoading stays true for the whole load.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Loads a waterfall from its URL off the UI thread, and calls the listener back on the UI thread.
 */
public class WaterfallLoader {

    private static final String TAG = WaterfallLoader.class.getSimpleName();

    public interface Listener {
        void onWaterfallLoaded(Waterfall waterfall);

        /**
         * code is the HTTP status, or -1 when there is none.
         */
        void onWaterfallFailedToLoad(int code);
    }

    private final Activity activity;
    private final String url;
    private final Listener listener;
    /**
     * Volatile, so a thread calling IsLoading sees the latest write from the UI thread.
     */
    private volatile boolean loading = false;

    public WaterfallLoader(Activity activity, String url, Listener listener) {
        this.activity = activity;
        this.url = url;
        this.listener = listener;
    }

    public boolean IsLoading() {
        return loading;
    }

    public void load() {
        // Set before the thread starts, so IsLoading is already true when load returns.
        loading = true;
        new Thread(() -> {
            // Stays -1 when no connection or status can be had; any other status keeps its value,
            // so a 404 reaches onWaterfallFailedToLoad as 404.
            int code = -1;
            String content = null;
            try {
                HttpURLConnection connection = Utils.openConnection(url);
                try {
                    code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        try (InputStream in = connection.getInputStream()) {
                            Utils.copy(in, out);
                        }
                        // An empty 200 body gives an empty string, which still counts as loaded
                        // because only null means failure.
                        content = out.toString("UTF-8");
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.e(TAG, "Waterfall load failed: " + url, e);
                // Reset so that a failure while reading a 200 body is reported as -1 rather than
                // as 200.
                code = -1;
            }
            final int failureCode = code;
            final String loaded = content;
            activity.runOnUiThread(() -> {
                // Cleared before the listener runs, so a listener that calls load again leaves the
                // flag true.
                loading = false;
                if (loaded != null)
                    listener.onWaterfallLoaded(new Waterfall(loaded));
                else
                    listener.onWaterfallFailedToLoad(failureCode);
            });
        }).start();
    }
}
