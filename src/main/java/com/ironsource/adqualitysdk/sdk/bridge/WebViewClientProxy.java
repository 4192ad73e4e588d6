/*
 * Finds the WebViewClient and WebChromeClient attached to a WebView. On API 26+, when
 * configuration allows and a one-time probe shows the platform getter returns the client that was
 * set, it uses that getter. Otherwise it searches the WebView's fields by reflection. That search
 * is calibrated once on a throwaway WebView: known Chained wrappers are installed and located by
 * identity, and the result is stored in a ProxyState that records whether the client sits in a
 * field found on the WebView or one level deeper. findProxy then repeats that same shape of search
 * on real WebViews. Static flags make each probe run at most once per class load.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.util.List;

public final class WebViewClientProxy {

    /**
     * Holds the calibration result. viewMatched means the test client was the value of the field
     * found on the WebView itself. reflected means it was found inside that field's value. Either
     * one makes isDone true, which findProxy requires before it searches.
     */
    static final class ProxyState {
        private boolean viewMatched;
        private boolean reflected;

        private ProxyState() {
            this.viewMatched = false;
            this.reflected = false;
        }

        private boolean isViewMatched() {
            return this.viewMatched;
        }

        final void markViewMatched() {
            this.viewMatched = true;
        }

        final boolean isReflected() {
            return this.reflected;
        }

        final void markReflected() {
            this.reflected = true;
        }

        final boolean isDone() {
            return isViewMatched() || isReflected();
        }
    }

    /**
     * Each pending flag guards a one-time probe and is cleared before the probe runs. A probe that
     * throws is therefore not retried, and its result keeps its default.
     */
    private static boolean pendingChromeCheck = true;
    private static boolean pendingViewCheck = true;
    private static boolean pendingChromeSwapCheck = true;
    /**
     * These stay false unless a probe sees the platform getter return the very instance that was
     * set.
     */
    private static boolean viewClientSupported = false;

    private static boolean chromeClientSupported = false;
    /**
     * These start as fresh, not-done states and are replaced by initClientProxies. If calibration
     * fails, they stay not done, findProxy returns null and the public getters throw.
     */
    private static ProxyState viewClientState;
    private static ProxyState chromeClientState;
    private static int index = 1;
    private static int sequence;
    /**
     * XOR mask shared by every decryptString call; it is assigned by initKey from the static
     * initializer.
     */
    private static long key;

    static {
        initKey();
        viewClientState = new ProxyState();
        chromeClientState = new ProxyState();
        int i = index + 119;
        sequence = i % 128;
    }

    /**
     * Reads the settings from the SdkConfig singleton on every call rather than caching them,
     * under the class lock.
     */
    private static synchronized ConfigSettings getConfig() {
        int i = sequence + 89;
        index = i % 128;
        ConfigSettings config = SdkConfig.getInstance().getSettings();
        int i2 = sequence + 53;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return config;
        }
        ((WebViewClientProxy) null).superHashCode();
        throw null;
    }

    /**
     * Does nothing for a null WebView. Otherwise it places the script between two decoded
     * fragments and passes the result to loadUrl.
     */
    public static void loadScript(WebView webView, String str) {
        if (webView != null) {
            boolean canLoad = true;
            // A view with no Handler is still used as long as getRootView returns non-null.
            if (webView.getHandler() == null) {
                int i = index + 43;
                sequence = i % 128;
                canLoad = webView.getRootView() != null;
            }
            if (canLoad) {
                StringBuilder sb = new StringBuilder();
                sb.append(decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6089).intern());
                sb.append(str);
                sb.append(decryptString("", 30851 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
                webView.loadUrl(sb.toString());
                int i5 = index + 49;
                sequence = i5 % 128;
            }
        }
        int i6 = index + 101;
        sequence = i6 % 128;
        if (i6 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The webView must be non-null, since its context is read on either path. The &&
     * short-circuits, so the swap probe, which creates a WebView, runs only on API 26+ with
     * swapping enabled. Otherwise resolveViewClient is used, and a RuntimeException is thrown when
     * no client field could be located.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        WebViewClient webViewClient;
        int i3 = index + 15;
        sequence = i3 % 128;
        if (Build.VERSION.SDK_INT >= 26 && getConfig().isViewClientSwapEnabled() && supportsViewClientSwap(webView.getContext())) {
            int i4 = index + 85;
            sequence = i4 % 128;
            if (i4 % 2 != 0) {
                webView.getWebViewClient();
                ((WebViewClientProxy) null).superHashCode();
                throw null;
            }
            webViewClient = webView.getWebViewClient();
        } else {
            MethodCall<WebViewClient> resolveViewClient = resolveViewClient(webView);
            // A null result means calibration never located the client field, or the search threw
            // and was reported.
            if (resolveViewClient == null) {
                throw new RuntimeException(decryptString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 19433).intern());
            }
            webViewClient = resolveViewClient.getValue();
        }
        int i7 = index + 75;
        sequence = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 97 / 0;
        }
        return webViewClient;
    }

    /**
     * Mirrors getWebViewClient for the chrome client, using the chrome swap setting, the chrome
     * probe and chromeClientState.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        WebChromeClient webChromeClient;
        int i5 = sequence + 53;
        index = i5 % 128;
        if ((i5 % 2 == 0 || Build.VERSION.SDK_INT >= 26) && getConfig().isChromeClientSwapEnabled()
                && supportsChromeClientSwap(webView.getContext())) {
            webChromeClient = webView.getWebChromeClient();
            int i13 = index + 121;
            sequence = i13 % 128;
        } else {
            MethodCall<WebChromeClient> resolveChromeClient = resolveChromeClient(webView);
            if (resolveChromeClient == null) {
                throw new RuntimeException(decryptString("", (ViewConfiguration.getTapTimeout() >> 16) + 36457).intern());
            }
            webChromeClient = resolveChromeClient.getValue();
            int i14 = sequence + 51;
            index = i14 % 128;
        }
        return webChromeClient;
    }

    /**
     * Returns true only when the resolved client is one of the ChainedWebViewClient wrappers. Any
     * RuntimeException from getWebViewClient propagates.
     */
    public static boolean isWrappedViewClient(WebView webView) {
        int i = sequence + 83;
        index = i % 128;
        boolean odd = i % 2 != 0;
        boolean wrapped = getWebViewClient(webView) instanceof ChainedWebViewClient;
        if (odd) {
            return wrapped;
        }
        ((WebViewClientProxy) null).superHashCode();
        throw null;
    }

    /**
     * Calibration must come before findProxy, because findProxy relies on viewClientState, which
     * initClientProxies sets.
     */
    private static MethodCall<WebViewClient> resolveViewClient(WebView webView) {
        int i = index + 49;
        sequence = i % 128;
        initClientProxies(webView.getContext());
        MethodCall<WebViewClient> findProxy = findProxy(webView, viewClientMatcher(), viewClientState);
        int i3 = sequence + 45;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 12 / 0;
        }
        return findProxy;
    }

    private static MethodCall<WebChromeClient> resolveChromeClient(WebView webView) {
        int i = index + 83;
        sequence = i % 128;
        if (i % 2 == 0) {
            initClientProxies(webView.getContext());
            MethodCall<WebChromeClient> findProxy = findProxy(webView, chromeClientMatcher(), chromeClientState);
            int i2 = index + 51;
            sequence = i2 % 128;
            return findProxy;
        }
        initClientProxies(webView.getContext());
        findProxy(webView, chromeClientMatcher(), chromeClientState);
        throw null;
    }

    /**
     * Calibrates both clients together on a throwaway WebView, so whichever getter runs first
     * calibrates both. Failures are reported without rethrowing, and both states stay at their
     * not-done defaults.
     */
    private static void initClientProxies(Context context) {
        int i2 = sequence + 113;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            boolean pending = pendingChromeCheck;
            int i3 = 61 / 0;
            if (!pending) {
                int i4 = sequence + 13;
                index = i4 % 128;
                return;
            }
        } else if (!pendingChromeCheck) {
            int i5 = sequence + 13;
            index = i5 % 128;
            return;
        }
        // The flag is cleared before the try, so a failing calibration is not attempted again on
        // later calls.
        pendingChromeCheck = false;
        try {
            WebView webView = new WebView(context);
            // Wrapping fresh empty clients gives applyProxy a unique instance, so the == check can
            // match only the field that holds what setWebViewClient stored.
            ChainedWebViewClient chainedWebViewClient = new ChainedWebViewClient(null, new WebViewClient() {
            });
            webView.setWebViewClient(chainedWebViewClient);
            ChainedWebChromeClient chainedWebChromeClient = new ChainedWebChromeClient(null, new WebChromeClient() {
            });
            webView.setWebChromeClient(chainedWebChromeClient);
            viewClientState = applyProxy(webView, chainedWebViewClient, viewClientMatcher());
            chromeClientState = applyProxy(webView, chainedWebChromeClient, chromeClientMatcher());
            return;
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2887).intern(),
                    decryptString("", 13591 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), th, false);
        }
        int i7 = sequence + 13;
        index = i7 % 128;
    }

    // Checks once whether getWebViewClient() hands back the client that was set.
    private static boolean supportsViewClientSwap(Context context) {
        if (pendingViewCheck) {
            pendingViewCheck = false;
            try {
                WebView webView = new WebView(context);
                ChainedWebViewClient chainedWebViewClient = new ChainedWebViewClient(null, new WebViewClient() {
                });
                webView.setWebViewClient(chainedWebViewClient);
                boolean z = false;
                // Compares by identity, so a getter returning a copy or a different wrapper counts
                // as unsupported.
                if (chainedWebViewClient == webView.getWebViewClient()) {
                    int i = sequence + 99;
                    index = i % 128;
                    z = true;
                }
                viewClientSupported = z;
                int i2 = sequence + 17;
                index = i2 % 128;
            } catch (Throwable th) {
                long now = SystemClock.currentThreadTimeMillis();
                // When the thread time is positive, its sign adds 1 to 2886, giving 2887; indexOf
                // on an empty string returns -1, giving 4091.
                ErrorReporter.report(decryptString("", (now < -1L ? -1 : now == -1L ? 0 : 1) + 2886).intern(),
                        decryptString("", TextUtils.indexOf("", '0', 0) + 4092).intern(), th, false);
            }
        }
        return viewClientSupported;
    }

    // Checks once whether getWebChromeClient() hands back the client that was set.
    private static boolean supportsChromeClientSwap(Context context) {
        // Unlike the view-client probe, there is no try here, so an exception from creating the
        // WebView reaches the caller. The flag is already cleared, so later calls return false.
        if (pendingChromeSwapCheck) {
            boolean same = false;
            pendingChromeSwapCheck = false;
            WebView webView = new WebView(context);
            ChainedWebChromeClient chainedWebChromeClient = new ChainedWebChromeClient(null, new WebChromeClient() {
            });
            webView.setWebChromeClient(chainedWebChromeClient);
            if (chainedWebChromeClient != webView.getWebChromeClient()) {
                int i = sequence + 15;
                index = i % 128;
            } else {
                int i = index + 1;
                sequence = i % 128;
                same = true;
            }
            chromeClientSupported = same;
        }
        return chromeClientSupported;
    }

    /**
     * First searches the WebView using the view field-name list and depth for a field matching
     * subject. If that field's value is the test client itself, it marks viewMatched. Otherwise it
     * searches inside that value using the chrome name list and depth, and marks reflected if the
     * client turns up there. If neither matches, it returns a state that is not done.
     */
    private static <T> ProxyState applyProxy(WebView webView, T client, Subject subject) {
        ProxyState proxyState = new ProxyState();
        MethodCall searchFields = searchFields(webView, subject, getConfig().getViewFieldNames(), getConfig().getViewDepth());
        if (searchFields != null) {
            int i3 = index + 57;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                searchFields.getValue();
                ((WebViewClientProxy) null).superHashCode();
                throw null;
            }
            Object value = searchFields.getValue();
            if (value == client) {
                int i6 = index + 13;
                sequence = i6 % 128;
                proxyState.markViewMatched();
            } else {
                MethodCall searchFieldsOf = searchFieldsOf(value, subject, getConfig().getChromeFieldNames(), getConfig().getChromeDepth());
                if (searchFieldsOf != null && searchFieldsOf.getValue() == client) {
                    int i8 = index + 91;
                    sequence = i8 % 128;
                    proxyState.markReflected();
                }
            }
        }
        return proxyState;
    }

    /**
     * Returns null without searching when calibration found nothing. Otherwise it repeats the
     * first-level search on the real WebView. In the viewMatched case that result is returned as
     * is, even if null. Any throwable is reported and produces null.
     */
    private static <T> MethodCall<T> findProxy(WebView webView, Subject subject, ProxyState proxyState) {
        try {
            if (!proxyState.isDone()) {
                int i3 = sequence + 107;
                index = i3 % 128;
                return null;
            }
            MethodCall searchFields = searchFields(webView, subject, getConfig().getViewFieldNames(), getConfig().getViewDepth());
            if (!proxyState.isReflected() || searchFields == null) {
                return searchFields;
            }
            int i5 = sequence + 121;
            index = i5 % 128;
            Object value;
            if (i5 % 2 == 0) {
                value = searchFields.getValue();
                int i6 = 15 / 0;
                if (value == null) {
                    return searchFields;
                }
            } else {
                value = searchFields.getValue();
                if (value == null) {
                    return searchFields;
                }
            }
            // The matcher only accepts fields declared exactly as the client type. A value whose
            // runtime class is exactly that type is returned directly. A value of any subclass,
            // such as an app's own client subclass, is searched one level deeper with the chrome
            // name list and depth.
            if (!value.getClass().equals(searchFields.getField().getType())) {
                searchFields = searchFieldsOf(value, subject, getConfig().getChromeFieldNames(), getConfig().getChromeDepth());
            }
            return searchFields;
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", Drawable.resolveOpacity(0, 0) + 2887).intern(),
                    decryptString("", 58013 - Color.green(0)).intern(), th, false);
            return null;
        }
    }

    /**
     * Both searchFields and searchFieldsOf delegate to searchFieldsInObject: the first starts at
     * the WebView, the second at any value found earlier.
     */
    private static <T> MethodCall<T> searchFields(WebView webView, Subject subject, List<String> list, int i) {
        int i3 = sequence + 115;
        index = i3 % 128;
        boolean even = i3 % 2 == 0;
        MethodCall<T> searchFieldsInObject = searchFieldsInObject(webView, subject, list, i);
        if (even) {
            int i4 = 32 / 0;
        }
        return searchFieldsInObject;
    }

    private static <T> MethodCall<T> searchFieldsOf(T t, Subject subject, List<String> list, int i) {
        int i3 = sequence + 107;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            MethodCall<T> searchFieldsInObject = searchFieldsInObject(t, subject, list, i);
            int i4 = sequence + 63;
            index = i4 % 128;
            if (i4 % 2 != 0) {
                return searchFieldsInObject;
            }
            ((WebViewClientProxy) null).superHashCode();
            throw null;
        }
        searchFieldsInObject(t, subject, list, i);
        throw null;
    }

    /**
     * Delegates to the cache from ServiceLocator, passing the subject, the name list and the depth
     * i. The Sink gives the search the declared fields of each visited object, filtered by the
     * same name list.
     */
    private static <T> MethodCall<T> searchFieldsInObject(Object obj, Subject subject, final List<String> list, int i) {
        MethodCall search = ServiceLocator.getInstance().getCache().search(obj, subject, new Sink() {
            @Override
            public final Field[] getFields(Object object) {
                ServiceLocator.getInstance().getFieldFinder();
                return FieldFinder.collectDeclaredFields(object.getClass(), true, -1, list);
            }
        }, list, i);
        int i2 = index + 19;
        sequence = i2 % 128;
        return search;
    }

    /**
     * Matches only fields whose declared type equals WebViewClient. Fields declared as Object or
     * as a subclass type are not matched.
     */
    private static Subject viewClientMatcher() {
        Subject matcher = new Subject() {
            @Override
            public final boolean matches(MethodCall methodCall) {
                return WebViewClient.class.equals(methodCall.getField().getType());
            }
        };
        int i = sequence + 65;
        index = i % 128;
        return matcher;
    }

    /**
     * Same exact-type rule as viewClientMatcher, applied to WebChromeClient.
     */
    private static Subject chromeClientMatcher() {
        Subject matcher = new Subject() {
            @Override
            public final boolean matches(MethodCall methodCall) {
                return WebChromeClient.class.equals(methodCall.getField().getType());
            }
        };
        int i = index + 119;
        sequence = i % 128;
        if (i % 2 == 0) {
            return matcher;
        }
        throw null;
    }

    // XOR-decodes an obfuscated string.
    private static String decryptString(String str, int i) {
        char[] charArray = str == null ? null : str.toCharArray();
        synchronized (XorState.lock) {
            XorState.key = i;
            char[] cArr = new char[charArray.length];
            XorState.index = 0;
            while (XorState.index < charArray.length) {
                cArr[XorState.index] = (char) (int) (charArray[XorState.index] ^ XorState.index * XorState.key ^ key);
                XorState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Must run before any decryptString call, since every decode uses this key; the static
     * initializer calls it first.
     */
    static void initKey() {
        key = 4208827416649762035L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
