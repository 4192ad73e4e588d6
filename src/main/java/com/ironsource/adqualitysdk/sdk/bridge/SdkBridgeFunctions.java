/*
 * Exposes SDK state and actions to script-side callers: each method pulls typed arguments out of a
 * List with getArg and reads from the passed Scope or from singletons such as SdkConfig,
 * ActivityTracker and ViewTouchTracker. Methods that only act, like dispatchJsonResult,
 * startListener, dispatchEvent and forwardCall, return null so every entry point yields an Object.
 * Touch data comes from one getCounters helper. forwardCall relies on the private decodeString,
 * which serializes its work on a shared lock because it keeps intermediate values in static
 * DecodeState fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

public final class SdkBridgeFunctions extends BridgeBase {
    /**
     * Added to the start argument in decodeString, both to read a length from the table and to
     * place the first read index.
     */
    private static int keyOffset = -272696306;
    /**
     * Added to decodeString's length argument; a sum of exactly -1 makes decodeString take the
     * character count from the table instead.
     */
    private static int lengthOffset = 94;
    private static short[] shortData;
    /**
     * Added to decodeString's firstChar argument to give the first output character directly,
     * without a table read.
     */
    private static int charOffset = 90194277;
    /**
     * When non-null, decodeString reads this table in every branch and never touches shortData.
     */
    private static byte[] byteData = {-82, 7, -15, -38, 5, 11, -3, 11, -20, 36, -19, 35};

    /**
     * Argument 0 is the target name as a String and argument 1 the JSONObject payload, both handed
     * unchanged to the scope.
     */
    public static Object dispatchJsonResult(Scope scope, List<Object> args) {
        scope.dispatchJson(getArg(args, 0, String.class), getArg(args, 1, JSONObject.class));
        return null;
    }

    public final Object startListener(Scope scope, List<Object> args, Context2 registry) {
        var listener = getArg(args, 0, ArgumentType.class);
        // A missing or mistyped listener argument means nothing is posted; otherwise the listener,
        // registry and scope are handed to a task run through scope.post.
        if ( listener != null ) {
        scope.post(new SdkBridgeFunctions$3(listener, registry, scope));
        }
        return null;
    }

    public static Object getSessionInfo(final Scope scope) {
        return scope.getSessionInfo();
    }

    public static Object getContext(final Scope scope) {
        return scope.getContext();
    }

    public static long getTimestamp() {
        return TimeUtils.getCurrentTimeMillis();
    }

    public static JSONObject getDeviceJson() {
        // Reading the counters once keeps all four values from the same returned touch record.
        final var counters = getCounters();
        return JsonUtils.build(counters.getX(), counters.getY(), counters.getTimeMillis(), counters.getElapsedRealtime());
    }

    public static long getStorageSize() {
        // Returns the last touch's time, which getDeviceJson passes third.
        return getCounters().getTimeMillis();
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getActivity();
    }

    public static AdEventPayload createSessionModel() {
        return new AdEventPayload();
    }

    public static JsBridge createSessionTracker() {
        return new JsBridge();
    }

    public final Object dispatchEvent(final List<Object> args) {
        final String name;
        final List<Object> values;
        final EventDispatcher dispatcher;
        name = getArg(args, 0, String.class);
        values = getArgList(args, 1);
        dispatcher = ManagerRegistry.getInstance().getDispatcher();
        // With no dispatcher registered the event is dropped silently, and the caller still
        // receives null.
        if ( dispatcher != null ) {
            dispatcher.dispatch(name, values);
        }

        return null;
    }

    public static JSONObject getParamsJson(final Scope scope) {
        return scope.getParams();
    }

    public static Object forwardCall(final List<Object> args) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 272696305;
        short shift = (short) (ViewConfiguration.getTouchSlop() >> 8);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The log tag is built at run time from platform values passed to decodeString, interned,
        // and logged with argument 0 as the message.
        DebugLog.log(decodeString(start, shift, -90194213 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (byte) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "", 0) - 95).intern(), getArg(args, 0, String.class));
        return null;
    }

    public static String getPackageName(Scope scope) {
        return scope.getDevice().getPackageName();
    }

    public static String getSessionId(Scope scope) {
        return scope.getSessionInfo().getSessionId();
    }

    public static String getDeviceId(Scope scope) {
        return scope.getSessionInfo().getDeviceId();
    }

    public static String getUserId(Scope scope) {
        return scope.getSessionInfo().getUserId();
    }

    public static String getAppKey(Scope scope) {
        return scope.getSessionInfo().getAppKey();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    public static String getAdTypeName(List<Object> args) {
        // toLowerCase without a Locale uses the device default locale, so the returned name
        // follows that locale's case rules.
        return ISAdQualityAdType.fromInt(getArg(args, 0, Integer.class)).name().toLowerCase();
    }

    public static boolean isEnabled() {
        return SdkConfig.getInstance().isEnabled();
    }

    public static boolean isDebugMode() {
        return SdkConfig.getInstance().isDebugMode();
    }

    public static double getSampleRate() {
        return SdkConfig.getInstance().getSampleRate();
    }

    public static JSONObject getAppConfigJson() {
        return JsonUtils.wrap(SdkConfig.getInstance().getConfig());
    }

    public static JSONObject getConfigJson() {
        return SdkConfig.getInstance().getSettings().getJson();
    }

    public static String getConfigSource() {
        return SdkConfig.getInstance().getSettings().getSource();
    }

    public static JSONObject getSettingsJson() {
        return SdkConfig.getInstance().getSettings().getExtra();
    }

    public static Object lookupValue(List<Object> args) {
        final String key;
        key = getArg(args, 0, String.class);
        return SdkConfig.getInstance().getSettings().lookup(key);
    }

    private static Counters getCounters() {
        return ViewTouchTracker.getInstance().getLastTouch();
    }

    // Decodes an obfuscated string from the embedded data table using the shared decode state.
    private static String decodeString(int start, short shift, int firstChar, byte key, int length) {
        String result;
        // All DecodeState fields are static, so concurrent calls without this lock would overwrite
        // each other's index and previous character.
        synchronized (DecodeState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int lengthBase = SdkBridgeFunctions.lengthOffset;
            int count = length + lengthBase;
            // Only the exact sum -1 triggers the table lookup; any other non-positive count leads
            // to an empty result.
            boolean lengthFromData = count == -1;
            if (lengthFromData) {
                byte[] data = byteData;
                if (data != null) {
                    count = (byte) (data[keyOffset + start] + lengthBase);
                } else {
                    count = (short) (shortData[keyOffset + start] + lengthBase);
                }
            }
            if (count > 0) {
                // The read index starts at the entry for the last character and is decremented, so
                // the table is consumed backward.
                DecodeState.index = start + count - 2 + keyOffset + (lengthFromData ? 1 : 0);
                DecodeState.key = key;
                DecodeState.current = (char) (firstChar + charOffset);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.position = 1;
                while (DecodeState.position < count) {
                    byte[] data = byteData;
                    if (data != null) {
                        byte value = data[DecodeState.index--];
                        // Each character is the previous one plus the shifted table value XORed
                        // with the key; for example previous 97, shifted value 3 and key 0 give
                        // 100.
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ DecodeState.key));
                    } else {
                        short value = shortData[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + shift) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.position++;
                }
            }
            // When count is zero or negative the builder is still empty, so an empty string is
            // returned.
            result = builder.toString();
        }
        return result;
    }

    /**
     * Each create method returns a new instance per call; the bridge keeps no reference to it.
     */
    public static MessageBridge createNetworkRequest() {
        return new MessageBridge();
    }

    public static MetricsCollector createMetricsCollector() {
        return new MetricsCollector();
    }
}
