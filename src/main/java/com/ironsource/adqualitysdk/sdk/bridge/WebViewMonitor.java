/*
 * Keeps one monitor per WebView, installs wrapping WebViewClient and WebChromeClient callbacks on
 * it, and fans their events out to registered listeners. getInstance looks up or creates the
 * monitor, and the constructor wraps the WebView and attaches both clients. Their callbacks
 * re-enter the onX methods here. Each dispatch method iterates over a copy of the listener set and
 * skips null entries.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewMonitor implements WebViewListener {

	/**
	 * Weak keys let an entry be dropped once its WebView is no longer strongly reachable
	 * elsewhere.
	 */
	private static Map<WebView, WebViewMonitor> instances = new WeakHashMap<>();
	private Set<WebViewListener> listeners = new HashSet<>();

	String urlPrefix;
	private WebViewWrapper wrapper;

	private WebViewMonitor(WebView webView, String urlPrefix) {
		this.urlPrefix = urlPrefix;
		wrapper = new WebViewWrapper(webView);
		wrapper.attachClient(new MonitorWebViewClient(this));
		wrapper.attachChromeClient(new MonitorWebChromeClient(this));
	}

	static public WebViewMonitor getInstance(WebView webView, String urlPrefix) {
		// A later call with a different urlPrefix returns the existing monitor, which keeps the
		// prefix it was created with.
		WebViewMonitor instance = instances.get(webView);
		if (instance == null) {
			instance = new WebViewMonitor(webView, urlPrefix);
			instances.put(webView, instance);
		}
		return instance;
	}

	public final void attachClient() {
		// Wraps whatever client the WebView has at this moment, so this can be called again after
		// the app installs its own client.
		wrapper.attachClient(new MonitorWebViewClient(this));
	}

	public final void attachChromeClient() {
		wrapper.attachChromeClient(new MonitorWebChromeClient(this));
	}

	public final void addListener(WebViewListener listener) {
		listeners.add(listener);
	}

	public final void removeListener(WebViewListener listener) {
		listeners.remove(listener);
	}

	public final boolean isAttached() {
		return wrapper.isClientAttached();
	}

	public final WebView getWebView() {
		return wrapper.getWebView();
	}

	public final ObjectRegistry.RegistryListener getSession() {
		return wrapper.getSession();
	}

	@Override
	final public void onPageStarted(WebView webView) {
		// Copying lets a listener add or remove listeners from inside its callback without
		// disturbing this iteration.
		final Set<WebViewListener> listeners = new HashSet<>(this.listeners);
		for (WebViewListener listener : listeners) {
			if (listener != null) {
				listener.onPageStarted(webView);
			}
		}
	}

	@Override
	final public void onBridgeMessage(WebView webView, String urlPrefix, String url) {
		final Set<WebViewListener> listeners = new HashSet<>(this.listeners);
		for (WebViewListener listener : listeners) {
			if (listener != null) {
				listener.onBridgeMessage(webView, urlPrefix, url);
			}
		}
	}

	@Override
	final public void onUrlLoading(WebView webView, String url, boolean isNavigatedAway) {
		final Set<WebViewListener> listeners = new HashSet<>(this.listeners);
		for (WebViewListener listener : listeners) {
			if (listener != null) {
				listener.onUrlLoading(webView, url, isNavigatedAway);
			}
		}
	}

	@Override
	final public void onPageFinished(WebView webView, String url) {
		final Set<WebViewListener> listeners = new HashSet<>(this.listeners);
		for (WebViewListener listener : listeners) {
			if (listener != null) {
				listener.onPageFinished(webView, url);
			}
		}
	}
}
