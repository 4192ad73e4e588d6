/*
 * Tests GdprHelper against a local PromotionServer. The cases cover loading the policy model from
 * the server and later from preferences, logging a failed load, the order of the opt-in rules,
 * reading stored values, the device country, the default model and the need for an Activity.
 * newHelper resets the helper's static model by reflection, so each test starts like a cold start
 * while the preferences stay in place.
 */
package com.veldanix.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.veldanix.promotion.Dto.PopUpWindowDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import promotionserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class GdprHelperTest {

    private PromotionServer server;
    private Activity activity;
    private GdprHelper helper;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = new PromotionServer(new File("stubs/data"));
        System.setProperty(JSONLoader.SERVER_URL_PROPERTY, server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = newHelper(activity);
        prefs = activity.getSharedPreferences(activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty(JSONLoader.SERVER_URL_PROPERTY);
    }

    /** The game's helper on a cold start: GdprHelper keeps its model in a static field. */
    static GdprHelper newHelper(Activity activity) throws Exception {
        // Reflection reaches the private static popUpWindowDto; for a static field the target
        // object passed to set is ignored.
        java.lang.reflect.Field model = GdprHelper.class.getDeclaredField("popUpWindowDto");
        model.setAccessible(true);
        // The field is static, so without this reset a model loaded earlier would carry over into
        // the next helper.
        model.set(null, null);
        GdprHelper helper = GdprHelper.getInstance();
        helper.setActivity(activity);
        return helper;
    }

    @Test
    public void initialDataComesFromTheServerOnceAndThenFromStorage() throws Exception {
        helper.getInitialData();

        // The first load writes the server's JSON under SHARED_PREFS_Policies_Json.
        String stored = prefs.getString(GdprHelper.SHARED_PREFS_Policies_Json, null);
        assertTrue(stored.contains("Consent served by the stand-in"));
        assertEquals("Consent served by the stand-in", helper.getPopUpWindow().PopUpSettings.PopUpStrings.Header);

        // With the server closed and the model reset, the same header shows that the second load
        // came from preferences.
        server.close();
        helper = newHelper(activity);
        helper.getInitialData();
        assertEquals("Consent served by the stand-in", helper.getPopUpWindow().PopUpSettings.PopUpStrings.Header);
    }

    @Test
    public void aPackageTheServerLacksIsLoggedAndNothingIsStored() {
        // The extra path sends the policies request to a location the server lacks, so the answer
        // is a 404.
        System.setProperty(JSONLoader.SERVER_URL_PROPERTY, server.url() + "/missing");

        helper.getInitialData();

        assertNull(prefs.getString(GdprHelper.SHARED_PREFS_Policies_Json, null));
        // The failure is logged under this tag, carrying the status from JSONLoader's exception
        // message.
        assertTrue(ShadowLog.getLogsForTag("VeldanixSDKUnityHelper").stream()
                .anyMatch(log -> log.msg.contains("HTTP 404")));
    }

    @Test
    public void optInRulesRunInOrder() throws Exception {
        // Before any load there is no model flag, so first launch is reported and the first pop-up
        // is unavailable.
        assertEquals(GDPROptInStatus.GDPR_FIRST_LAUNCH, helper.isVeldanixGdprOptin());
        assertFalse(helper.isFirstPopUpAvailable());

        helper.getInitialData();
        // After loading, the server's model allows the first pop-up, and no choice exists yet.
        assertEquals(GDPROptInStatus.GDPR_FIRST_LAUNCH, helper.isVeldanixGdprOptin());
        assertTrue(helper.isFirstPopUpAvailable());

        helper.setNotGDPRCountry();
        // Marking a non-GDPR country stores a refusal, which takes precedence over first launch.
        assertEquals(GDPROptInStatus.GDPR_REFUSED, helper.isVeldanixGdprOptin());

        // With a stored model whose IsFirstPopUpAvailable is false, read after a cold start, the
        // helper reports accepted and the opt-in key then holds true.
        prefs.edit().putString(GdprHelper.SHARED_PREFS_Policies_Json, "{\"IsFirstPopUpAvailable\":false}").commit();
        helper = newHelper(activity);
        assertEquals(GDPROptInStatus.GDPR_ACCEPTED, helper.isVeldanixGdprOptin());
        assertTrue(prefs.getBoolean(GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY, false));
    }

    @Test
    public void storedValuesAreReported() {
        // A missing key reads as an empty string, and stored booleans read as true or false.
        assertEquals("", helper.getSharedPolicyValue(GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY));
        helper.setNotGDPRCountry();
        assertEquals("false", helper.getSharedPolicyValue(GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY));
        Utils.savePlayerPreference(activity, GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY, true);
        assertEquals("true", helper.getSharedPolicyValue(GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY));

        // The age reads 0 until SHARED_PREFS_CCPA_AGE holds an int.
        assertEquals(0, helper.returnGDPRAge());
        prefs.edit().putInt(GdprHelper.SHARED_PREFS_CCPA_AGE, 16).commit();
        assertEquals(16, helper.returnGDPRAge());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void localeCountryIsTheDevices() {
        // The Config qualifier sets the device locale to French in France, so the country code
        // comes back as FR.
        assertEquals("FR", helper.getLocaleCountry());
    }

    @Test
    public void theDefaultModelIsGivenWhenNoneIsLoaded() {
        PopUpWindowDto model = helper.getPopUpWindow();

        assertTrue(model.IsFirstPopUpAvailable);
        // The bundled model keeps its bold tags in the header; the screen renders them.
        assertEquals("<b>Your privacy</b>", model.PopUpSettings.PopUpStrings.Header);
        assertEquals(2, model.PopUpSettings.PopUpStrings.ExtraTexts.size());
        assertEquals(2, model.PopUpSettings.PopUpStrings.ClickableLinks.size());
    }

    @Test(expected = RuntimeException.class)
    public void stateNeedsTheActivity() {
        // Without an Activity the opt-in lookup is expected to throw some RuntimeException.
        helper.setActivity(null);
        helper.isVeldanixGdprOptin();
    }
}
