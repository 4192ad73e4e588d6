/*
 * Stores string values in a SharedPrefsStore in encrypted form: putString encrypts before writing,
 * and getString and getEntries decrypt after reading. The Cipher2 is built once from
 * StorageConfig.key, the package name, a device key and the namespace. Every method catches
 * Throwable, so callers never see an exception and instead get a dropped write, null, an empty
 * string or 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;

public final class EncryptedPrefs
{
    private Context appContext;
    private Cipher2 cipher;
    private String namespace;
    private SharedPrefsStore store;

    public EncryptedPrefs(final Context context, final String prefsFileName, final String namespace)
    {
        // Holding the application context rather than the caller's context keeps the store from
        // keeping an Activity alive.
        appContext = context.getApplicationContext();

        this.namespace = namespace;

        store = new SharedPrefsStore(appContext, prefsFileName);

        cipher = new Cipher2(StorageConfig.key, appContext.getPackageName(),
                DeviceInfo.getDeviceKey(appContext), this.namespace);
    }

    public final void putString(final String key, final String val)
    {
        try
        {
            // If encryption or the write throws, nothing is stored and the caller gets no sign of
            // it.
            String encodedValue = cipher.encrypt(val);
            store.putString(key, encodedValue);
        }
        catch (Throwable th) { /* noop */ }
    }

    public final void remove(final String key)
    {
        try
        {
            // Removal needs no cipher because the key itself is stored unencrypted.
            store.remove(key);
        }
        catch (Throwable th) { /* noop */ }
    }

    public final String getString(final String key)
    {
        try
        {
            String val = store.getString(key);
            
            // Null or empty stored values are returned as they are, without decryption.
            if (val != null && !TextUtils.isEmpty(val))
            {
                try
                {
                    val = cipher.decrypt(val);
                }
                catch (Cipher2.CipherException e)
                {
                    // A value that fails to decrypt comes back as an empty string, not as its
                    // ciphertext; null is returned only when the store gives null or another
                    // Throwable is thrown.
                    val = "";
                }
            }

            return val;
        }
        catch (Throwable th) { return null; }
    }

    /**
     * The namespace parameter hides the field of the same name and only selects entries in the
     * store. Empty values and values that fail to decrypt are left out of the result, while any
     * other failure returns null rather than a partial map.
     */
    public final HashMap<String, String> getEntries(final String namespace, int mode)
    {
        try
        {
            AbstractMap<String, String> map = store.getEntries(namespace, mode);
            HashMap<String, String> resMap = new HashMap<>();

            for (String key : map.keySet())
            {
                String val = map.get(key);
                if (val == null || TextUtils.isEmpty(val))
                {
                    continue;
                }
                try
                {
                    resMap.put(key, cipher.decrypt(val));
                }
                catch (Cipher2.CipherException e)
                {
                    continue;
                }
            }

            return resMap;
        }
        catch (Throwable th) { return null; }
    }

    public final int getInt(final String key)
    {
        try
        {
            // Integers are read without decryption; a failure returns 0, which callers cannot tell
            // apart from a stored 0.
            return store.getInt(key);
        }
        catch (Throwable th) { return 0; }
    }
}
