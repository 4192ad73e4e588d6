/*
 * Shows the consent pop-up. It fills the texts, the link list and the checkbox from GdprHelper's
 * model and the stored opt-in status, then sizes the content view to the screen. Tapping the play
 * button does three things in order: it stores the checkbox state in the package's ".promotion"
 * preferences under GdprHelper's opt-in key, closes the screen, and reports the choice to the
 * static resultCallback that GdprHelper sets before starting this activity.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldanix.promotion.Dto.ClickableLinkDto;
import com.veldanix.promotion.Dto.PopUpSettingsDto;
import com.veldanix.promotion.Unity3d.BoolResultCallback;

/**
 * Consent pop-up screen. It reads its texts from the static popUpSettingsDto, which onCreate
 * takes from GdprHelper's model (the default one when none is loaded).
 */
public class GdprActivity extends Activity {
    /**
     * Static, so each onCreate replaces the model that SetUpLinks reads.
     */
    private static PopUpSettingsDto popUpSettingsDto;

    /**
     * GdprHelper sets this just before the activity starts. The shown code reads it only when
     * play_button is tapped, and a null value skips the report.
     */
    public static BoolResultCallback resultCallback = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        popUpSettingsDto = GdprHelper.getInstance().getPopUpWindow().PopUpSettings;
        this.setContentView(R.layout.gdpr);
        // Hidden until my_rights is tapped; INVISIBLE keeps its space in the layout. ExtraTexts
        // below must hold at least two entries, or get(1) throws IndexOutOfBoundsException.
        findViewById(R.id.my_rights_description_view).setVisibility(View.INVISIBLE);

        ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(popUpSettingsDto.PopUpStrings.Header));
        ((TextView) findViewById(R.id.user_terms)).setText(Html.fromHtml(popUpSettingsDto.PopUpStrings.Description));
        ((TextView) findViewById(R.id.user_terms)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById(R.id.gdpr_links)).setText(Html.fromHtml(SetUpLinks()));
        ((TextView) findViewById(R.id.gdpr_links)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById(R.id.my_rights)).setText(popUpSettingsDto.PopUpStrings.ExtraTexts.get(0).Header);
        ((TextView) findViewById(R.id.my_rights_description)).setText(popUpSettingsDto.PopUpStrings.ExtraTexts.get(0).Text);
        ((TextView) findViewById(R.id.my_rights_description_second)).setText(popUpSettingsDto.PopUpStrings.ExtraTexts.get(1).Text);
        ((Button) findViewById(R.id.play_button)).setText(Html.fromHtml(popUpSettingsDto.PopUpStrings.ActionText));

        // The checkbox starts checked on first launch or after an acceptance, and unchecked only
        // after a refusal.
        GDPROptInStatus gdprOptInStatus = GdprHelper.getInstance().isVeldanixGdprOptin();
        boolean defaultChecked = gdprOptInStatus == GDPROptInStatus.GDPR_ACCEPTED || gdprOptInStatus == GDPROptInStatus.GDPR_FIRST_LAUNCH;
        ((CheckBox) findViewById(R.id.optin_choice)).setChecked(defaultChecked);

        setLayoutParams();
    }

    /**
     * Sizes content_view to 85% of the display width and height, truncated toward zero, and
     * centres it. For example, 1080x1920 gives 918x1632. The view's params must be FrameLayout
     * params, or the cast throws.
     */
    private void setLayoutParams() {
        final RelativeLayout layout = findViewById(R.id.content_view);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        Display display = getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        int displayHeight = display.getHeight();
        layoutParams.width = (int) (displayWidth * 0.85);
        layoutParams.height = (int) (displayHeight * 0.85);
        layoutParams.gravity = Gravity.CENTER;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * The back key does nothing, so the pop-up stays open until play_button is tapped.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Tapping my_rights swaps it for the hidden description. Tapping play_button saves the choice,
     * closes with a fade-out and then reports the choice. Other view ids do nothing.
     */
    public void OnClick(View v) {
        boolean isChecked;
        if (v.getId() == R.id.my_rights){
            findViewById(R.id.my_rights).setVisibility(View.INVISIBLE);
            findViewById(R.id.my_rights_description_view).setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.play_button) {
            CheckBox checkBox = findViewById(R.id.optin_choice);
            isChecked = checkBox.isChecked();
            savePlayerPreference(isChecked);
            this.finish();
            this.overridePendingTransition(0, R.anim.fade_out);
            if (resultCallback != null)
                resultCallback.OnResult(checkBox.isChecked());
        }
    }

    /**
     * commit writes synchronously, so the choice is stored before the callback runs. The file name
     * matches the one GdprHelper reads.
     */
    private void savePlayerPreference(boolean yesOptin){
        SharedPreferences.Editor editor = getSharedPreferences(this.getPackageName() + ".promotion", Activity.MODE_PRIVATE).edit();
        editor.putBoolean(GdprHelper.SHARED_PREFS_GDPR_OPTIN_KEY, yesOptin);
        editor.commit();
    }

    /**
     * Joins one anchor per ClickableLinks entry with no separator. For example, two entries give
     * <a href="L1">H1</a><a href="L2">H2</a>, and an empty list yields no links.
     */
    private String SetUpLinks() {
        String result = "";
        for (ClickableLinkDto element : popUpSettingsDto.PopUpStrings.ClickableLinks){
            result += String.format("<a href=\"%s\">%s</a>", element.Link, element.Header);
        }
        return result;
    }
}
