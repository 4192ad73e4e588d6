/*
 * Converts the consent policies between JSON text and PopUpWindowDto with one Gson instance,
 * fetches a package's policies over HTTP from the server named by a system property, and reads the
 * bundled default model from the class path. Network loading goes through Utils.openConnection, so
 * the shared timeouts apply. A non-200 answer or an empty body becomes an IOException for the
 * caller to handle, and the connection is released in every case.
 */
package com.veldanix.promotion;

import com.google.gson.Gson;
import com.veldanix.promotion.Dto.PopUpWindowDto;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Maps the consent policies between JSON and PopUpWindowDto, and loads them.
 */
public class JSONLoader {

    /**
     * The system property that holds the promotion server's address.
     */
    public static final String SERVER_URL_PROPERTY = "veldanix.promotion.server";
    /**
     * Used only when the system property is unset; the tests point it at their local server and
     * clear it afterwards.
     */
    private static final String DEFAULT_SERVER_URL = "http://localhost:8080";

    private final Gson gson = new Gson();

    public PopUpWindowDto getModelFromJson(String json) {
        return gson.fromJson(json, PopUpWindowDto.class);
    }

    public String getJsonFromModel(PopUpWindowDto model) {
        return gson.toJson(model);
    }

    /**
     * Gets the package's policies from the promotion server. Any failure throws, an answer other
     * than 200 or an empty one included.
     */
    public PopUpWindowDto loadFromVeldanixServer(String packageName) throws IOException {
        // The address is the property's value, or the default, followed by
        // /policies/<packageName>.json, with the package name appended unencoded.
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL) + "/policies/" + packageName + ".json";
        HttpURLConnection connection = Utils.openConnection(url);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                PopUpWindowDto model = gson.fromJson(reader, PopUpWindowDto.class);
                // Gson returns null for an empty stream, so an empty answer ends in the same kind
                // of IOException as a bad status.
                if (model == null) {
                    throw new IOException("No policies from " + url);
                }
                return model;
            }
        } finally {
            // Runs on success and on every throw, after the reader has been closed.
            connection.disconnect();
        }
    }

    /**
     * The model shipped with the library, in DefaultPopUpWindow.json beside this class.
     */
    public PopUpWindowDto getDefaultPopUpWindowDto() {
        // The name is resolved relative to this class's package, so the JSON must sit in the same
        // resource folder as JSONLoader.
        try (Reader reader = new InputStreamReader(JSONLoader.class.getResourceAsStream("DefaultPopUpWindow.json"), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, PopUpWindowDto.class);
        } catch (IOException e) {
            throw new IllegalStateException("The default pop-up model cannot be read", e);
        }
    }
}
