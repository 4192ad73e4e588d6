/*
 * Downloads a cross-promotion video into the app's cache directory once, then shows it through
 * WebPromotion.CreatePromotion. The download runs on a new thread, while events, the page and the
 * result are posted to the UI thread through the Activity. The cached file is named only by the
 * URL's last path segment, so two URLs ending in the same name share one file. Closing the page
 * runs whatever CallbackHandler's onPromoClosed holds at that moment. A socket timeout ends as
 * Result.TimeOut and any other failure ends as Result.Error.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.veldanix.promotion.Unity3d.EventResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

/**
 * The cross-promotion video: created by the game with its Activity and the video's URL.
 */
public class PromotionManager {

    private static final String TAG = PromotionManager.class.getSimpleName();
    /**
     * The event names sent to the EventResultCallback; DownloadingVideo is sent only when the file
     * was not cached yet.
     */
    public static final String EVENT_DOWNLOADING_VIDEO = "DownloadingVideo";
    public static final String EVENT_SHOWING_VIDEO = "ShowingVideo";

    private final Activity activity;
    private final String videoUrl;

    public interface ResultCallback {
        void OnResult(Result result);
    }

    public PromotionManager(Activity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    /**
     * Works off the calling thread: downloads the video into the app's cache unless it is there
     * already, then shows it as a WebPromotion. The events and the result come on the UI thread.
     */
    public void DownloadIfNecessaryAndDisplayVideo(final EventResultCallback eventCallback, final ResultCallback resultCallback) {
        new Thread(() -> {
            Result result;
            try {
                // For example, a URL ending in /videos/promo.mp4 maps to <cacheDir>/promo.mp4.
                File video = new File(activity.getCacheDir(), Uri.parse(videoUrl).getLastPathSegment());
                // download moves only a complete file into place, so an existing file is treated
                // as a finished download and reused without a request.
                if (!video.exists()) {
                    activity.runOnUiThread(() -> sendEvent(eventCallback, EVENT_DOWNLOADING_VIDEO));
                    download(video);
                }
                activity.runOnUiThread(() -> {
                    sendEvent(eventCallback, EVENT_SHOWING_VIDEO);
                    // onPromoClosed is read when the page closes, not when it opens, so a value
                    // set after this call still takes effect.
                    WebPromotion.CreatePromotion(activity, videoPage(video), () -> {
                        Runnable onPromoClosed = CallbackHandler.getInstance().onPromoClosed;
                        if (onPromoClosed != null)
                            onPromoClosed.run();
                    });
                    // Success is reported right after the page is requested, not when the video
                    // plays or closes.
                    resultCallback.OnResult(new Result.Success());
                });
                // Skips the failure report below, because success has already been queued for the
                // UI thread.
                return;
            } catch (SocketTimeoutException e) {
                // SocketTimeoutException is caught ahead of the general handler, so a connect or
                // read timeout from Utils.openConnection's limits becomes TimeOut rather than
                // Error.
                Log.e(TAG, "Video download timed out: " + videoUrl, e);
                result = new Result.TimeOut();
            } catch (Exception e) {
                Log.e(TAG, "Video download failed: " + videoUrl, e);
                result = new Result.Error();
            }
            // Copied into a final local because the lambda below cannot capture the reassigned
            // result.
            final Result failure = result;
            activity.runOnUiThread(() -> resultCallback.OnResult(failure));
        }).start();
    }

    /**
     * The video is written under a temporary name first, so a failed download leaves no file
     * that a later call would take for the video.
     */
    private void download(File video) throws IOException {
        // For example, promo.mp4 is first written as promo.mp4.part in the same directory.
        File part = new File(video.getPath() + ".part");
        HttpURLConnection connection = Utils.openConnection(videoUrl);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + videoUrl);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                Utils.copy(in, out);
            }
            // renameTo reports failure by returning false, so it is turned into an IOException;
            // otherwise a missing file would be shown.
            if (!part.renameTo(video)) {
                throw new IOException("Cannot store " + video);
            }
        } finally {
            // After a successful rename the .part file no longer exists, so this only removes a
            // partial file left by a failure.
            part.delete();
            connection.disconnect();
        }
    }

    /**
     * Builds a black, full-size page with an autoplaying video whose source is the file: URI of
     * the cached video.
     */
    private static String videoPage(File video) {
        return "<html><body style=\"margin:0;background:#000\">"
                + "<video src=\"" + Uri.fromFile(video) + "\" autoplay controls style=\"width:100%;height:100%\"></video>"
                + "</body></html>";
    }

    /**
     * Both events are optional; with a null callback they are simply skipped.
     */
    private static void sendEvent(EventResultCallback eventCallback, String event) {
        if (eventCallback != null)
            eventCallback.OnResult(event);
    }
}
