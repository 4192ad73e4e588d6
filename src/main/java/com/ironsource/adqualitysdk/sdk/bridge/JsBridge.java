/*
 * Holds an app key, user id, token, an ordered list of distinct tags, an optional settings model
 * and a separate free-form JSON object, and exposes them through dispatch, which takes a method
 * name and an argument list. dispatch first turns the name into an action code by switching on its
 * hash and confirming with equals against a decoded constant, then runs the matching private
 * getter or setter. The typed fields and the custom object are independent stores; toJson joins
 * them into one fresh snapshot, with the custom object embedded as a string. Most methods also
 * advance two static counters, flowState and flowSeed, which every instance shares. decode and
 * decodeShifted rebuild the name constants and guard their shared loop state with locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge extends BridgeBase implements BridgeHandler {

    /**
     * Static, so every instance and thread updates this same pair. Each update reduces a sum
     * modulo 128, which keeps both in 0..127, and the parity of that sum picks the branch in
     * several methods.
     */
    private static int flowState = 1;
    private static int flowSeed = 0;
    /**
     * Source characters for decode. It copies a slice starting at spec[0], so every spec range
     * must lie inside this array.
     */
    private static char[] charTable = {};
    /**
     * Subtracted from every character in decodeShifted after the per-call offset has been added.
     */
    private static int charOffset = 23;
    /**
     * Free-form custom data, kept apart from the typed fields below. The InJson setters write
     * string entries here, and toJson embeds the whole object as one string.
     */
    private final JSONObject json = new JSONObject();

    private String appKey;
    private String userId;
    private String token;
    /**
     * Kept in insertion order; addTag keeps it free of null, empty and repeated strings.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * Stays null until a value is set. toJson and dispatch action 2 check for null before calling
     * getValue.
     */
    private SettingsModel settings;

    private String getAppKey() {
        int seed = flowSeed;
        int step = seed + 23;
        flowState = step % 128;
        int parity = step % 2;
        String value = appKey;
        int nextStep = seed + 71;
        flowState = nextStep % 128;
        // With the initial flowSeed of 0, step is 23 and nextStep is 71. Because 71 is odd, the
        // ternary yields 9 and the stored key is returned.
        if ((nextStep % 2 == 0 ? 25 : 9) == 9) {
            return value;
        }
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setAppKey(String str) {
        int step = flowState + 25;
        int seed = flowSeed = step % 128;
        int parity = step % 2;
        // Stores the key exactly as given, null or empty included; hasData treats both of those as
        // unset.
        this.appKey = str;
        int nextStep = seed + 45;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private SettingsModel getSettings() {
        int step = flowState + 71;
        int seed = flowSeed = step % 128;
        int parity = step % 2;
        // Returns the field itself, which is null when no settings have been stored.
        SettingsModel current = this.settings;
        int nextStep = seed + 51;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return current;
    }

    private void setSettings(SettingsModel value) {
        int step = flowState + 7;
        flowSeed = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        this.settings = value;
        if (odd == 0) {
            return;
        }
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private String getUserId() {
        int step = flowState + 77;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 85 : 8) != 85) {
            return this.userId;
        }
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setUserId(String str) {
        int state = flowState;
        int step = state + 73;
        flowSeed = step % 128;
        int parity = step % 2;
        this.userId = str;
        // This second write starts again from the flowState read at entry, so it replaces the
        // first value written to flowSeed.
        int nextStep = state + 33;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private String getToken() {
        // Reads flowSeed and writes both counters. For example, flowSeed 0 gives step 111 and
        // flowState 111, then nextStep 236 and flowSeed 108.
        int step = flowSeed + 111;
        int state = flowState = step % 128;
        int parity = step % 2;
        String value = this.token;
        int nextStep = state + 125;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private void setToken(String str) {
        int seed = flowSeed;
        int step = seed + 85;
        flowState = step % 128;
        int parity = step % 2;
        int none = 0;
        int odd = parity == 0 ? 0 : 1;
        this.token = str;
        if (odd != 0) {
            seed += 69;
            flowState = seed % 128;
            if ((seed % 2 == 0 ? 1 : none) != 1) {
                return;
            }
            try {
                ((JsBridge) null).superHashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private List<String> getTags() {
        int state = flowState;
        int step = state + 105;
        flowSeed = step % 128;
        int parity = step % 2;
        // Returns the live list rather than a copy, so changes a caller makes to it show up in
        // hasData and toJson.
        List<String> list = this.tags;
        int nextStep = state + 75;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return list;
        }
        try {
            int trap = 59 / 0;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void addTag(String str) {
        int step = flowSeed + 109;
        flowState = step % 128;
        if (step % 2 == 0) {
            boolean empty = TextUtils.isEmpty(str);
            int marker;
            try {
                int trap = 4 / 0;
                marker = !empty ? 30 : 56;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 56) {
                return;
            }
        } else if ((!TextUtils.isEmpty(str) ? 73 : 86) != 73) {
            return;
        }
        // contains compares with equals, so adding "x" twice leaves one entry. The counter update
        // runs only when a tag is actually added.
        if ((!this.tags.contains(str) ? 45 : 50) != 50) {
            int nextStep = flowState + 39;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            this.tags.add(str);
        }
    }

    private void addTags(List<String> list) {
        int step = flowSeed + 115;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // Each element goes through addTag, so the same empty and duplicate filtering applies,
            // and the order of first appearance is kept.
            Iterator<String> it = list.iterator();
            while (true) {
                if ((it.hasNext() ? 40 : 74) != 40) {
                    return;
                }
                int nextStep = flowSeed + 69;
                flowState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 32 : 54) == 54) {
                    addTag(it.next());
                    continue;
                }
                addTag(it.next());
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        list.iterator();
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private String getAppKeyFromJson() {
        int step = flowState + 39;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 98 : 32) == 32) {
            // optString returns an empty string, not null, for an absent key, so a caller cannot
            // tell a missing entry from an empty one.
            return this.json.optString(JsonKeys.APP_KEY);
        }
        this.json.optString(JsonKeys.APP_KEY);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setAppKeyInJson(String str) {
        int step = flowState + 123;
        flowSeed = step % 128;
        int parity = step % 2;
        try {
            // With org.json, a null value removes the key instead of storing null. A JSONException
            // returns at once and skips the second counter update.
            this.json.put(JsonKeys.APP_KEY, str);
        } catch (JSONException unused) {
            return;
        }
        int nextStep = flowSeed + 103;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 24 : 62) == 62) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private String getUserIdFromJson() {
        int step = flowState + 43;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return this.json.optString(JsonKeys.USER_ID);
        }
        this.json.optString(JsonKeys.USER_ID);
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setUserIdInJson(String str) {
        int step = flowSeed + 113;
        flowState = step % 128;
        int parity = step % 2;
        try {
            // Writes into the custom object only; the userId field that hasData and toJson read is
            // left unchanged.
            this.json.put(JsonKeys.USER_ID, str);
        } catch (JSONException unused) {
            return;
        }
        int nextStep = flowSeed + 117;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private Object getTokenFromJson() {
        int step = flowSeed + 87;
        flowState = step % 128;
        int parity = step % 2;
        // The method is declared to return Object, but the value is the String from optString, so
        // it is empty rather than null when the key is absent.
        String value = this.json.optString(JsonKeys.TOKEN);
        int nextStep = flowSeed + 83;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private void setTokenInJson(String str) {
        int step = flowSeed + 57;
        flowState = step % 128;
        int two = 2;
        int parity = step % 2;
        try {
            // Like the other InJson setters, this touches only the custom object and leaves the
            // token field alone.
            this.json.put(JsonKeys.TOKEN, str);
        } catch (JSONException unused) {
            return;
        }
        int nextStep = flowSeed + 13;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 10 : two) == 10) {
            return;
        }
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private String getTagsFromJson() {
        int step = flowSeed + 43;
        flowState = step % 128;
        String value;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            // TAGS is read here as one string from the custom object; nothing in this class links
            // it to the tags list.
            value = this.json.optString(JsonKeys.TAGS);
            try {
                int trap = 42 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = this.json.optString(JsonKeys.TAGS);
        }
        int nextStep = flowState + 113;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private void setTagsInJson(String str) {
        int step = flowState + 115;
        flowSeed = step % 128;
        int parity = step % 2;
        try {
            // Stores a single string under TAGS in the custom object. toJson does not lift it out,
            // so it appears only inside the serialized custom data.
            this.json.put(JsonKeys.TAGS, str);
        } catch (JSONException unused) {
            return;
        }
        int nextStep = flowState + 21;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private JSONObject getJson() {
        int seed = flowSeed;
        int step = seed + 45;
        flowState = step % 128;
        if ((step % 2 == 0 ? 92 : 89) == 89) {
            // This is the live custom object, so edits made through it change what later calls to
            // toJson serialize.
            JSONObject obj = this.json;
            seed += 63;
            flowState = seed % 128;
            if ((seed % 2 == 0 ? 1 : 20) != 1) {
                return obj;
            }
            try {
                ((JsBridge) null).superHashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            ((JsBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private Object hasData() {
        int step = flowSeed + 69;
        flowState = step % 128;
        int parity = step % 2;
        boolean result;
        // True when any of the app key, user id or token is non-empty, or when at least one tag
        // exists. Settings and the custom object are ignored, so a bridge with only settings
        // stored reports false. For example, an empty appKey with userId "u" gives true.
        if ((TextUtils.isEmpty(this.appKey) ? 40 : 26) != 40 || !TextUtils.isEmpty(this.userId)
                || !TextUtils.isEmpty(this.token) || (this.tags.size() > 0 ? 68 : 92) == 68) {
            result = true;
        } else {
            int nextStep = flowState + 85;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            result = false;
        }
        return result;
    }

    private JSONObject toJson() {
        // A fresh object is built on each call, so snapshots share no state with each other; the
        // custom data is copied in only as a string.
        JSONObject jSONObject = new JSONObject();
        try {
            // putOpt skips null values, so an unset app key, user id or token leaves its key out,
            // while an empty string is still written.
            jSONObject.putOpt(JsonKeys.APP_KEY, this.appKey);
            if (this.settings != null) {
                int step = flowState + 55;
                flowSeed = step % 128;
                int parity = step % 2;
                // Settings are written as their getValue result, and only when a model is present.
                jSONObject.putOpt(JsonKeys.SETTINGS, this.settings.getValue());
            }
            jSONObject.putOpt(JsonKeys.USER_ID, this.userId);
            jSONObject.putOpt(JsonKeys.TOKEN, this.token);
            if (this.tags.size() > 0) {
                // Tags go in as a JSONArray only when the list is non-empty; an empty list leaves
                // the key out.
                jSONObject.putOpt(JsonKeys.TAGS, new JSONArray(this.tags));
                int step = flowSeed + 113;
                flowState = step % 128;
                int parity = step % 2;
            }
            // The custom object is added in its string form, not as a nested object, and only when
            // it holds at least one entry.
            if ((this.json.length() > 0 ? 37 : 92) != 92) {
                int step = flowSeed + 125;
                flowState = step % 128;
                int parity = step % 2;
                if ((parity == 0 ? 72 : 43) != 72) {
                    jSONObject.putOpt(JsonKeys.CUSTOM_DATA, this.json.toString());
                } else {
                    jSONObject.putOpt(JsonKeys.CUSTOM_DATA, this.json.toString());
                    ((JsBridge) null).superHashCode();
                    throw null;
                }
            }
        } catch (JSONException unused) {
            // the keys put so far are kept
        }
        // If a JSONException stopped the puts partway, the keys added before it stay in the object
        // that is returned.
        int step = flowSeed + 27;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 26 / 0;
                return jSONObject;
            } catch (Throwable th) {
                throw th;
            }
        }
        return jSONObject;
    }

    @Override
    public final Object dispatch(String str, List<Object> list, AdContext adContext) {
        // Switching on the hash narrows the name quickly. Each case then confirms with equals
        // against a decoded constant, because different strings can share a hash code.
        int hashCode = str.hashCode();
        // Starts at 8, and a case that matches without assigning it keeps that value. The case for
        // hash -1409157227 does this, so a match there routes to getTags.
        int action = 8;
        // Holds 15 unless the -1247838300 case overwrites it with 19. That is how those two cases
        // route to getTokenFromJson and getJson.
        int altAction = 15;
        int missMarker = 18;
        int mismatchMarker = 16;
        int one = 1;
        switch (hashCode) {
            case -2118395364:
                // A failed equals sets -1, which matches no case in the second switch, so dispatch
                // returns null.
                if ((str.equals(decode(new int[]{}, "", true).intern()) ? 0 : one) != 0) {
                    action = -1;
                    break;
                }
                action = 0;
                break;
            case -1836320845:
                if (str.equals(decode(new int[]{}, null, true).intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case -1700761801:
                if ((str.equals(decode(new int[]{}, "", false).intern()) ? 62 : mismatchMarker) != 62) {
                    action = -1;
                    break;
                }
                action = 4;
                break;
            case -1409157227:
                if ((str.equals(decode(new int[]{}, "", true).intern()) ? 59 : 14) != 59) {
                    action = -1;
                }
                break;
            case -1296571754: {
                // The length, rotation and offset passed to decodeShifted in this case are
                // computed at call time from platform calls, not written as literals.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = 18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int rotation = 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeShifted("", length, false, rotation,
                        126 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                    int step = flowSeed + 5;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        action = 16;
                        break;
                    }
                    action = 16;
                    break;
                }
                action = -1;
                break;
            }
            case -1247838300: {
                int length = -16777193 - Color.rgb(0, 0, 0);
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                // Set before the comparison, so a match in this case routes to getJson through
                // altAction.
                altAction = 19;
                if ((str.equals(decodeShifted("", length, false, measureSpec + 19, Color.alpha(0) + 127).intern())
                        ? 1 : 0) != 1) {
                    action = -1;
                    break;
                }
                action = altAction;
                break;
            }
            case -1207642840: {
                if (str.equals(decode(new int[]{}, "", true).intern())) {
                    int step = flowState + 57;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    action = 1;
                    break;
                }
                action = -1;
                break;
            }
            case -1091371232: {
                int length = Color.green(0) + 13;
                long uptimeMillis = SystemClock.uptimeMillis();
                if ((str.equals(decodeShifted("", length, true,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12,
                        KeyEvent.normalizeMetaState(0) + 126).intern()) ? 1 : 0) != 1) {
                    action = -1;
                    break;
                }
                int step = flowSeed + 39;
                flowState = step % 128;
                int parity = step % 2;
                action = 10;
                break;
            }
            case -869156349:
                if ((str.equals(decode(new int[]{}, "", false).intern()) ? 35 : 38) != 38) {
                    action = 21;
                    break;
                }
                action = -1;
                break;
            case -772930430: {
                float pointLength = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeShifted("",
                        19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), true,
                        View.MeasureSpec.getSize(0) + 10,
                        126 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }
            case -407028174: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeShifted("",
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15, true,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14,
                        126 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    action = 13;
                    break;
                }
                action = -1;
                break;
            }
            case -356418934: {
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
                int rotation = 8 - (KeyEvent.getMaxKeyCode() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeShifted("", length, false, rotation,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 124).intern())) {
                    // altAction still holds 15 at this point, so a match here routes to
                    // getTokenFromJson.
                    action = altAction;
                    break;
                }
                action = -1;
                break;
            }
            case -140869031:
                if (str.equals(decode(new int[]{}, "", false).intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            case 205499235: {
                if (str.equals(decodeShifted("",
                        MotionEvent.axisFromString("") + 22, true, 5 - View.combineMeasuredStates(0, 0),
                        View.getDefaultSize(0, 0) + 126).intern())) {
                    int step = flowState + 37;
                    flowSeed = step % 128;
                    if (step % 2 != 0) {
                        action = 12;
                        break;
                    }
                    action = 12;
                    break;
                }
                action = -1;
                break;
            }
            case 236043435:
                if (str.equals(decode(new int[]{}, "", false).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 770797430:
                if ((str.equals(decode(new int[]{}, "", false).intern()) ? 0 : one) != 0) {
                    action = -1;
                    break;
                }
                action = 2;
                break;
            case 779164621: {
                int length = 18 - View.MeasureSpec.getSize(0);
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if ((str.equals(decodeShifted("", length, true,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126).intern()) ? 37 : 32) != 32) {
                    action = 18;
                    break;
                }
                action = -1;
                break;
            }
            case 1308044955: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeShifted("",
                        12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), false,
                        1 - TextUtils.getOffsetAfter("", 0), 125 - ExpandableListView.getPackedPositionType(0L))
                        .intern())) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            }
            case 1396624783:
                if (str.equals(decodeShifted("",
                        MotionEvent.axisFromString("") + 12, true, TextUtils.indexOf("", '0', 0) + 6,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 124).intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case 1924460979: {
                if ((str.equals(decode(new int[]{}, "", false).intern()) ? 70 : missMarker) != 70) {
                    action = -1;
                    break;
                }
                int step = flowState + 111;
                flowSeed = step % 128;
                int parity = step % 2;
                action = 20;
                break;
            }
            case 1964255575:
                if (str.equals(decode(new int[]{}, "", false).intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case 2056496294: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeShifted("",
                        17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), true,
                        4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            }
            default:
                // An unrecognized hash gets the same -1 as a failed equals and ends with a null
                // result.
                action = -1;
                break;
        }
        // Getters return their value directly; setters either return null themselves or break to
        // the shared null return at the end.
        switch (action) {
            case 0:
                return getAppKey();
            case 1:
                setAppKey(getArg(list, 0, String.class));
                return null;
            case 2:
                // getSettings is called twice, once for the null check and once for the value; an
                // unset model gives null.
                if (getSettings() != null) {
                    return getSettings().getValue();
                }
                return null;
            case 3: {
                // The first argument is read as an Integer, unboxed, and turned into a model by
                // SettingsModel.fromValue before it is stored.
                setSettings(SettingsModel.fromValue(getArg(list, 0, Integer.class).intValue()));
                int step = flowSeed + 41;
                flowState = step % 128;
                int parity = step % 2;
                break;
            }
            case 4:
                return getUserId();
            case 5:
                setUserId(getArg(list, 0, String.class));
                break;
            case 6:
                return getToken();
            case 7:
                setToken(getArg(list, 0, String.class));
                break;
            case 8:
                return getTags();
            case 9:
                addTag(getArg(list, 0, String.class));
                break;
            case 10:
                // The first argument is read as a raw List, and each element is added through
                // addTag.
                addTags(getArg(list, 0, List.class));
                break;
            case 11:
                return getAppKeyFromJson();
            case 12:
                setAppKeyInJson(getArg(list, 0, String.class));
                break;
            case 13:
                return getUserIdFromJson();
            case 14:
                setUserIdInJson(getArg(list, 0, String.class));
                break;
            case 15:
                return getTokenFromJson();
            case 16:
                setTokenInJson(getArg(list, 0, String.class));
                break;
            case 17:
                return getTagsFromJson();
            case 18:
                setTagsInJson(getArg(list, 0, String.class));
                break;
            case 19:
                return getJson();
            case 20:
                return hasData();
            case 21:
                return toJson();
            default:
                break;
        }
        // Setters, and any name that resolved to -1, end here with null.
        return null;
    }

    // Rebuilds a string from the char table: optional bit decoding, rotation, reversal and offset.
    private static String decode(int[] spec, String bits, boolean reverse) {
        try {
            // Produces one byte per character for the bit step. A null bits skips that step
            // entirely; the case for hash -1836320845 passes null.
            byte[] bitBytes = (byte[]) (bits != null ? bits.getBytes("") : bits);
            String result;
            // The loop index is a static field of CharDecoderState, so the lock keeps concurrent
            // calls from sharing it in the middle of a loop.
            synchronized (CharDecoderState.lock) {
                // The spec layout is start, length, offset, rotation. A shorter spec or a slice
                // past the end of the table throws, and the catch passes that exception on
                // unchanged.
                int start = spec[0];
                int length = spec[1];
                int offset = spec[2];
                int rotation = spec[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bitBytes != null) {
                    char[] decoded = new char[length];
                    CharDecoderState.index = 0;
                    char previous = '\0';
                    while (CharDecoderState.index < length) {
                        if (bitBytes[CharDecoderState.index] == 1) {
                            // Each output char is twice the stored char plus its bit, minus the
                            // previous output char. For example, stored values 3 and 5 with bits 1
                            // and 0 give 3*2+1-0=7, then 5*2-7=3.
                            decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[CharDecoderState.index];
                        CharDecoderState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. For length 5 and rotation 2, tail is 3: "abcde"
                // becomes "cdeab", because the first two chars move to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, so swapping these two steps would give a different
                // string for the same spec.
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < length) {
                        reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1];
                        CharDecoderState.index++;
                    }
                    chars = reversed;
                }
                // The offset is subtracted from every char last, after the bit step, rotation and
                // reversal; spec[2] is the same value as offset.
                if (offset > 0) {
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < length) {
                        chars[CharDecoderState.index] = (char) (chars[CharDecoderState.index] - spec[2]);
                        CharDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes the original throwable on without wrapping it, checked exceptions included,
            // so callers see the real cause.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string by shifting each char, then optional rotation and reversal.
    private static String decodeShifted(String source, int length, boolean reverse, int rotation, int offset) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        // ShiftDecoderState holds the loop index and shift as static fields, so the lock keeps
        // concurrent calls from interleaving on them.
        synchronized (ShiftDecoderState.lock) {
            // The output length comes from the caller, not from source, so the first length chars
            // of source are read and the result has exactly that many chars.
            char[] shifted = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                // The net shift per char is offset minus charOffset. For example, a char of value
                // 10 with offset 30 and charOffset 23 becomes 17.
                shifted[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                shifted[ShiftDecoderState.index] -= charOffset;
                ShiftDecoderState.index++;
            }
            if (rotation > 0) {
                ShiftDecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // Same left rotation as in decode: the first shift chars move to the end and the
                // rest slide to the front.
                System.arraycopy(copy, 0, shifted, length - ShiftDecoderState.shift, ShiftDecoderState.shift);
                System.arraycopy(copy, ShiftDecoderState.shift, shifted, 0, length - ShiftDecoderState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = shifted[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                shifted = reversed;
            }
            result = new String(shifted);
        }
        return result;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so the throwable is rethrown as it is. The
     * declared return type lets callers write throw sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls the hashCode of the superclass directly, so no override in this class can take
        // part.
        return super.hashCode();
    }
}
