/*
 * Holds one ad event's payload and exposes it through invoke, which turns a function name into an
 * operation index and then reads or changes that state. The state is two optional EventInfo
 * values, five URL lists and a JSON object of creative fields (title, description, icon, image,
 * call to action, click url). The list adders keep each list free of duplicates and empty strings,
 * and hasPendingUrls and toJson read back what the earlier calls stored. invoke builds each
 * candidate name at call time with decodeShifted or decodeXor, and both of them lock shared static
 * cipher state while they work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdEventPayload extends BridgeBase implements BridgeHandler {
    /**
     * Key passed to XorCipher.prepare and mixed into every output char in decodeXor; it is static
     * and shared by all decodeXor calls.
     */
    private static long xorKey = -2209947779230674584L;
    /**
     * Subtracted from every char in decodeShifted after delta is added, so the net shift per char
     * is delta minus charShift.
     */
    private static int charShift = 42;
    /**
     * Stays null until setPrimaryEvent receives a non-null event; a later null never clears it,
     * and the same holds for secondaryEvent.
     */
    private EventInfo primaryEvent;
    private EventInfo secondaryEvent;
    /**
     * When filled through the add helpers, the lists keep insertion order and hold no duplicates
     * or empty strings; the getters and invoke hand out these same list objects, so a caller can
     * change them directly.
     */
    private final List<String> pixelUrls = new ArrayList<>();
    private final List<String> clickUrls = new ArrayList<>();
    private final List<String> viewUrls = new ArrayList<>();
    private final List<String> errorUrls = new ArrayList<>();
    private final List<String> redirectUrls = new ArrayList<>();
    /**
     * Not final because setData swaps in a whole new object; the title, description and other
     * fields all live inside it under constant keys.
     */
    private JSONObject data = new JSONObject();

    /**
     * Returns the live list rather than a copy, so edits by the caller change what toJson later
     * writes.
     */
    private List<String> getPixelUrls() {
        return pixelUrls;
    }

    private List<String> getClickUrls() {
        return clickUrls;
    }

    private List<String> getViewUrls() {
        return viewUrls;
    }

    private List<String> getErrorUrls() {
        return errorUrls;
    }

    private List<String> getRedirectUrls() {
        return redirectUrls;
    }

    private EventInfo getPrimaryEvent() {
        return primaryEvent;
    }

    private EventInfo getSecondaryEvent() {
        return secondaryEvent;
    }

    /**
     * Each single adder and list adder passes its own target list to the shared dedup helpers,
     * which keeps the rules the same for all five lists.
     */
    private void addPixelUrl(String url) {
        addUniqueUrl(url, pixelUrls);
    }

    private void addPixelUrls(List<String> urls) {
        addAllUniqueUrls(urls, pixelUrls);
    }

    private void addClickUrl(String url) {
        addUniqueUrl(url, clickUrls);
    }

    private void addClickUrls(List<String> urls) {
        addAllUniqueUrls(urls, clickUrls);
    }

    private void addViewUrl(String url) {
        addUniqueUrl(url, viewUrls);
    }

    private void addViewUrls(List<String> urls) {
        addAllUniqueUrls(urls, viewUrls);
    }

    private void addErrorUrl(String url) {
        addUniqueUrl(url, errorUrls);
    }

    private void addErrorUrls(List<String> urls) {
        addAllUniqueUrls(urls, errorUrls);
    }

    private void addRedirectUrl(String url) {
        addUniqueUrl(url, redirectUrls);
    }

    private void addRedirectUrls(List<String> urls) {
        addAllUniqueUrls(urls, redirectUrls);
    }

    /**
     * A null argument is ignored, so the event set before stays in place.
     */
    private void setPrimaryEvent(EventInfo event) {
        if (event != null) {
            primaryEvent = event;
        }
    }

    private void setSecondaryEvent(EventInfo event) {
        if (event != null) {
            secondaryEvent = event;
        }
    }

    private String getTitle() {
        // optString returns an empty string for a missing key, so a title that was never set reads
        // as "" and not as null; the other field getters behave the same way.
        return data.optString(TextConstants.textConstant23);
    }

    /**
     * In org.json, putting a null value removes the key, so passing null clears the field; a
     * JSONException is swallowed and leaves data as it was.
     */
    private void setTitle(String value) {
        try {
            data.put(TextConstants.textConstant23, value);
        } catch (JSONException ignored) {
        }
    }

    private String getDescription() {
        return data.optString(TextConstants.textConstant24);
    }

    private void setDescription(String value) {
        try {
            data.put(TextConstants.textConstant24, value);
        } catch (JSONException ignored) {
        }
    }

    private String getIconUrl() {
        return data.optString(TextConstants.textConstant26);
    }

    private void setIconUrl(String value) {
        try {
            data.put(TextConstants.textConstant26, value);
        } catch (JSONException ignored) {
        }
    }

    private String getImageUrl() {
        return data.optString(TextConstants.textConstant25);
    }

    private void setImageUrl(String value) {
        try {
            data.put(TextConstants.textConstant25, value);
        } catch (JSONException ignored) {
        }
    }

    private String getCtaText() {
        return data.optString(TextConstants.textConstant27);
    }

    private void setCtaText(String value) {
        try {
            data.put(TextConstants.textConstant27, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns the live object, so changes made by the caller go straight into this payload and
     * into toJson's output.
     */
    private JSONObject getData() {
        return data;
    }

    private void setData(JSONObject source) {
        // The whole field object is replaced by the result of JsonUtils.copy, so fields set before
        // this call are gone unless the source holds them.
        data = JsonUtils.copy(source);
    }

    /**
     * Stores one click url inside data, apart from the clickUrls list; it reaches toJson only as
     * part of the nested data string.
     */
    private void setClickUrl(String url) {
        try {
            data.put(TextConstants.textConstant34, url);
        } catch (JSONException ignored) {
        }
    }

    private String getClickUrl() {
        return data.optString(TextConstants.textConstant34);
    }

    // Adds the url unless it is empty or already present
    private static void addUniqueUrl(final String url, final List<String> collection) {
        // A null list is a no-op, and TextUtils.isEmpty rejects both null and "". contains is a
        // linear scan, so each add costs time in proportion to the list size. Example: adding "a"
        // to ["a"] leaves ["a"], and adding "" changes nothing.
        if (collection != null
                && !TextUtils.isEmpty(url)
                && !collection.contains(url)) {
            collection.add(url);
        }
    }


    /**
     * A null source is ignored. Each element is read as a String, so a raw List arriving from
     * invoke must hold only strings or the loop throws ClassCastException.
     */
    private static void addAllUniqueUrls(final List<String> from, final List<String> to) {
        if (from == null) {
            return;
        }
        for (String url : from) {
            addUniqueUrl(url, to);
        }
    }

    /**
     * Returns a boxed Boolean. Only the pixel, click and redirect lists count, so a payload with
     * only view or error urls gives false: with viewUrls=["v"] and all other lists empty, the
     * result is false.
     */
    private Object hasPendingUrls() {
        boolean isSet = false;
        if (pixelUrls.size() > 0 || clickUrls.size() > 0 || redirectUrls.size() > 0) {
            isSet = true;
        }
        return isSet;
    }

    /**
     * Builds a new object on every call, so changes made to the result later do not flow back into
     * this payload.
     */
    private JSONObject toJson() {
        JSONObject item = new JSONObject();
        // One try block covers every put, so a JSONException part way through returns the object
        // filled up to that point.
        try {
            if (primaryEvent != null) {
                // Events are written as their getValue result, and an unset event leaves its key
                // out.
                item.put(TextConstants.textConstantPrimary, primaryEvent.getValue());
            }

            if (secondaryEvent != null) {
                item.put(TextConstants.textConstantSecondary, secondaryEvent.getValue());
            }

            // Empty lists are left out instead of being written as empty arrays. The list keys
            // reuse constants that data uses for its own fields, but they never clash because data
            // is nested on its own.
            if (pixelUrls.size() > 0) {
                item.put(TextConstants.textConstant23, new JSONArray(pixelUrls));
            }
            if (clickUrls.size() > 0) {
                item.put(TextConstants.textConstant26, new JSONArray(clickUrls));
            }

            if (viewUrls.size() > 0) {
                item.put(TextConstants.textConstant27, new JSONArray(viewUrls));
            }

            if (errorUrls.size() > 0) {
                item.put(TextConstants.textConstant25, new JSONArray(errorUrls));
            }
            if (redirectUrls.size() > 0) {
                item.put(TextConstants.textConstant24, new JSONArray(redirectUrls));
            }
            // data is nested as its string form, not as a JSON object, and only when it holds at
            // least one key.
            if (data.length() > 0) {
                item.putOpt(TextConstants.textConstant22, data.toString());
            }
        } catch (JSONException ignored) {
        }
        return item;
    }

    /**
     * Resolves functionName in two steps: a switch on its hash code, then a full string comparison
     * that sets the operation index. A second switch on that index then runs the operation.
     * Calling hashCode on a null name throws NullPointerException.
     */
    @Override
    public final Object invoke(final String functionName,
                               final List<Object> args,
                               final AdContext adContext) {
        // Function names are stored encoded, so the name is first resolved to an operation index
        int index = -1;
        // Different strings can share a hash code, so each case checks the name with equals before
        // it sets an index; a name that fails the check or hits no case leaves index at -1.
        switch (functionName.hashCode()) {
            case -1836320845: {
                // Each candidate name is rebuilt on every call from the decoder, and its arguments
                // are computed from the platform calls shown; the interned result is then compared
                // with equals.
                if (functionName.equals(decodeShifted("",
                        12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true,
                        View.combineMeasuredStates(0, 0) + 5, Gravity.getAbsoluteGravity(0, 0) + 144).intern())) {
                    index = 7;
                }
                break;
            }
            case -1833890347: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Names that match in this way go through decodeXor, with a seed computed from a
                // platform call, instead of decodeShifted.
                if (functionName.equals(decodeXor("",
                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    index = 9;
                }
                break;
            }
            case -1803337567: {
                if (functionName.equals(decodeXor("",
                        -1 - android.os.Process.getGidForName("")).intern())) {
                    index = 27;
                }
                break;
            }
            case -1712168770: {
                if (functionName.equals(decodeXor("",
                        TextUtils.getCapsMode("", 0, 0)).intern())) {
                    index = 14;
                }
                break;
            }
            case -1409157227: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (functionName.equals(decodeShifted("",
                        14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), false,
                        1 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        147 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    index = 0;
                }
                break;
            }
            case -1362450249: {
                if (functionName.equals(decodeShifted("",
                        15 - TextUtils.indexOf("", ""), false, 9 - View.getDefaultSize(0, 0),
                        192 - AndroidCharacter.getMirror('0')).intern())) {
                    index = 33;
                }
                break;
            }
            case -1273813711: {
                if (functionName.equals(decodeShifted("",
                        17 - View.combineMeasuredStates(0, 0), true, 15 - (android.os.Process.myPid() >> 22),
                        145 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    index = 23;
                }
                break;
            }
            case -1249364341: {
                float complexToFloat = TypedValue.complexToFloat(0);
                int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
                int shift = 6 - Color.alpha(0);
                float complexToFloat1 = TypedValue.complexToFloat(0);
                if (functionName.equals(decodeShifted("", count, false, shift,
                        (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 144).intern())) {
                    index = 31;
                }
                break;
            }
            case -1245993915: {
                if (functionName.equals(decodeXor("",
                        ViewConfiguration.getMinimumFlingVelocity() >> 16).intern())) {
                    index = 22;
                }
                break;
            }
            case -1190960472: {
                if (functionName.equals(decodeXor("",
                        ViewConfiguration.getFadingEdgeLength() >> 16).intern())) {
                    index = 29;
                }
                break;
            }
            case -1099149698: {
                if (functionName.equals(decodeShifted("",
                        22 - Color.green(0), true, KeyEvent.keyCodeFromString("") + 14,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 142).intern())) {
                    index = 6;
                }
                break;
            }
            case -1091371232: {
                int count = ExpandableListView.getPackedPositionGroup(0L) + 13;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float length = PointF.length(0.0F, 0.0F);
                if (functionName.equals(decodeShifted("", count,
                        false, 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        145 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    index = 8;
                }
                break;
            }
            case -1016025794: {
                int count = 11 - TextUtils.indexOf("", '0');
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (functionName.equals(decodeShifted("", count, true,
                        4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        142 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    index = 10;
                }
                break;
            }
            case -924327250: {
                if (functionName.equals(decodeShifted("",
                        TextUtils.indexOf("", '0', 0) + 15, true,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 140).intern())) {
                    index = 12;
                }
                break;
            }
            case -905814529: {
                if (functionName.equals(decodeXor("",
                        View.MeasureSpec.getMode(0)).intern())) {
                    index = 32;
                }
                break;
            }
            case -890333697: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (functionName.equals(decodeShifted("",
                        16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), false,
                        KeyEvent.keyCodeFromString("") + 15, 144 - (byte) KeyEvent.getModifierMetaStateMask())
                        .intern())) {
                    index = 5;
                }
                break;
            }
            case -887729623: {
                int count = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int shift = 11 - Drawable.resolveOpacity(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (functionName.equals(decodeShifted("", count, false,
                        shift, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 143).intern())) {
                    index = 1;
                }
                break;
            }
            case -869156349: {
                if (functionName.equals(decodeShifted("", 5 - ExpandableListView.getPackedPositionChild(0L),
                        true, Color.argb(0, 0, 0, 0) + 4, ImageFormat.getBitsPerPixel(0) + 149).intern())) {
                    index = 34;
                }
                break;
            }
            case -747967915: {
                if (functionName.equals(decodeShifted("",
                        9 - TextUtils.indexOf("", '0', 0), true, 9 - View.resolveSize(0, 0),
                        141 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    index = 13;
                }
                break;
            }
            case -333660891: {
                if (functionName.equals(decodeXor("",
                        ViewConfiguration.getScrollBarSize() >> 8).intern())) {
                    index = 24;
                }
                break;
            }
            case -259609707: {
                if (functionName.equals(decodeXor("",
                        ViewConfiguration.getKeyRepeatDelay() >> 16).intern())) {
                    index = 28;
                }
                break;
            }
            case -140869031: {
                if (functionName.equals(decodeXor("",
                        View.resolveSizeAndState(0, 0, 0)).intern())) {
                    index = 20;
                }
                break;
            }
            case 20418827: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (functionName.equals(decodeShifted("",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14, true,
                        7 - KeyEvent.keyCodeFromString(""), 146 - View.MeasureSpec.getMode(0)).intern())) {
                    index = 17;
                }
                break;
            }
            case 108267695: {
                if (functionName.equals(decodeXor("",
                        ExpandableListView.getPackedPositionType(0L)).intern())) {
                    index = 25;
                }
                break;
            }
            case 177098421: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float minVolume = AudioTrack.getMinVolume();
                if (functionName.equals(decodeShifted("",
                        12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), false,
                        10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 142).intern())) {
                    index = 15;
                }
                break;
            }
            case 213978610: {
                if (functionName.equals(decodeShifted("",
                        Color.rgb(0, 0, 0) + 16777238, false, 22 - TextUtils.getOffsetAfter("", 0),
                        143 - View.MeasureSpec.getSize(0)).intern())) {
                    index = 18;
                }
                break;
            }
            case 779164621: {
                if (functionName.equals(decodeShifted("",
                        17 - TextUtils.lastIndexOf("", '0'), true, 8 - Color.argb(0, 0, 0, 0),
                        146 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    index = 19;
                }
                break;
            }
            case 801466981: {
                if (functionName.equals(decodeXor("",
                        KeyEvent.normalizeMetaState(0)).intern())) {
                    index = 11;
                }
                break;
            }
            case 1195083870: {
                float length = PointF.length(0.0F, 0.0F);
                if (functionName.equals(decodeXor("",
                        length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern())) {
                    index = 16;
                }
                break;
            }
            case 1323380041: {
                if (functionName.equals(decodeXor("",
                        Drawable.resolveOpacity(0, 0)).intern())) {
                    index = 2;
                }
                break;
            }
            case 1340011123: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (functionName.equals(decodeXor("",
                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern())) {
                    index = 3;
                }
                break;
            }
            case 1345250484: {
                if (functionName.equals(decodeXor("",
                        TextUtils.indexOf("", "")).intern())) {
                    index = 30;
                }
                break;
            }
            case 1939710523: {
                if (functionName.equals(decodeXor("",
                        android.os.Process.myTid() >> 22).intern())) {
                    index = 26;
                }
                break;
            }
            case 2108820561: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (functionName.equals(decodeShifted("",
                        18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), true,
                        5 - TextUtils.indexOf("", '0', 0), ImageFormat.getBitsPerPixel(0) + 145).intern())) {
                    index = 21;
                }
                break;
            }
            case 2109208793: {
                if (functionName.equals(decodeXor("",
                        View.resolveSize(0, 0)).intern())) {
                    index = 4;
                }
                break;
            }
            default:
                break;
        }
        // Indices 0 to 6, 20, 22, 24, 26, 28, 29, 31, 33 and 34 return a value. All the others
        // change state, leave the switch through break and return null, as index -1 also does.
        switch (index) {
            case 0: {
                // The URL getters return the live lists, as the private getters do.
                return getPixelUrls();
            }
            case 1: {
                return getClickUrls();
            }
            case 2: {
                return getRedirectUrls();
            }
            case 3: {
                return getErrorUrls();
            }
            case 4: {
                return getViewUrls();
            }
            case 5: {
                // Gives the event's getValue result, or null while no primary event has been set.
                return getPrimaryEvent() == null ? null : getPrimaryEvent().getValue();
            }
            case 6: {
                return getSecondaryEvent() == null ? null : getSecondaryEvent().getValue();
            }
            case 7: {
                // Each adder takes argument 0 through getArg with the expected type: a String for
                // the single forms and a raw List for the bulk forms.
                addPixelUrl(getArg(args, 0, String.class));
                break;
            }
            case 8: {
                addPixelUrls(getArg(args, 0, List.class));
                break;
            }
            case 9: {
                addClickUrl(getArg(args, 0, String.class));
                break;
            }
            case 10: {
                addClickUrls(getArg(args, 0, List.class));
                break;
            }
            case 11: {
                addViewUrl(getArg(args, 0, String.class));
                break;
            }
            case 12: {
                addViewUrls(getArg(args, 0, List.class));
                break;
            }
            case 13: {
                addErrorUrl(getArg(args, 0, String.class));
                break;
            }
            case 14: {
                addErrorUrls(getArg(args, 0, List.class));
                break;
            }
            case 15: {
                addRedirectUrl(getArg(args, 0, String.class));
                break;
            }
            case 16: {
                addRedirectUrls(getArg(args, 0, List.class));
                break;
            }
            case 17: {
                // The code goes through EventInfo.fromCode; if that gives null, setPrimaryEvent
                // keeps the previous event.
                setPrimaryEvent(EventInfo.fromCode(getArg(args, 0, Integer.class)));
                break;
            }
            case 18: {
                setSecondaryEvent(EventInfo.fromCode(getArg(args, 0, Integer.class)));
                break;
            }
            case 19: {
                // The field setters write into data, so a later setData call can replace what they
                // stored.
                setTitle(getArg(args, 0, String.class));
                break;
            }
            case 20: {
                return getTitle();
            }
            case 21: {
                setIconUrl(getArg(args, 0, String.class));
                break;
            }
            case 22: {
                return getIconUrl();
            }
            case 23: {
                setDescription(getArg(args, 0, String.class));
                break;
            }
            case 24: {
                return getDescription();
            }
            case 25: {
                setImageUrl(getArg(args, 0, String.class));
                break;
            }
            case 26: {
                return getImageUrl();
            }
            case 27: {
                setCtaText(getArg(args, 0, String.class));
                break;
            }
            case 28: {
                return getCtaText();
            }
            case 29: {
                // Returns the live data object.
                return getData();
            }
            case 30: {
                setData(getArg(args, 0, JSONObject.class));
                break;
            }
            case 31: {
                // Reads the single click url kept in data, not the clickUrls list returned at
                // index 1.
                return getClickUrl();
            }
            case 32: {
                setClickUrl(getArg(args, 0, String.class));
                break;
            }
            case 33: {
                // Boxed Boolean from hasPendingUrls.
                return hasPendingUrls();
            }
            case 34: {
                // A new JSONObject is built each time this index is called.
                return toJson();
            }
            default:
                break;

        }
        // Mutating operations and unknown names both return null, so the return value alone does
        // not show whether a name was recognised.
        return null;

    }

    // Decodes a literal by shifting each char, rotating the result and optionally reversing it
    private static String decodeShifted(String encoded, int length, boolean reverse, int rotation, int delta) {
        // Precondition: encoded must hold at least length chars, since the loop reads chars[0] to
        // chars[length-1].
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // ShiftCipher's index, current and rotation are shared static fields, so the lock keeps
        // concurrent calls from overwriting each other's loop state.
        synchronized (ShiftCipher.lock) {
            char[] decoded = new char[length];
            ShiftCipher.index = 0;
            // Each output char is input plus delta minus charShift, wrapped to 16 bits. Example:
            // input 'A' (65) with delta 50 gives 65+50-42 = 73, which is 'I'.
            while (ShiftCipher.index < length) {
                ShiftCipher.current = chars[ShiftCipher.index];
                decoded[ShiftCipher.index] = (char) (ShiftCipher.current + delta);
                decoded[ShiftCipher.index] -= charShift;
                ShiftCipher.index++;
            }
            // Rotates left by rotation places: the first rotation chars move to the end. Example:
            // length 5, rotation 2, "ABCDE" becomes "CDEAB". A rotation larger than length makes
            // arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                ShiftCipher.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftCipher.rotation, ShiftCipher.rotation);
                System.arraycopy(copy, ShiftCipher.rotation, decoded, 0, length - ShiftCipher.rotation);
            }
            // Reversal runs after rotation, so the order matters: "ABCDE" with rotation 2 and then
            // reversal gives "BAEDC", not the result of reversing first.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipher.index = 0;
                while (ShiftCipher.index < length) {
                    reversed[ShiftCipher.index] = decoded[length - ShiftCipher.index - 1];
                    ShiftCipher.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes a literal with a rolling XOR; the first four chars only seed the key
    private static String decodeXor(String encoded, int seed) {
        // Only the conversion to a char array happens before the lock; all use of the shared
        // XorCipher fields happens inside it.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // XorCipher's position and offset are shared static fields, so they may only be touched
        // while holding its lock.
        synchronized (XorCipher.lock) {
            // The array from prepare must hold at least four chars: the loop uses its first four
            // as key chars, and the String built at the end skips them.
            char[] decoded = XorCipher.prepare(xorKey, chars, seed);
            XorCipher.position = 4;
            // Each char from index 4 on is XORed with one of the first four chars (position mod 4)
            // and with offset times xorKey, and the cast keeps the low 16 bits. Example: position
            // 6 uses decoded[2] and 2*xorKey.
            while (XorCipher.position < decoded.length) {
                XorCipher.offset = XorCipher.position - 4;
                decoded[XorCipher.position] = (char) (int) (decoded[XorCipher.position]
                        ^ decoded[XorCipher.position % 4] ^ XorCipher.offset * xorKey);
                XorCipher.position++;
            }
            // The first four chars only seed the key and are left out, so the result is four chars
            // shorter than the array.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
