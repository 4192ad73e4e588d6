/*
 * Loads remote resources for requests and caches them in an AsyncStorage. fetchUrl and
 * fetchRequest check the request, hold it back until SdkConfig reports ready, and return whatever
 * value is cached now. performRequest skips the network when a cached value exists and no refresh
 * is forced; otherwise it runs a FetchTask in the background, which stores the result and may call
 * back into fetchRequest or performRequest. The static string constants are rebuilt by
 * decodeString, which uses keySeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader {
    AsyncStorage store;
    EventDispatcher2 config;
    private String sourceTag;
    private List<Runnable> pendingTasks = new ArrayList<>();
    private static long keySeed;
    static int flowState = 1;
    static int flowIndex;
    static String defaultScheme;

    static {
        // keySeed must be set before the first decodeString call, so this call has to come first
        // in the static block.
        initKeySeed();
        // FetchTask.parseResponse passes this value as the scheme argument to
        // StringCipher.decryptString.
        defaultScheme = decodeString("",
                ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
        int next = flowIndex + 93;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    static void initKeySeed() {
    	keySeed = 5516522471654108042L;
    }

    /**
     * Constructs a ResourceLoader with storage and configuration.
     * @param context Application context
     * @param configProvider Provider of EventDispatcher2
     * @param sourceTag Base source tag
     */
    public ResourceLoader(Context context, EventDispatcher2 configProvider,
                          String sourceTag) {
        // Both storage names are decoded strings.
        store = new AsyncStorage(context, decodeString("",
       		 TextUtils.indexOf("", "", 0)).intern(), decodeString("",
      				 -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        this.config = configProvider;
        this.sourceTag = sourceTag;
        final ResourceLoader loader = this;
        // The ready listener copies and clears the pending queue while holding the loader's
        // monitor. It then runs the tasks after releasing it, so performRequest never runs while
        // the monitor is held.
        SdkConfig.getInstance().addReadyListener(new Action() {
            @Override public final void run() {
                List<Runnable> tasksToRun;
                synchronized (loader) {
                    tasksToRun = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasksToRun) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getSourceTag() {
        flowIndex = (flowState + 39) % 128;
        String tag = sourceTag;
        int next = flowIndex + 75;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 48 / 0;
        }
return tag;
    }

    /**
     * Builds a request for the URL, resolving it first when the resolver is enabled, and fetches it.
     * @param minimalUrl URL to fetch
     * @param callbackUrl Callback URL
     * @param handler Handler for response
     * @return Currently stored value, or {@code null} if the URL could not be resolved
     */
    public final String fetchUrl(String minimalUrl, String callbackUrl, ResultHandler handler) {
        Request req = new Request.SimpleRequest(minimalUrl, callbackUrl);
        // When the resolver is off, the plain SimpleRequest is used. When it is on, a failed
        // resolve returns null without fetching or reading the cache.
        if (SdkConfig.getInstance().getUrlResolver().isEnabled()) {
            int next = flowIndex + 73;
            flowState = next % 128;
            if (next % 2 == 0) {
                TextUtils.isEmpty(SdkConfig.getInstance().getUrlResolver().resolve(minimalUrl));
                throw null;
            }
            String scheme = SdkConfig.getInstance().
            		getUrlResolver().resolve(minimalUrl);
            if (TextUtils.isEmpty(scheme)) {
                return null;
            }
            req = new Request.FullRequest(minimalUrl, callbackUrl, scheme);
        }
        String result = fetchRequest(req, handler);
        int next = flowState + 23;
        flowIndex = next % 128;
        return result;
    }

    /**
     * Fetches resource for a request, using cache or network if needed.
     * @param request Request to fetch
     * @param handler Handler for response
     * @return Currently stored value, or {@code null} for an invalid request
     */
    public final String fetchRequest(Request request, ResultHandler handler) {
        // A request with an empty source or callback is rejected before any queuing or cache
        // lookup.
        boolean validRequest = !TextUtils.isEmpty(request.getSource()) && !TextUtils.isEmpty(request.getCallback());
        if (!validRequest) {
            return null;
        }
        String storeKey = request.getStoreKey();
        final Request final_request = request;
        final ResultHandler final_handler = handler;

        boolean isReady;
        // The ready check and the enqueue share the monitor used by the ready listener's drain, so
        // a task is never added while the queue is being copied and cleared.
        synchronized (this) {
            isReady = SdkConfig.getInstance().isReady();
            if (!isReady) {
                pendingTasks.add(new Runnable() {
                    @Override
                    public final void run() {
                        performRequest(final_request, final_handler);
                    }
                });
            }
        }
        if (isReady) {
            performRequest(final_request, final_handler);
        }
        // The fetch is asynchronous, so this returns the value cached before it, which is null on
        // a first request.
        return store.getString(storeKey);
    }

    final void performRequest(Request request, ResultHandler handler) {
        String requestUrl = request.getRequestUrl();
        // The fetch URL is the source tag, then a decoded separator, then the request URL.
        // FetchTask receives this full string.
        String callbackTag = getSourceTag() + decodeString("",
        		0).intern() + requestUrl;
        String storeKey = request.getStoreKey();
        // When fetching is disabled, nothing is fetched and the handler is not called.
        if (SdkConfig.getInstance().isFetchEnabled()) {
            int next = flowState + 109;
            flowIndex = next % 128;
            boolean shouldCheckCache;
            if (next % 2 != 0) {
                boolean refreshForced = SdkConfig.getInstance().isRefreshForced();
                int trap = 14 / 0;
                shouldCheckCache = !refreshForced;
            } else {
                shouldCheckCache = !SdkConfig.getInstance().isRefreshForced();
            }
            // A cached value ends the request unless a refresh is forced. With a forced refresh,
            // the network is used even when a cached value exists.
            if (shouldCheckCache && store.getString(storeKey) != null) {
                return;
            }
            // The background task stores the response and notifies the handler. If the queue is
            // offline, it instead waits through NetworkCallback, which calls performRequest again.
            StringCipher.runInBackground(new FetchTask(this, callbackTag, request, storeKey, handler));
            int after = flowIndex + 93;
            flowState = after % 128;
        }
    }

    /**
     * Checks if a request has been cached.
     * @param request Request to check
     * @return {@code true} if present in store
     */
    public final boolean isCached(Request request) {
        // A key counts as cached when the store holds a non-null string for it, even if that
        // string is empty.
        boolean cached = store.getString(request.getStoreKey()) != null;
        if (cached) {
            int next = flowIndex + 93;
            flowState = next % 128;
            if (next % 2 != 0) {
                return true;
            }
            ((ResourceLoader) null).hashCode();
            throw null;
        }
        int next = flowIndex + 121;
        flowState = next % 128;
        return false;
    }

    // Decodes an obfuscated string constant with the key seed.
    private static String decodeString(String s, int vi){
    	char[] value;
    	if (s != null) {
    		value = s.toCharArray();
    	}else {
    		value = (char[]) null;
    	}
    	synchronized (StringDecoder.lock) {
    	  // The first four unpacked chars act as a key block and are never returned.
    	  char[] decoded = StringDecoder.unpack(keySeed, value, vi);
    	  StringDecoder.position = 4;
    	  // Each char from index 4 on is XORed with key char position % 4 and with the low 16 bits
    	  // of offset * keySeed. For six chars, index 4 uses key char 0 with offset 0, and index 5
    	  // uses key char 1 with offset 1 times keySeed.
    	  while (StringDecoder.position < decoded.length) {
    	    StringDecoder.offset = StringDecoder.position - 4;
    	    decoded[StringDecoder.position] = (char)((int)(decoded[StringDecoder.position]
    	    		^ decoded[(StringDecoder.position % 4)]
    	    		^ StringDecoder.offset * keySeed));
    	    StringDecoder.position += 1;
    	  }
    	  // Only the chars after the four-char key block are returned, so six unpacked chars give
    	  // a two-char string.
    	  return new String(decoded, 4, decoded.length - 4);
    	}
}
}
