/*
 * Checks that WebPromotion.CreatePromotion starts WebPromotionActivity from the calling activity
 * and that the WebView is loaded with the given HTML unchanged through loadDataWithBaseURL. It
 * also checks that backing out finishes the screen and calls the close callback exactly once.
 */
package com.veldanix.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPromotionTest {

    @Test
    public void createPromotionShowsTheHtmlAndBackClosesIt() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> closed = new ArrayList<>();

        WebPromotion.CreatePromotion(game, "<p>Play our other game</p>", () -> closed.add("closed"));
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(WebPromotionActivity.class.getName(), started.getComponent().getClassName());
        WebPromotionActivity promotion = Robolectric.buildActivity(WebPromotionActivity.class, started).setup().get();

        // Assumes the WebView is the first child of the content frame, that is, the view the
        // activity set as its content.
        WebView webView = (WebView) ((ViewGroup) promotion.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("<p>Play our other game</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);

        // Back is pressed twice, yet the list must hold a single entry, so a second press must not
        // run the callback again.
        promotion.onBackPressed();
        promotion.onBackPressed();
        assertTrue(promotion.isFinishing());
        assertEquals(List.of("closed"), closed);
    }
}
