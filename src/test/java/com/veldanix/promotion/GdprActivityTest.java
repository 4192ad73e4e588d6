/*
 * Tests the consent screen GdprActivity as opened through GdprHelper. It covers which texts the
 * screen shows from a stored or default policy model, how the rights section and Back behave, and
 * how the play button stores the checkbox choice. Each screen is built by Robolectric from the
 * Intent that the game Activity started.
 */
package com.veldanix.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GdprActivityTest {

    /**
     * Policies JSON shaped like PopUpWindowDto, with two extra texts, the second having an empty
     * header, and one link.
     */
    private static final String STORED_MODEL = "{\"IsFirstPopUpAvailable\":true,\"PopUpSettings\":{\"PopUpStrings\":{"
            + "\"Header\":\"Stored header\",\"Description\":\"Stored description\",\"ActionText\":\"Go\","
            + "\"ExtraTexts\":[{\"Header\":\"Rights\",\"Text\":\"First\"},{\"Header\":\"\",\"Text\":\"Second\"}],"
            + "\"ClickableLinks\":[{\"Link\":\"https://www.example.com/p\",\"Header\":\"Policy\"}]}}}";

    private Activity game;
    private GdprHelper helper;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        helper = GdprHelperTest.newHelper(game);
    }

    private GdprActivity open() {
        helper.openVeldanixGdprWindow(results::add);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(GdprActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(GdprActivity.class, started).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storedModelIsShownAndThePlayButtonStoresTheChoice() {
        // Written to the same file and key that GdprHelper uses, before getInitialData, so the
        // helper takes this model from storage.
        game.getSharedPreferences(game.getPackageName() + ".promotion", Activity.MODE_PRIVATE).edit()
                .putString(GdprHelper.SHARED_PREFS_Policies_Json, STORED_MODEL).commit();
        helper.getInitialData();
        GdprActivity popUp = open();

        assertEquals("Stored header", text(popUp, R.id.title));
        assertEquals("Go", text(popUp, R.id.play_button));
        assertEquals("Policy", text(popUp, R.id.gdpr_links));
        // The rights texts stay hidden until my_rights is clicked.
        assertEquals(View.INVISIBLE, popUp.findViewById(R.id.my_rights_description_view).getVisibility());

        popUp.findViewById(R.id.my_rights).performClick();
        assertEquals(View.VISIBLE, popUp.findViewById(R.id.my_rights_description_view).getVisibility());
        assertEquals("First", text(popUp, R.id.my_rights_description));
        // The two extra texts fill the two description views in list order.
        assertEquals("Second", text(popUp, R.id.my_rights_description_second));

        // Back does not close the consent screen, so the choice has to be made with the play
        // button.
        popUp.onBackPressed();
        assertFalse(popUp.isFinishing());

        CheckBox box = popUp.findViewById(R.id.optin_choice);
        // With no choice stored the box starts checked; unchecking it makes play report a refusal.
        assertTrue(box.isChecked());
        box.setChecked(false);
        popUp.findViewById(R.id.play_button).performClick();

        assertTrue(popUp.isFinishing());
        assertEquals(List.of(false), results);
        // The choice is stored as a boolean and read back as the string false.
        assertEquals("false", helper.getSharedPolicyValue(GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY));
    }

    @Test
    public void defaultModelIsShownAndTheBoxStartsAsStored() {
        // With nothing loaded, the default model's title appears with its bold markup rendered
        // rather than shown as tags.
        assertEquals("Your privacy", text(open(), R.id.title));

        // Stores a refusal, so the Unity variant's box starts unchecked.
        helper.setNotGDPRCountry();
        helper.openUnityVeldanixGdprWindow(results::add);
        Intent started = shadowOf(game).getNextStartedActivity();
        // The Unity entry point marks its Intent with this extra.
        assertTrue(started.getBooleanExtra("com.veldanix.IS_UNITY", false));
        GdprActivity popUp = Robolectric.buildActivity(GdprActivity.class, started).setup().get();
        assertFalse(((CheckBox) popUp.findViewById(R.id.optin_choice)).isChecked());
    }
}
