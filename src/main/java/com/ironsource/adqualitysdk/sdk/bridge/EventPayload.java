/*
 * Pairs a JSON object with an id string. The one-argument constructor generates a random UUID for
 * the id. toJson builds a new JSON object holding the payload and the id under two keys produced
 * by decode. The payload itself is stored in that object, not a copy, so later changes to it show
 * up in the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a JSON payload with an identifier.
 */
public final class EventPayload {
    private String uuid;
    private JSONObject payload;

    EventPayload(JSONObject payload) {
        // Each payload built this way gets its own random UUID string.
        this(payload, UUID.randomUUID().toString());
    }

    EventPayload(JSONObject payload, String uuid) {
        this.payload = payload;
        this.uuid = uuid;
    }

    /**
     * Builds a fresh object on each call, so callers may modify the result without affecting this
     * instance.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(decode("", TextUtils.indexOf("", '0', 0) + 9, true,
                Gravity.getAbsoluteGravity(0, 0) + 7, TextUtils.indexOf("", '0', 0, 0) + 227).intern(), this.payload);
        float complexToFloat = TypedValue.complexToFloat(0);
        json.put(decode("", 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), false,
                (ViewConfiguration.getTouchSlop() >> 8) + 4, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 231)
                .intern(), this.uuid);
        return json;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public final String getUuid() {
        return this.uuid;
    }
    private static int charOffset = 122;

    // Shifts every character, rotates the result left and optionally reverses it.
    private static String decode(String encoded, int length, boolean reverse, int rotation, int offset) {
        // Exactly length characters are read from the source, so the source must be at least that
        // long.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (ShiftCipherState.lock) {
            char[] decoded = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = source[ShiftCipherState.index];
                // Adding offset and then subtracting charOffset wraps within 16 bits because each
                // step is stored back into a char.
                decoded[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                decoded[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            // A left rotation by rotation places. For example, length 5 and rotation 2 turn
            // "abcde" into "cdeab". A rotation of zero or less leaves the order unchanged.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, decoded, 0, length - ShiftCipherState.rotation);
            }
            // The reversal is applied after the rotation, so the example "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
}
