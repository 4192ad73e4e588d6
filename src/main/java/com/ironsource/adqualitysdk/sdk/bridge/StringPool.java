/*
 * Keeps one canonical String per distinct value in an unsynchronized static map and returns the
 * first instance stored for any equal input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    private static Map<String, String> pool = new HashMap<>();

    public static String intern(String input) {
        String interned = pool.get(input);
        if (interned == null) {
            pool.put(input, input);
            return input;
        }
        return interned;
    }
}
