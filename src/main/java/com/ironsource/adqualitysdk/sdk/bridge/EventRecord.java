/*
 * Holds one event as its raw JSON text, an event timestamp and an EventMeta with a code and
 * message, all fixed at construction. toJsonObject parses the text again on each call, giving an
 * empty object for null or empty text and throwing JSONException for malformed text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord
{
    private String json;
    private long timestamp;
    private EventMeta meta;

    public EventRecord(final String json, final int code, final String message, final long eventTimestamp)
    {
        this.json = json;
        this.timestamp = eventTimestamp;
        meta = new EventMeta(code, message);
    }

    public final String getJson() { return json; }

    /**
     * Returns a new JSONObject on each call, so changes to it do not reach the stored text.
     */
    public final JSONObject toJsonObject() throws JSONException
    {
        if (!TextUtils.isEmpty(json))
        {
            return new JSONObject(json);
        }

        return new JSONObject();
    }

    public final EventMeta getMeta() { return meta; }

    public final long getTimestamp() { return timestamp; }

    /**
     * Code and message pair built by the outer constructor from its code and message arguments.
     */
    public static final class EventMeta
    {
        private int code;
        private String message;

        public EventMeta(final int code, final String message)
        {
            this.code = code;
            this.message = message;
        }

        public final int getCode() { return code; }

        public final String getMessage() { return message; }
    }
}
