/*
 * Checks ViewUtils lookups on an Activity whose content is a LinearLayout holding label (id 11),
 * second (id 12) and a nested layout with a Button (id 13). Button extends TextView, so a search
 * by TextView also matches the Button, and several expectations depend on that. Lookups go by
 * child order and by depth.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    private Activity activity;
    private TextView label;
    private TextView second;
    private Button button;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        label = new TextView(activity);
        label.setId(11);
        second = new TextView(activity);
        second.setId(12);
        LinearLayout nested = new LinearLayout(activity);
        button = new Button(activity);
        button.setId(13);
        nested.addView(button);
        content.addView(label);
        content.addView(second);
        content.addView(nested);
        activity.setContentView(content);
    }

    @Test
    public void findViewByClassAndById() {
        // With -1 as the id these calls expect any id to match, so the deeper Button is still
        // found by its class.
        assertSame(button, ViewUtils.findView(activity, Button.class, -1, null, null));
        // The first TextView match in child order is label, ahead of the deeper Button.
        assertSame(label, ViewUtils.findView(activity, TextView.class, -1, null, null));
        // Giving id 12 skips label and returns second.
        assertSame(second, ViewUtils.findView(activity, TextView.class, 12, null, null));
    }

    @Test
    public void findViewsKeepsAllowedIdsAndDropsDisallowedClasses() {
        List<TextView> found = new ArrayList<>();
        // Ids 11 and 13 are allowed, so second (12) is left out while the Button, being a
        // TextView, is kept after label.
        ViewUtils.findViews(activity, TextView.class, true, List.of(11, 13), null, found);
        assertEquals(List.of(label, button), found);

        found.clear();
        // Naming Button's class as disallowed drops the Button even though its id 13 is allowed.
        ViewUtils.findViews(activity, TextView.class, true, List.of(11, 13),
                Collections.singletonList(Button.class.getName()), found);
        assertEquals(List.of(label), found);
    }

    @Test
    public void findFirstChildSkipsHiddenViewsWhenAskedForVisibleOnes() {
        label.setVisibility(View.INVISIBLE);
        View content = ViewUtils.getContentView(activity);

        // label is invisible, so it is returned only when visibility is not required; with true,
        // the next TextView, second, is returned instead.
        assertSame(label, ViewUtils.findFirstChild(content, TextView.class, false));
        assertSame(second, ViewUtils.findFirstChild(content, TextView.class, true));
    }
}
