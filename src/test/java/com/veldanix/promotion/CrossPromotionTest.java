/*
 * End-to-end tests of GdprHelper.showCpOrGdpr and PromotionManager against a local PromotionServer
 * that serves files from stubs/data, with its address passed through JSONLoader's system property.
 * Each test starts from a fresh helper that has loaded its initial data. The consent choice stored
 * in preferences decides whether the consent screen or the video path runs. Results, events and
 * close notices are collected in lists, and background work is driven by idling the main Looper
 * until something has been reported.
 */
package com.veldanix.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.veldanix.promotion.Unity3d.PromotionResultEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import promotionserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {

    private PromotionServer server;
    private Activity game;
    private GdprHelper helper;
    private final List<Integer> results = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<String> closed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new PromotionServer(new File("stubs/data"));
        // Set before getInitialData, so the helper fetches policies from this server; tearDown
        // clears it so later tests get the default again.
        System.setProperty(JSONLoader.SERVER_URL_PROPERTY, server.url());
        game = Robolectric.buildActivity(Activity.class).setup().get();
        helper = GdprHelperTest.newHelper(game);
        helper.getInitialData();
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty(JSONLoader.SERVER_URL_PROPERTY);
    }

    private void showCpOrGdpr(String videoPath) {
        // Collects int results, close notices and event names; the video path is appended to the
        // test server's address.
        helper.showCpOrGdpr(new PromotionManager(game, server.url() + videoPath),
                results::add, () -> closed.add("closed"), events::add);
    }

    /** Runs the UI thread's work until the background download has reported. */
    private static void waitFor(List<?> reported) throws InterruptedException {
        // Gives up after 20 seconds, so a lost callback makes the following assertions fail
        // instead of hanging the run.
        long end = System.currentTimeMillis() + 20_000;
        while (reported.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Robolectric keeps posted tasks queued until the main Looper is idled, so this runs
            // the work that the download thread sent through runOnUiThread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Activity startedScreen(Class<? extends Activity> screen) {
        // Takes the next Intent the game started and builds the target screen from that same
        // Intent, so the screen sees its extras.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void firstLaunchShowsTheConsentScreen() {
        // No choice is stored yet, so the consent screen opens instead of the video.
        showCpOrGdpr("/videos/promo.mp4");

        // Pressing play with the box as it starts reports acceptance and also counts as a close.
        startedScreen(GdprActivity.class).findViewById(R.id.play_button).performClick();

        assertEquals(List.of(PromotionResultEnum.__PROMOTION_GDPR_ACCEPTED.GetValue()), results);
        assertEquals(List.of("closed"), closed);
    }

    @Test
    public void afterConsentTheVideoIsDownloadedOnceAndShown() throws Exception {
        // A stored acceptance skips the consent screen and goes straight to the video.
        Utils.savePlayerPreference(game, GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY, true);
        showCpOrGdpr("/videos/promo.mp4");
        waitFor(results);

        assertEquals(List.of(PromotionResultEnum.PROMOTION_LOADED.GetValue()), results);
        // The file is not cached yet, so both events arrive, the download event first.
        assertEquals(List.of(PromotionManager.EVENT_DOWNLOADING_VIDEO, PromotionManager.EVENT_SHOWING_VIDEO), events);
        File video = new File(game.getCacheDir(), "promo.mp4");
        assertTrue(video.isFile());
        // The page handed to WebPromotionActivity refers to the cached file's path.
        assertTrue(WebPromotionActivity.htmlContent.contains(video.getPath()));
        startedScreen(WebPromotionActivity.class).onBackPressed();
        assertEquals(List.of("closed"), closed);

        events.clear();
        List<Result> again = new ArrayList<>();
        // A second manager for the same URL finds promo.mp4 in the cache, so only the showing
        // event is sent.
        new PromotionManager(game, server.url() + "/videos/promo.mp4").DownloadIfNecessaryAndDisplayVideo(events::add, again::add);
        waitFor(again);
        assertTrue(again.get(0) instanceof Result.Success);
        assertEquals(List.of(PromotionManager.EVENT_SHOWING_VIDEO), events);
    }

    @Test
    public void closingTheVideoWithoutAClosedCallbackIsQuiet() throws Exception {
        Utils.savePlayerPreference(game, GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY, true);
        // The close and event callbacks are null here; Back must still finish the screen without
        // failing.
        helper.showCpOrGdpr(new PromotionManager(game, server.url() + "/videos/promo.mp4"), results::add, null, null);
        waitFor(results);

        Activity video = startedScreen(WebPromotionActivity.class);
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    @Test
    public void aVideoTheServerLacksFailsAndLeavesNoFile() throws Exception {
        Utils.savePlayerPreference(game, GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY, true);
        // The server has no such file, so download gets a non-200 status and throws before
        // anything is written.
        showCpOrGdpr("/videos/missing.mp4");
        waitFor(results);

        assertEquals(List.of(PromotionResultEnum.PROMOTION_FAILED_UNDEFINED_ERROR.GetValue()), results);
        // No file whose name starts with missing.mp4 remains, neither the video nor a .part file.
        assertEquals(0, game.getCacheDir().list((dir, name) -> name.startsWith("missing.mp4")).length);
        assertFalse(events.contains(PromotionManager.EVENT_SHOWING_VIDEO));
    }

    @Test
    public void aServerThatNeverAnswersTimesOut() throws Exception {
        // With a backlog of 1 on loopback, connections are taken in but never answered, so the
        // read runs into Utils.TIMEOUT_MILLIS.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            List<Result> reported = new ArrayList<>();
            String url = "http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort() + "/videos/promo.mp4";
            // A null event callback is accepted; only the Result matters here.
            new PromotionManager(game, url).DownloadIfNecessaryAndDisplayVideo(null, reported::add);
            waitFor(reported);

            assertTrue(reported.get(0) instanceof Result.TimeOut);
        }
    }
}
