/*
 * Wraps an EncryptedPrefs store with synchronous reads and writes, plus variants that post the
 * same work to one background handler thread shared by every instance. That thread runs posts in
 * order, so an async write followed by getAsync for the same key reads the written value.
 * Completion callbacks and read results are handed back through TaskRunner.executeOnMain.
 * Timestamped writes also store the write time under a derived key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.KeyEvent;

import java.util.HashMap;

/**
 * Key-value storage whose writes can also be run on a shared background handler thread.
 */
public class AsyncStorage {

    private EncryptedPrefs store;

    public interface DoneListener {
        public void onDone();
    }

    /**
     * Created lazily, once, under the class lock and never replaced, so all instances share one
     * thread and one queue.
     */
    private static Handler workerHandler;

    public static Handler getWorkerHandler() {
        Handler handler;
        synchronized (AsyncStorage.class) {
            if (workerHandler == null) {
                // The thread must be started before getLooper can return its looper.
                HandlerThread workerThread = new HandlerThread(decode("", KeyEvent.normalizeMetaState(0) + 57283).intern());
                workerThread.start();

                workerHandler = new Handler(workerThread.getLooper());
            }
            handler = workerHandler;
        }

        return handler;
    }

    public AsyncStorage(Context context, String prefs, String encKey) {
        store = new EncryptedPrefs(context, prefs, encKey);
    }

    public int getInt(String key) {
        return store.getInt(key);
    }

    public HashMap<String, String> getMap(String key, int maxElements) {
        return store.getEntries(key, maxElements);
    }

    public String getString(String key) {
        return store.getString(key);
    }

    public interface ValueListener {
        public void onResult(String value);
    }

    /**
     * The read runs on the worker thread, and the listener is invoked later through
     * TaskRunner.executeOnMain.
     */
    public void getAsync(final String key, final ValueListener valueListener) {
        getWorkerHandler().post(new GetAsyncTask(this, key, valueListener));
    }

    public void remove(String key) {
        store.remove(key);
    }

    // Insert value synchronously
    public void putSync(String key, String value) {
        store.put(key, value);
    }

    /**
     * Queued on the worker thread with no completion callback.
     */
    public void put(String key, String value) {
        putAsync(key, value, null);
    }

    /**
     * The callback is requested only after the write returns, so a listener can rely on the value
     * being stored.
     */
    public void putAsync(final String key, final String value, final DoneListener doneListener) {
        getWorkerHandler().post(new Task() {
            @Override
            public void perform() {
                putSync(key, value);
                notifyDone(doneListener);
            }
        });
    }

    /**
     * Runs on the caller's thread and writes the value before the time, so a concurrent reader may
     * briefly see the new value with an older timestamp.
     */
    public void putWithTimestamp(String key, String value) {
        putSync(key, value);
        putSync(timestampKey(key), Long.toString(StringCipher.getCurrentTimeMillis()));
    }

    public void putWithTimestampAsync(final String key, final String value, final DoneListener doneListener) {
        getWorkerHandler().post(new Task() {
            @Override
            public void perform() {
                putWithTimestamp(key, value);
                notifyDone(doneListener);
            }
        });
    }

    /**
     * The timestamp key is the original key plus a fixed suffix, so each key gets its own
     * timestamp slot.
     */
    private static String timestampKey(String key) {
        return key + decode("", Gravity.getAbsoluteGravity(0, 0) + 47221).intern();
    }

    /**
     * A null listener means no callback is wanted.
     */
    private void notifyDone(DoneListener doneListener) {
        if (doneListener != null) {
            TaskRunner.executeOnMain(new DoneRunnable(doneListener));
        }
    }
    private static long xorKey = -969255492840584038L;

    // XORs each character with its position times the key and with a fixed mask.
    private static String decode(String encoded, int key) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[source.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < source.length) {
                // The mask changes with the index, because it is the index times the key, so equal
                // input characters give different output at different positions. The cast keeps
                // only the low 16 bits of the long result.
                result[XorCipherState.index] = (char) (int) (source[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ xorKey);
                XorCipherState.index++;
            }
            String decoded = new String(result);
            return decoded;
        }
    }
}
