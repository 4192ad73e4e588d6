package com.veldanix.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.veldanix.promotion.Unity3d.SimpleCallback;

/**
 * Shows the HTML of WebPromotion.CreatePromotion, which sets both static fields before it starts
 * this screen. Back closes it and runs onPromotionClosed once.
 */
public class WebPromotionActivity extends Activity {

    public static String htmlContent;
    public static SimpleCallback onPromotionClosed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Local files are allowed, so that the cross-promotion's page plays the cached video.
        webView.getSettings().setAllowFileAccess(true);
        // Lets the video's autoplay start without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.loadDataWithBaseURL("file:///", htmlContent, "text/html", "UTF-8", null);
        setContentView(webView);
    }

    @Override
    public void onBackPressed() {
        // Finishing first and then replacing the exit animation gives the screen a fade as it
        // closes.
        finish();
        overridePendingTransition(0, R.anim.fade_out);
        // Read and cleared before the call, so a second Back press cannot run the same callback
        // again.
        SimpleCallback callback = onPromotionClosed;
        onPromotionClosed = null;
        if (callback != null)
            callback.OnCallback();
    }
}
