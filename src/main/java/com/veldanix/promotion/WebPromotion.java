/*
 * Launches WebPromotionActivity with a fade-in, passing it the HTML and the close callback through
 * static fields set before startActivity, so a later call replaces both.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.content.Intent;

import com.veldanix.promotion.Unity3d.SimpleCallback;

public class WebPromotion {

    public static void CreatePromotion(Activity activity, String htmlContent, SimpleCallback onClosedCallback)
    {
        Intent myIntent = new Intent(activity.getApplicationContext(), WebPromotionActivity.class);
        WebPromotionActivity.htmlContent = htmlContent;
        WebPromotionActivity.onPromotionClosed = onClosedCallback;
        activity.startActivity(myIntent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }
}
