/*
 * Sends a JSON payload to local listeners by putting its text form as a string extra on an intent
 * and passing that intent to LocalBroadcaster for the given context. The class also holds a
 * private text decoder that draws on the static seed, flags and separator fields and on the shared
 * CipherState fields. initState sets the three key fields when the class loads, before any other
 * static member is used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender
{
    /**
     * Step values that each method updates modulo 128 from the other, so both stay in 0..127.
     */
    private static int  counter  = 0;
    private static int  index    = 1;

    private static char separator;
    private static int  flags;
    private static long seed;

    private static Map<String, Object>  objectMap;
    private static Map<String, Integer> intMapA;
    private static Map<String, Integer> intMapB;

    static
    {
        // Runs before the map setup so that seed, flags and separator are set before anything in
        // the class can read them.
        initState();

        objectMap  = new HashMap<>();
        intMapA    = new HashMap<>();
        intMapB    = new HashMap<>();

        // On first load counter is 0, so t is 103 and index becomes 103.
        int t = counter + 103;
        index = t % 128;
        if (t % 2 == 0)
        {
            int failure = 33 / 0;
        }
    }

    /**
     * Builds an intent whose action is the given string and whose only extra, under the key
     * textConstant46, holds data.toString(); data must be non-null.
     */
    public static void sendBroadcast(Context context,
                                     String action,
                                     JSONObject data,
                                     Object... args)
    {
        Intent intent = new Intent(action)
                .putExtra(StringConstants.textConstant46, data.toString());
        LocalBroadcaster.getInstance(context).send(intent);

        // Moves the step value the other way: with index at 103 after class load, t is 126 and
        // counter becomes 126.
        int t = index + 23;
        counter = t % 128;
        if (t % 2 != 0) {}
    }

    /**
     * Uses two four-char state arrays copied from a and out, with cfg XORed into the first char of
     * one and diff added to the third char of the other. For each input position it runs a
     * multiply-with-carry step: the new low part (state times 0x7FCE plus carry, mod 0xFFFF) and
     * the carry (the same sum divided by 0xFFFF) go into slot (index+3)%4. The input char is then
     * XORed with that new state char and with seed, flags and separator.
     */
    private static String decodeText(String raw, char cfg, String out, int diff, String a)
    {
        char[] e = (a != null) ? a.toCharArray() : null;
        char[] aVal = (out != null) ? out.toCharArray() : null;
        char[] eVal = (raw != null) ? raw.toCharArray() : null;

        // CipherState.index and CipherState.value are static and shared, so the lock stops two
        // callers from overwriting each other's position mid-loop.
        synchronized (CipherState.lock)
        {
            char[] s1 = e.clone();
            char[] s2 = aVal.clone();

            s1[0] ^= cfg;
            s2[2] += (char) diff;

            int len = eVal.length;
            char[] res = new char[len];
            CipherState.index = 0;

            while (CipherState.index < len)
            {
                // The slots rotate with the position: at index 0 the code reads slots 0 and 2 and
                // writes slot 3, and at index 1 it reads 1 and 3 and writes 0.
                int i2 = (CipherState.index + 2) % 4;
                int p3 = (CipherState.index + 3) % 4;
                int p1 = (CipherState.index % 4);

                CipherState.value = (char) ((s1[p1] * 0x7FCE + s2[i2]) % 0xFFFF);
                s2[p3] = (char) ((s1[p3] * 0x7FCE + s2[i2]) / 0xFFFF);
                s1[p3] = CipherState.value;

                res[CipherState.index] = (char) (eVal[CipherState.index]
                        ^ s1[p3]
                        ^ seed
                        ^ flags
                        ^ separator);

                CipherState.index++;
            }

            return new String(res);
        }
    }

    /**
     * Sets the three key fields that decodeText mixes into every output char.
     */
    static void initState() { seed = 0x0L; flags = 0x0; separator = (char)0xB39F; }
}
