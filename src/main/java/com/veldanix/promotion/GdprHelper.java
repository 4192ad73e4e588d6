/*
 * Keeps the consent state for the promotion SDK in a lazily created singleton that holds the host
 * activity, a static policy model and a cached waterfall. getInitialData fills the model from
 * stored JSON or from the server. isVeldanixGdprOptin turns that model and the stored opt-in
 * boolean into a status, and showCpOrGdpr uses the status to open GdprActivity on first launch or
 * to play a promotion video otherwise. Every preference lives in the file named after the package
 * plus ".promotion", which GdprActivity also writes. setActivity must come first, because most
 * methods throw or return early without an activity.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.veldanix.promotion.Dto.PopUpWindowDto;
import com.veldanix.promotion.Unity3d.BoolResultCallback;
import com.veldanix.promotion.Unity3d.EventResultCallback;
import com.veldanix.promotion.Unity3d.IntResultCallback;
import com.veldanix.promotion.Unity3d.PromotionResultEnum;
import com.veldanix.promotion.Unity3d.SimpleCallback;

public class GdprHelper {

    private static final String TAG = GdprHelper.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static GdprHelper instance = null;
    /**
     * Static model shared by the status checks, getInitialData and getPopUpWindow. Once it is set,
     * the status checks stop reading the stored JSON.
     */
    private static PopUpWindowDto popUpWindowDto = null;
    private Activity activity = null;
    /**
     * Holds the first waterfall loaded; later loadWaterfallInterstitial calls return it directly.
     */
    private Waterfall waterfallInterstitial = null;

    public static final String SHARED_PREFS_Policies_Json = "VeldanixPoliciesJson";
    public static final String SHARED_PREFS_GDPR_OPTIN_KEY = "PlayerGDPROptIn";
    /**
     * Read by returnGDPRAge as an int, which is 0 when the key is absent.
     */
    public static final String SHARED_PREFS_CCPA_AGE = "PlayerCCPAAge";

    private GdprHelper() {
    }

    public static GdprHelper getInstance() {
        if (instance == null) {
            instance = new GdprHelper();
        }
        return instance;
    }

    private JSONLoader jsonLoader;
    private WaterfallLoader waterfallLoader;

    /**
     * Supplies the context for every preference read and write and for launching activities, so it
     * must be set before the other methods are used.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showCpOrGdpr(PromotionManager manager, final IntResultCallback callback, final SimpleCallback promoClosedCallback, final EventResultCallback eventCallback) {
        // The consent window is shown only on first launch. The extra calls here may also write
        // the opt-in key, as isVeldanixGdprOptin does.
        if (getInstance().isVeldanixGdprOptin().GetValue() == GDPROptInStatus.GDPR_FIRST_LAUNCH.GetValue()) {
            Log.d(TAG, "showCpOrGdpr: value " + getInstance().isVeldanixGdprOptin().GetValue());
            // The pop-up's boolean maps to the GDPR_ACCEPTED or GDPR_REFUSED code, and
            // promoClosedCallback fires afterwards in both cases.
            getInstance().openVeldanixGdprWindow(new BoolResultCallback() {
                @Override
                public void OnResult(boolean result) {
                    if (callback != null) {
                        if (result)
                            callback.OnResult(PromotionResultEnum.__PROMOTION_GDPR_ACCEPTED.GetValue());
                        else
                            callback.OnResult(PromotionResultEnum.__PROMOTION_GDPR_REFUSED.GetValue());
                    }
                    if (promoClosedCallback != null)
                        promoClosedCallback.OnCallback();
                }
            });
        } else {
            Log.d("ShowPromotion", "Trying to show promotion");
            // Assigned before the video starts, so closing it reaches promoClosedCallback. This
            // replaces any handler an earlier call put there.
            CallbackHandler.getInstance().onPromoClosed = () -> {
                if (promoClosedCallback != null)
                    promoClosedCallback.OnCallback();
            };
            Log.d("CP Inter", "Promo closed callback");
            // Success reports PROMOTION_LOADED, while Error and TimeOut both report
            // PROMOTION_FAILED_UNDEFINED_ERROR. Any other Result type reports nothing.
            manager.DownloadIfNecessaryAndDisplayVideo(eventCallback,result -> {
                if (callback != null) {
                    if (result instanceof Result.Success){
                        callback.OnResult(PromotionResultEnum.PROMOTION_LOADED.GetValue());
                        Log.d("CrossPromotion", "Video displayed successfully");
                    }
                    if (result instanceof Result.Error) {
                        callback.OnResult(PromotionResultEnum.PROMOTION_FAILED_UNDEFINED_ERROR.GetValue());
                        Log.d("CrossPromotion", "Video not displayed : error");
                    }
                    if (result instanceof Result.TimeOut) {
                        callback.OnResult(PromotionResultEnum.PROMOTION_FAILED_UNDEFINED_ERROR.GetValue());
                        Log.d("CrossPromotion", "Video not displayed : timeout");
                    }
                } else {
                    // Without a callback, each outcome is only logged.
                    if (result instanceof Result.Success)
                        Log.d("CrossPromotion", "Video displayed successfully but callback parameter is null");
                    if (result instanceof Result.Error) {
                        Log.d("CrossPromotion", "Video not displayed, callback parameter is null: error");
                    }
                    if (result instanceof Result.TimeOut) {
                        Log.d("CrossPromotion", "Video not displayed, callback parameter is null: timeout");
                    }
                }
            });
        }
    }

    /**
     * After this, isVeldanixGdprOptin reports REFUSED, unless the first pop-up is disabled, in
     * which case the key is overwritten with true.
     */
    public void setNotGDPRCountry() {
        if (this.activity == null) {
            Log.e(TAG, "activity is not set.. Please set the activity");
            throw new RuntimeException("Activity not set.");
        }
        SharedPreferences.Editor editor = this.activity.getSharedPreferences(this.activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE).edit();
        // Writing false instead of removing the key makes contains() true, so this key can no
        // longer yield GDPR_FIRST_LAUNCH.
        editor.putBoolean(SHARED_PREFS_GDPR_OPTIN_KEY, false);
        editor.commit();
    }

    public void openVeldanixGdprWindow(final BoolResultCallback callback) {
        if (this.activity == null) {
            Log.e(TAG, "Activity is not set.. Please set the activity");
            return;
        }
        // The callback reaches GdprActivity through its static field, so it must be set before the
        // start. A second open replaces the first callback.
        GdprActivity.resultCallback = callback;
        Intent myIntent = new Intent(this.activity.getApplicationContext(), GdprActivity.class);
        this.activity.startActivity(myIntent);
        // This fade-in pairs with the fade-out GdprActivity plays when it closes.
        this.activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * Same as openVeldanixGdprWindow, but it flags the launch with the IS_UNITY extra.
     */
    public void openUnityVeldanixGdprWindow(final BoolResultCallback callback) {
        if (this.activity == null) {
            Log.e(TAG, "Activity is not set.. Please set the activity");
            return;
        }
        GdprActivity.resultCallback = callback;
        Intent myIntent = new Intent(this.activity.getApplicationContext(), GdprActivity.class);
        myIntent.putExtra("com.veldanix.IS_UNITY", true);
        this.activity.startActivity(myIntent);
        this.activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * The checks run in order. With no cached model and no stored JSON, the result is
     * GDPR_FIRST_LAUNCH. A model whose IsFirstPopUpAvailable is false forces GDPR_ACCEPTED. A
     * missing opt-in key gives GDPR_FIRST_LAUNCH. Otherwise the stored boolean picks ACCEPTED or
     * REFUSED; for example, a model allowing the pop-up plus a stored false returns GDPR_REFUSED.
     */
    public GDPROptInStatus isVeldanixGdprOptin() {
        if (this.activity == null) {
            Log.e(TAG, "activity is not set.. Please set the activity");
            throw new RuntimeException("Activity not set.");
        }
        SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE);

        if (popUpWindowDto == null) {
            String jsonFromPrefs = pref.getString(SHARED_PREFS_Policies_Json, null);
            if (jsonFromPrefs == null) {
                // Nothing is cached on this path, so every call repeats the lookup until JSON is
                // stored.
                return GDPROptInStatus.GDPR_FIRST_LAUNCH;
            }
            popUpWindowDto = getJSONLoader().getModelFromJson(jsonFromPrefs);
        }
        if (!popUpWindowDto.IsFirstPopUpAvailable) {
            // Each call in this branch passes the opt-in key and true to
            // Utils.savePlayerPreference before answering.
            Utils.savePlayerPreference(this.activity, SHARED_PREFS_GDPR_OPTIN_KEY, true);
            return GDPROptInStatus.GDPR_ACCEPTED;
        }
        if (!pref.contains(SHARED_PREFS_GDPR_OPTIN_KEY)) {
            return GDPROptInStatus.GDPR_FIRST_LAUNCH;
        }

        return pref.getBoolean(SHARED_PREFS_GDPR_OPTIN_KEY, false) ?
                GDPROptInStatus.GDPR_ACCEPTED :
                GDPROptInStatus.GDPR_REFUSED;
    }

    /**
     * Returns false when there is neither a cached model nor stored JSON. Otherwise it parses and
     * caches the model, as isVeldanixGdprOptin does.
     */
    public boolean isFirstPopUpAvailable() {
        if (this.activity == null) {
            Log.e(TAG, "activity is not set.. Please set the activity");
            throw new RuntimeException("Activity not set.");
        }
        if (popUpWindowDto == null) {
            SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE);
            String jsonFromPrefs = pref.getString(SHARED_PREFS_Policies_Json, null);
            if (jsonFromPrefs == null) {
                return false;
            }
            popUpWindowDto = getJSONLoader().getModelFromJson(jsonFromPrefs);
        }
        return popUpWindowDto.IsFirstPopUpAvailable;
    }

    public int returnGDPRAge() {
        if (this.activity == null) {
            Log.e(TAG, "activity is not set.. Please set the activity");
            throw new RuntimeException("Activity not set.");
        }
        SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE);
        return pref.getInt(SHARED_PREFS_CCPA_AGE, 0);
    }

    /**
     * Stored JSON takes precedence over the server. A model fetched from the server is serialized
     * back into the preferences, so later launches parse it locally. Any exception, including the
     * missing-activity one thrown inside the try, is only logged, so popUpWindowDto may stay null.
     */
    public void getInitialData() {
        try {
            if (this.activity == null) {
                Log.e(TAG, "activity is not set.. Please set the activity");
                throw new RuntimeException("Activity not set.");
            }
            SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            if (pref.getString(SHARED_PREFS_Policies_Json, null) != null) {
                String jsonFromPrefs = pref.getString(SHARED_PREFS_Policies_Json, null);
                popUpWindowDto = getJSONLoader().getModelFromJson(jsonFromPrefs);
            } else {
                popUpWindowDto = getJSONLoader().loadFromVeldanixServer(this.activity.getPackageName());
                editor.putString(SHARED_PREFS_Policies_Json, getJSONLoader().getJsonFromModel(popUpWindowDto));
                editor.commit();
            }
        } catch (Exception e) {
            Log.e("VeldanixSDKUnityHelper", "We got an error in region check" + e.getMessage());
        }
    }

    /**
     * Falls back to the loader's default model and caches it in the static field. From then on,
     * isVeldanixGdprOptin uses this default and no longer reads stored JSON until getInitialData
     * replaces it.
     */
    public PopUpWindowDto getPopUpWindow() {
        if (popUpWindowDto == null) {
            popUpWindowDto = getJSONLoader().getDefaultPopUpWindowDto();
        }

        return popUpWindowDto;
    }

    private void resetGDPROptin() {
        if (this.activity == null) {
            Log.e(TAG, "activity is not set.. Please set the activity");
            throw new RuntimeException("Activity not set.");
        }
        SharedPreferences pref = this.activity.getSharedPreferences(this.activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE);

        // Clears every key in the file, including the policies JSON, but leaves the static model
        // in memory.
        pref.edit().clear().commit();
    }

    /**
     * From API 24 it uses the first entry of the configuration's locale list, and before that the
     * single locale field. It expects setActivity to have been called.
     */
    public String getLocaleCountry() {
        String country;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            country = this.activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            country = this.activity.getApplicationContext().getResources().getConfiguration().locale.getCountry();

        }

        return country;
    }

    private JSONLoader getJSONLoader() {
        if (jsonLoader == null) {
            jsonLoader = new JSONLoader();
        }
        return jsonLoader;
    }

    /**
     * A cached waterfall goes straight to the callback. Otherwise a new loader starts only when
     * none exists or the current one is not loading. While a load runs, a further call starts
     * nothing, and this method does not invoke its callback.
     */
    private void loadWaterfallInterstitial(final String url, final WaterfallLoader.Listener callback) {
        if (waterfallInterstitial != null) {
            Log.d(TAG, "loadWaterfallInterstitial: Waterfall already loaded");
            callback.onWaterfallLoaded(waterfallInterstitial);
            return;
        }

        if (waterfallLoader == null || !waterfallLoader.IsLoading()) {
            waterfallLoader = new WaterfallLoader(activity, url,
                    new WaterfallLoader.Listener() {
                        @Override
                        public void onWaterfallLoaded(final Waterfall waterfall) {

                            Log.d(TAG, "onWaterfallLoaded " + url);

                            // Cached before forwarding, so later calls take the early return;
                            // nothing is cached on failure.
                            waterfallInterstitial = waterfall;
                            callback.onWaterfallLoaded(waterfallInterstitial);
                        }

                        @Override
                        public void onWaterfallFailedToLoad(final int code) {
                            Log.e(TAG, "Waterfall Failed to Load " + url);
                            callback.onWaterfallFailedToLoad(code);
                        }
                    });
            waterfallLoader.load();
        }
    }

    /**
     * Reports a promotion load as either a success flag or an error that is UNDEFINED_ERROR or
     * ALREADY_IN_PROGRESS.
     */
    public interface PromotionLoadCallback {
        void OnPromotionLoaded(boolean success);

        void OnPromotionFailedToLoad(PromotionLoadError error);

        enum PromotionLoadError {
            UNDEFINED_ERROR,
            ALREADY_IN_PROGRESS
        }
    }

    /**
     * Returns "" when the key is absent, and otherwise its boolean as "true" or "false". A key
     * holding a non-boolean value makes getBoolean throw ClassCastException.
     */
    public String getSharedPolicyValue(String key) {
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE);

        if (!prefs.contains(key)) {
            return "";
        }

        return (prefs.getBoolean(key, false)) ? "true" : "false";
    }

}
