/*
 * Plays the host game's side of the promotion flow by hand: it serves stubs/data from a local
 * PromotionServer, points JSONLoader at it through a system property, and uses a plain Robolectric
 * Activity as the game. It prints GdprHelper's query results, calls showCpOrGdpr twice and then
 * WebPromotion.CreatePromotion. After each call that opens a screen, nextScreen takes the Intent
 * the game started, builds that Activity from it, and the player presses play_button on a
 * GdprActivity or backs out of any other screen.
 */
package com.veldanix.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import promotionserver.PromotionServer;

/**
 * The game's part, as a Unity game would play it; no test (it asserts nothing). Run it with
 * mvn -q test -Dtest=UnityHostExample. Robolectric does the system's part of starting a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    private Activity game;
    /**
     * Set by the result callback; nextScreen polls it to stop waiting once a result has come in,
     * and it is reset before each showCpOrGdpr call.
     */
    private boolean reported;

    @Test
    public void playAsTheGame() throws Exception {
        try (PromotionServer server = new PromotionServer(new File("stubs/data"))) {
            System.setProperty(JSONLoader.SERVER_URL_PROPERTY, server.url());
            game = Robolectric.buildActivity(Activity.class).setup().get();

            GdprHelper helper = GdprHelper.getInstance();
            helper.setActivity(game);
            helper.getInitialData();
            print("getInitialData loaded: " + helper.getPopUpWindow().PopUpSettings.PopUpStrings.Header);
            print("isVeldanixGdprOptin: " + helper.isVeldanixGdprOptin());
            print("isFirstPopUpAvailable: " + helper.isFirstPopUpAvailable());
            print("returnGDPRAge: " + helper.returnGDPRAge());
            print("getLocaleCountry: " + helper.getLocaleCountry());

            // The video URL points at the local server, so the video file is read from
            // stubs/data/videos.
            PromotionManager manager = new PromotionManager(game, server.url() + "/videos/promo.mp4");
            for (int call = 1; call <= 2; call++) {
                print("showCpOrGdpr, call " + call);
                reported = false;
                helper.showCpOrGdpr(manager,
                        result -> { reported = true; print("  result: " + result); },
                        () -> print("  promotion closed"),
                        event -> print("  event: " + event));
                // The first call is expected to start its screen at once. The second gets up to 20
                // s of main-looper idling, which ends early only after the result callback has
                // fired.
                Activity screen = nextScreen(call == 1);
                if (screen instanceof GdprActivity) {
                    print("  the player presses " + ((TextView) screen.findViewById(R.id.play_button)).getText());
                    screen.findViewById(R.id.play_button).performClick();
                } else {
                    print("  the player closes the video");
                    screen.onBackPressed();
                }
            }

            print("WebPromotion.CreatePromotion");
            WebPromotion.CreatePromotion(game, "<h1>Try our other game</h1>", () -> print("  HTML promotion closed"));
            // CreatePromotion starts its screen at once, so no waiting is needed; the back press
            // stands for the player closing it.
            nextScreen(true).onBackPressed();
        } finally {
            // Cleared even when a step throws, so later code in the same JVM does not get the URL
            // of a server that try-with-resources has already stopped.
            System.clearProperty(JSONLoader.SERVER_URL_PROPERTY);
        }
    }

    /** Runs the UI thread until a screen starts (or a result comes without one), and shows it. */
    private Activity nextScreen(boolean startsAtOnce) throws Exception {
        // 20 s deadline, checked after each 20 ms step, so the loop makes at most about 1000
        // passes.
        long end = System.currentTimeMillis() + 20_000;
        while (!startsAtOnce && !reported && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Runs the work posted to the main looper so far, which is how callbacks posted from
            // other threads reach the game in Robolectric.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Takes the oldest started Intent off the shadow's queue, so each call sees each screen
        // only once.
        Intent started = shadowOf(game).getNextStartedActivity();
        print("  screen started: " + started.getComponent().getShortClassName());
        // The class is loaded from the Intent's own component, so whatever screen was started is
        // built with the same Intent and its extras.
        Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, started).setup().get();
        if (screen instanceof GdprActivity)
            print("  it shows: " + ((TextView) screen.findViewById(R.id.title)).getText());
        else
            print("  it shows: " + WebPromotionActivity.htmlContent);
        return screen;
    }

    private static void print(String line) {
        System.out.println(line);
    }
}
