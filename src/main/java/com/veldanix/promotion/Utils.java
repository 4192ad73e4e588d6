/*
 * Shared helpers: one writes boolean player preferences to the promotion preferences file, one
 * opens HTTP connections with the common connect and read limits, and one copies a stream in 8 KB
 * chunks until its end.
 */
package com.veldanix.promotion;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {

    /**
     * A server that does not connect or answer within this time gives SocketTimeoutException.
     */
    static final int TIMEOUT_MILLIS = 5000;

    /**
     * Writes to the "<package>.promotion" preferences file that GdprHelper reads.
     */
    public static void savePlayerPreference(Activity activity, String key, boolean value) {
        // commit writes synchronously, so a read made right afterwards, as in the tests, already
        // sees the new value.
        activity.getSharedPreferences(activity.getPackageName() + ".promotion", Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .commit();
    }

    static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The same limit applies to connecting and to each read, so a server that accepts but
        // stays silent fails after about five seconds.
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 only at end of stream; a read of zero bytes writes nothing and the loop
        // continues.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
