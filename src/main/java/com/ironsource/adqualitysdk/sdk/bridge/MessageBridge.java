/*
 * Holds a set of string properties for one bridged object and lets a generic caller reach them by
 * name through invoke. invoke hashes the requested name, confirms it against a decoded literal,
 * and maps it to an index. That index selects a private setter, a getter or the JSON export.
 * Setters read the first call argument as a String, and getters hand back the stored value. Every
 * accessor also steps two static counters modulo 128, and their parity picks branches, so all
 * instances share that state. Two static decoders, each holding a lock over static fields on a
 * helper class, produce the literals that names are compared against.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BridgeHandler so callers can drive it with a method name and an argument list. The
 * twelve String fields are read and written only by private accessors, and invoke is what
 * dispatches to those accessors.
 */
public class MessageBridge extends BridgeBase implements BridgeHandler {
    /**
     * stepCounter and cursor are static, so every instance and every call advance the same pair.
     * Each assignment reduces a non-negative sum by 128, keeping both in 0..127.
     */
    private static int stepCounter = 1;
    /**
     * Multiplier folded into every char that decryptString produces. Because it is a long, the
     * product is taken in 64-bit arithmetic, and only the low 16 bits survive the char cast.
     */
    private static long decodeKey = -7612144097639490785L;
    private static int cursor;
    /**
     * Subkey table that each decryptIntArray call clones, so nothing done to the copy reaches this
     * array. Indexes 0 to 17 of the copy are read for every block.
     */
    private static int[] decodeTable = {};
    /**
     * setPayload writes this field, but toJson does not include it, and it does not include extra
     * or label either.
     */
    private String payload;
    private String extra;
    private String version;
    private String category;
    private String campaignName;
    private String packageName;
    private String timestamp;
    private String targetUrl;
    private String sourceUrl;
    private String requestId;
    private String clickUrl;
    private String label;

    /**
     * Dispatch index 0. The value is stored before the second counter step, so the field is set
     * whichever branch that step selects.
     */
    private void setRequestId(String str) {
        // The first counter step sets cursor to (stepCounter + 49) mod 128. For example,
        // stepCounter 100 gives 149 mod 128 = 21.
        int i = stepCounter + 49;
        int i2 = cursor = i % 128;
        int i3 = i % 2;
        requestId = str;
        // stepCounter is then derived from the new cursor, so one call moves both counters in
        // sequence. The parity of i4 chooses the exit path.
        int i4 = i2 + 23;
        stepCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 81 : 22) != 81) {
            return;
        }
        try {
            int i5 = 31 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 1. Both counter steps start from the same stepCounter read, so cursor ends at
     * (stepCounter + 25) mod 128 and the first step's value is overwritten.
     */
    private String getRequestId() {
        int i = stepCounter;
        int i2 = i + 23;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        String str = requestId;
        int i4 = i + 25;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Dispatch index 6. As in getRequestId, the second step recomputes cursor from the original
     * stepCounter, leaving (stepCounter + 43) mod 128.
     */
    private void setSourceUrl(String str) {
        int i = stepCounter;
        int i2 = i + 61;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        sourceUrl = str;
        int i4 = i + 43;
        cursor = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Dispatch index 7, which is also invoke's starting index. A name in the -2118395364 bucket
     * that matches keeps 7 and ends up here.
     */
    private String getSourceUrl() {
        int i = cursor + 9;
        int i2 = stepCounter = i % 128;
        int i3 = i % 2;
        String str = sourceUrl;
        int i4 = i2 + 73;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Dispatch index 2. The field is assigned before the parity test on i3, so the new value is in
     * place whichever branch follows.
     */
    private void setTargetUrl(String str) {
        int i = cursor + 87;
        int i2 = i % 128;
        stepCounter = i2;
        int i3 = i % 2 == 0 ? 1 : 0;
        targetUrl = str;
        if (i3 == 1) {
            try {
                int i4 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Continues from the stepCounter value just written, not from a fresh read. With cursor 0:
        // stepCounter becomes 87, and cursor becomes (87 + 49) mod 128 = 8.
        i2 += 49;
        cursor = i2 % 128;
        int i4 = i2 % 2;
    }

    /**
     * Dispatch index 3. cursor is set from stepCounter + 5, and stepCounter is then set from that
     * new cursor + 63.
     */
    private String getTargetUrl() {
        int i = stepCounter + 5;
        int i2 = cursor = i % 128;
        int i3 = i % 2;
        String str = targetUrl;
        int i4 = i2 + 63;
        stepCounter = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Dispatch index 4. This setter only advances stepCounter and leaves cursor untouched.
     */
    private void setLabel(String str) {
        int i = cursor + 67;
        stepCounter = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        label = str;
        if (i2 != 1) {
            try {
                int i3 = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Dispatch index 5. It is declared to return Object but yields the String field, and both
     * parity branches read the same field.
     */
    private Object getLabel() {
        int i = stepCounter + 47;
        cursor = i % 128;
        String str;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            str = label;
        } else {
            str = label;
            try {
                int i2 = 96 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Dispatch index 8. i4 starts at 1, so the second test treats an odd (cursor + 99) as the
     * early-return case.
     */
    private void setClickUrl(String str) {
        int i = stepCounter + 61;
        int i2 = i % 128;
        cursor = i2;
        int i3 = i % 2;
        int i4 = 1;
        int i5 = i3 != 0 ? 1 : 0;
        clickUrl = str;
        if (i5 == 1) {
            try {
                int i6 = 82 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i2 += 99;
        stepCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : i4) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 9. Both steps write stepCounter from the same cursor read, so it ends at
     * (cursor + 125) mod 128.
     */
    private String getClickUrl() {
        int i = cursor;
        int i2 = i + 39;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        String str = clickUrl;
        int i4 = i + 125;
        stepCounter = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Dispatch index 10. The method returns early when (cursor + 57) is odd.
     */
    private void setCampaignName(String str) {
        int i = cursor;
        int i2 = i + 9;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        campaignName = str;
        int i4 = i + 57;
        stepCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 25 : 64) == 64) {
            return;
        }
        try {
            ((MessageBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 11. invoke produces 11 only in the 1330288580 bucket, when (cursor + 93) is
     * odd.
     */
    private String getCampaignName() {
        int i = cursor + 63;
        stepCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return campaignName;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 12. It is reached from two buckets: -2061646392 on any match, and 1243605525
     * when (stepCounter + 17) is odd.
     */
    private void setPackageName(String str) {
        int i = stepCounter;
        int i2 = i + 27;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        packageName = str;
        int i4 = i + 57;
        cursor = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Dispatch index 13. This getter writes stepCounter twice, each time from the cursor value
     * read on entry.
     */
    private String getPackageName() {
        int i = cursor;
        int i2 = i + 31;
        stepCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 5 : 58) == 58) {
            String str = packageName;
            i += 51;
            stepCounter = i % 128;
            if ((i % 2 == 0 ? 1 : 0) == 0) {
                return str;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 14. It is reached only from the 1390601082 bucket, when (stepCounter + 57) is
     * even.
     */
    private void setVersion(String str) {
        int i = stepCounter;
        int i2 = i + 13;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        version = str;
        int i4 = i + 1;
        cursor = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Dispatch index 15. The field is returned when (cursor + 15) is odd.
     */
    private String getVersion() {
        int i = cursor + 15;
        stepCounter = i % 128;
        if ((i % 2 == 0 ? 42 : 8) == 8) {
            return version;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 16. It is reached only from the -587837303 bucket, when (cursor + 69) is odd.
     */
    private void setTimestamp(String str) {
        int i = stepCounter + 9;
        int i2 = cursor = i % 128;
        int i3 = i % 2;
        timestamp = str;
        int i4 = i2 + 47;
        stepCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 54 : 52) != 52) {
            try {
                int i5 = 39 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Dispatch index 17. It is reached from 1243605525 when (stepCounter + 17) is even, and from
     * 1390601082 when (stepCounter + 57) is odd.
     */
    private String getTimestamp() {
        int i = cursor;
        int i2 = i + 3;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        String str = timestamp;
        int i4 = i + 93;
        stepCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) == 1) {
            return str;
        }
        try {
            ((MessageBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 18. The field is written before either parity test runs.
     */
    private void setCategory(String str) {
        int i = stepCounter;
        int i2 = i + 43;
        cursor = i2 % 128;
        int i3 = i2 % 2 != 0 ? 1 : 0;
        category = str;
        if (i3 != 1) {
            i += 45;
            cursor = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int i4 = 43 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        try {
            ((MessageBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 19. cursor ends at (stepCounter + 79) mod 128 because both steps start from
     * the same read.
     */
    private String getCategory() {
        int i = stepCounter;
        int i2 = i + 117;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        String str = category;
        int i4 = i + 79;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Dispatch index 20. The field is set before the parity test on (cursor + 71).
     */
    private void setPayload(String str) {
        int i = stepCounter + 17;
        int i2 = cursor = i % 128;
        int i3 = i % 2;
        payload = str;
        int i4 = i2 + 71;
        stepCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 21. It is declared to return Object and yields the payload String when
     * (cursor + 89) is odd.
     */
    private Object getPayload() {
        int i = cursor;
        int i2 = i + 21;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        String str = payload;
        int i4 = i + 89;
        stepCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            ((MessageBridge) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Dispatch index 22. Only stepCounter is advanced, to (cursor + 5) mod 128.
     */
    private void setExtra(String str) {
        int i = cursor + 5;
        stepCounter = i % 128;
        int i2 = i % 2 == 0 ? 40 : 62;
        extra = str;
        if (i2 == 40) {
            try {
                int i3 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Dispatch index 23. cursor is set from stepCounter + 103, and stepCounter is then set from
     * that new cursor + 99.
     */
    private Object getExtra() {
        int i = stepCounter + 103;
        int i2 = cursor = i % 128;
        int i3 = i % 2;
        String str = extra;
        int i4 = i2 + 99;
        stepCounter = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Builds the object returned for dispatch index 24 from nine of the twelve fields. putOpt
     * skips a pair whose value is null, so an unset field produces no key rather than a JSON null.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringConstants.textConstant32, requestId);
            json.putOpt(StringConstants.textConstant33, sourceUrl);
            json.putOpt(StringConstants.textConstant29, targetUrl);
            json.putOpt(StringConstants.textConstant28, clickUrl);
            json.putOpt(StringConstants.textConstant30, campaignName);
            json.putOpt(StringConstants.textConstant31, packageName);
            json.putOpt(StringConstants.textConstant34, version);
            json.putOpt(StringConstants.textConstant35, timestamp);
            json.putOpt(StringConstants.textConstant36, category);
        } catch (JSONException e) {
            return json;
        }
        int i = cursor + 99;
        stepCounter = i % 128;
        int i2 = i % 2;
        return json;
    }

    // Maps the call name to an accessor index, then runs that accessor.
    @Override
    public final Object invoke(String str, List<Object> list, AdContext adContext) {
        // First pass. The String hash narrows the name to one bucket, and an equals check against
        // a decoded literal confirms it, so a hash collision falls to -1. i starts at 7 only
        // because the -2118395364 bucket leaves it unchanged on a match.
        int hashCode = str.hashCode();
        int i = 7;
        switch (hashCode) {
            case -2118395364:
                // decryptString receives its second argument from a platform call on fixed inputs
                // rather than from a literal.
                if ((str.equals(decryptString("",
                        -TextUtils.indexOf("", '0')).intern()) ? 10 : 65) != 10) {
                    i = -1;
                }
                break;
            case -2061646392:
                // For decryptIntArray, the second argument is the number of chars kept from the
                // decoded blocks. Here it is computed from a platform call on fixed input.
                if (str.equals(decryptIntArray(new int[]{},
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12).intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case -1670022962:
                if (str.equals(decryptIntArray(new int[]{},
                        KeyEvent.getDeadChar(0, 0) + 11).intern())) {
                    i = 20;
                    break;
                }
                i = -1;
                break;
            case -1616003519:
                if (str.equals(decryptString("",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern())) {
                    // This counter step runs only on a match and does not change the chosen index.
                    int i2 = stepCounter + 77;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case -1585083924:
                if (str.equals(decryptIntArray(new int[]{}, Color.red(0) + 15).intern())) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -1581443134:
                if ((str.equals(decryptString("",
                        ExpandableListView.getPackedPositionGroup(0L) + 1).intern()) ? 37 : 13) != 13) {
                    i = 21;
                    break;
                }
                i = -1;
                break;
            case -1448564938:
                if (str.equals(decryptIntArray(new int[]{}, 16 - (android.os.Process.myPid() >> 22)).intern())) {
                    int i2 = stepCounter + 117;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    i = 19;
                    break;
                }
                i = -1;
                break;
            case -1295434132:
                if (str.equals(decryptIntArray(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 14).intern())) {
                    i = 22;
                    break;
                }
                i = -1;
                break;
            case -1207642840:
                {
                    int[] iArr = {};
                    float minVolume = AudioTrack.getMinVolume();
                    if ((str.equals(decryptIntArray(iArr, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()) ? 50 : 32)
                            != 50) {
                        i = -1;
                        break;
                    }
                    i = 6;
                    break;
                }
            case -1027873480:
                if ((str.equals(decryptIntArray(new int[]{},
                        10 - (android.os.Process.myTid() >> 22)).intern()) ? 42 : 51) != 51) {
                    int i2 = stepCounter + 71;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case -869156349:
                if (str.equals(decryptString("",
                        1 - KeyEvent.normalizeMetaState(0)).intern())) {
                    i = 24;
                    break;
                }
                i = -1;
                break;
            case -841872307:
                {
                    int[] iArr = {};
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decryptIntArray(iArr, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13).intern())) {
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -587837303:
                {
                    int[] iArr = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decryptIntArray(iArr, 17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                            .intern())) {
                        int i2 = cursor + 69;
                        stepCounter = i2 % 128;
                        // The index depends on counter parity. Odd (cursor + 69) gives 16,
                        // setTimestamp. Even gives 27, which no dispatch case handles, so invoke
                        // returns null without touching any field.
                        i = i2 % 2 == 0 ? 27 : 16;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -75693804:
                if ((str.equals(decryptIntArray(new int[]{},
                        MotionEvent.axisFromString("") + 8).intern()) ? 0 : 1) != 0) {
                    i = -1;
                    break;
                }
                i = 1;
                break;
            case 476302072:
                if ((str.equals(decryptString("",
                        TextUtils.getTrimmedLength("") + 1).intern()) ? 83 : 10) != 83) {
                    i = -1;
                    break;
                }
                i = 23;
                break;
            case 684328276:
                if ((str.equals(decryptString("",
                        1 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 0 : 1) != 1) {
                    int i2 = stepCounter + 59;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    i = 13;
                    break;
                }
                i = -1;
                break;
            case 1014959530:
                if (str.equals(decryptIntArray(new int[]{}, 15 - TextUtils.indexOf("", '0', 0)).intern())) {
                    i = 18;
                    break;
                }
                i = -1;
                break;
            case 1076166944:
                if ((str.equals(decryptString("",
                        Drawable.resolveOpacity(0, 0) + 1).intern()) ? 0 : 1) != 1) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 1243605525:
                if (str.equals(decryptString("",
                        1 - Color.alpha(0)).intern())) {
                    int i2 = stepCounter + 17;
                    cursor = i2 % 128;
                    // Odd (stepCounter + 17) routes this name to setPackageName (12). Even routes
                    // it to getTimestamp (17).
                    if (i2 % 2 != 0) {
                        i = 12;
                        break;
                    }
                    i = 17;
                    break;
                }
                i = -1;
                break;
            case 1330288580:
                if (str.equals(decryptString("",
                        View.MeasureSpec.getSize(0) + 1).intern())) {
                    int i2 = cursor + 93;
                    stepCounter = i2 % 128;
                    // Even (cursor + 93) gives 113, which falls to the dispatch default and
                    // returns null. Odd gives 11, getCampaignName.
                    i = (i2 % 2 != 0 ? 0 : 1) != 0 ? 113 : 11;
                    break;
                }
                i = -1;
                break;
            case 1390601082:
                {
                    int[] iArr = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decryptIntArray(iArr, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7).intern())) {
                        int i2 = stepCounter + 57;
                        cursor = i2 % 128;
                        // Odd (stepCounter + 57) gives 17, getTimestamp. Even gives 14,
                        // setVersion.
                        if (i2 % 2 != 0) {
                            i = 17;
                            break;
                        }
                        i = 14;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1799130848:
                if (str.equals(decryptIntArray(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 15).intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 1850298156:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decryptString("",
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1).intern())) {
                        i = 8;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1951713542:
                if (str.equals(decryptString("",
                        1 - Drawable.resolveOpacity(0, 0)).intern())) {
                    i = 15;
                    break;
                }
                i = -1;
                break;
            case 1984415776:
                if ((str.equals(decryptString("",
                        -(byte) KeyEvent.getModifierMetaStateMask()).intern()) ? 0 : 1) != 1) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        // Second pass. Even indexes from 0 to 22 are setters that read list element 0 as a String
        // through getArg, then break to the final null. Odd indexes up to 23 return a field, and
        // 24 returns the JSON view. Any other index, including -1, returns null.
        switch (i) {
            case 0:
                setRequestId(getArg(list, 0, String.class));
                break;
            case 1:
                return getRequestId();
            case 2:
                setTargetUrl(getArg(list, 0, String.class));
                break;
            case 3:
                return getTargetUrl();
            case 4:
                setLabel(getArg(list, 0, String.class));
                break;
            case 5:
                return getLabel();
            case 6:
                setSourceUrl(getArg(list, 0, String.class));
                break;
            case 7:
                return getSourceUrl();
            case 8:
                setClickUrl(getArg(list, 0, String.class));
                break;
            case 9:
                return getClickUrl();
            case 10:
                setCampaignName(getArg(list, 0, String.class));
                break;
            case 11:
                return getCampaignName();
            case 12:
                setPackageName(getArg(list, 0, String.class));
                break;
            case 13:
                return getPackageName();
            case 14:
                setVersion(getArg(list, 0, String.class));
                break;
            case 15:
                return getVersion();
            case 16:
                setTimestamp(getArg(list, 0, String.class));
                break;
            case 17:
                return getTimestamp();
            case 18:
                setCategory(getArg(list, 0, String.class));
                break;
            case 19:
                return getCategory();
            case 20:
                setPayload(getArg(list, 0, String.class));
                break;
            case 21:
                return getPayload();
            case 22:
                setExtra(getArg(list, 0, String.class));
                break;
            case 23:
                return getExtra();
            case 24:
                return toJson();
            default:
                break;
        }
        // This line is reached after every setter and for every unmatched name. A null result
        // therefore cannot tell a completed write from a name that matched nothing.
        return null;
    }

    // Decodes an obfuscated string literal; the first four decoded chars are the key block.
    private static String decryptString(String str, int i) {
        char[] cArr;

        // A null input passes a null array on to StringDecoder.decodeWords.
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        // The lock guards the loop index and scratch field on StringDecoder, which are static and
        // shared by all callers. Without it, concurrent calls would overwrite each other's
        // position.
        synchronized (StringDecoder.lock) {
            char[] cArr2 = StringDecoder.decodeWords(decodeKey, cArr, i);
            // The loop starts at index 4, so decodeWords' chars 0 to 3 stay as they are and serve
            // only as XOR input for later chars.
            StringDecoder.textConstant01 = 4;

            while (StringDecoder.textConstant01 < cArr2.length) {
                StringDecoder.decodeTable = StringDecoder.textConstant01 - 4;

                // Each char is XORed with one of the first four chars, chosen by index mod 4, and
                // with (index - 4) * decodeKey, and the long result is cut to 16 bits. For index 6
                // the result is cArr2[6] ^ cArr2[2] ^ (2 * decodeKey), keeping the low 16 bits.
                cArr2[StringDecoder.textConstant01] = (char) (int) (cArr2[StringDecoder.textConstant01] ^ cArr2[StringDecoder.textConstant01 % 4] ^ StringDecoder.decodeTable * decodeKey);
                StringDecoder.textConstant01++;
            }

            // The returned text is everything after the four leading chars.
            String str2 = new String(cArr2, 4, cArr2.length - 4);

            return str2;
        }

    }

    // Decodes an obfuscated string stored as 32-bit blocks with a 16-round Feistel cipher.
    private static String decryptIntArray(int[] iArr, int i) {
        // The lock is on DecodeStateGj's shared object because the block halves and the read
        // position are static fields there.
        synchronized (DecodeStateGj.textConstant01) {
            char[] cArr = new char[4];
            // Each input int yields two chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = decodeTable.clone();
            DecodeStateGj.sourceUrl = 0;
            // sourceUrl advances by two, so ints are consumed in pairs. Each pair is one block,
            // held as a left and a right 32-bit half.
            while (DecodeStateGj.sourceUrl < iArr.length) {
                // Each int is split into its high and low 16-bit chars and then reassembled.
                // Adding (high << 16) to the unsigned low char gives back the same 32-bit value as
                // the int.
                cArr[0] = (char) (iArr[DecodeStateGj.sourceUrl] >> 16);
                cArr[1] = (char) iArr[DecodeStateGj.sourceUrl];
                cArr[2] = (char) (iArr[DecodeStateGj.sourceUrl + 1] >> 16);
                cArr[3] = (char) iArr[DecodeStateGj.sourceUrl + 1];

                DecodeStateGj.cursor = ((cArr[0] << 16) + cArr[1]);
                DecodeStateGj.prevCursor = ((cArr[2] << 16) + cArr[3]);

                // DecodeStateGj.prevCursor is applied to the subkey copy both before and after
                // each block, so the next block starts from whatever state it leaves.
                DecodeStateGj.prevCursor(iArr2);

                for (int i3 = 0; i3 < 16; i3++) {
                    // One round: the left half is XORed with subkey i3 and passed through
                    // DecodeStateGj.targetUrl, and that output is XORed into the right half. The
                    // halves then swap, so the next round works on the other side.
                    DecodeStateGj.prevCursor = DecodeStateGj.targetUrl(DecodeStateGj.cursor ^= iArr2[i3]) ^ DecodeStateGj.prevCursor;
                    int i4 = DecodeStateGj.cursor;

                    DecodeStateGj.cursor = DecodeStateGj.prevCursor;
                    DecodeStateGj.prevCursor = i4;
                }
                // The swap left by the final round is undone. Subkey 17 is then XORed into the
                // left half and subkey 16 into the right half.
                int i5 = DecodeStateGj.cursor;

                DecodeStateGj.cursor = DecodeStateGj.prevCursor;
                DecodeStateGj.prevCursor = i5;
                DecodeStateGj.prevCursor = i5 ^ iArr2[16];
                DecodeStateGj.cursor ^= iArr2[17];

                // Unsigned shifts split the halves back into four chars. They are written in block
                // order starting at twice the block's int position.
                cArr[0] = (char) (DecodeStateGj.cursor >>> 16);
                cArr[1] = (char) DecodeStateGj.cursor;
                cArr[2] = (char) (DecodeStateGj.prevCursor >>> 16);
                cArr[3] = (char) DecodeStateGj.prevCursor;

                DecodeStateGj.prevCursor(iArr2);

                cArr2[DecodeStateGj.sourceUrl << 1] = cArr[0];
                cArr2[(DecodeStateGj.sourceUrl << 1) + 1] = cArr[1];
                cArr2[(DecodeStateGj.sourceUrl << 1) + 2] = cArr[2];
                cArr2[(DecodeStateGj.sourceUrl << 1) + 3] = cArr[3];

                DecodeStateGj.sourceUrl += 2;
            }

            // Only the first i chars are kept, which drops any chars of the last block beyond that
            // count.
            String str = new String(cArr2, 0, i);

            return str;
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }
}
