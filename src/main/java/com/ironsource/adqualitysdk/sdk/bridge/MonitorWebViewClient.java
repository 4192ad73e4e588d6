/*
 * Intercepts navigation in a monitored WebView and reports it to the owning WebViewMonitor. URLs
 * starting with the owner's urlPrefix are swallowed and delivered as bridge messages. Other
 * navigations go through, with a flag saying whether the page was navigated away from. The loading
 * and finished flags and originalUrl, updated by the page callbacks, decide that flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MonitorWebViewClient extends WebViewClient {

	private WebViewMonitor owner;
	private boolean loading = false;
	private boolean finished = false;
	private String originalUrl = null;

	MonitorWebViewClient(WebViewMonitor owner) {
		this.owner = owner;
	}

	@Override
	final public void onPageStarted(WebView view, String url, Bitmap favicon) {
		owner.onPageStarted(view);
		loading = true;
	}

	@Override
	final public void onPageFinished(WebView view, String url) {
		owner.onPageStarted(view);
		loading = false;
		finished = true;
		if (originalUrl == null) {
			originalUrl = view.getOriginalUrl();
		}
	}

	@Override
	final public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// Newer overload; turns the request URL into a string so both overloads share one path.
		return shouldOverrideUrlLoading(view, request.getUrl().toString());
	}

	@Override
	final public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (handleBridgeUrl(view, url)) {
			return true;
		}
		if (originalUrl == null) {
			originalUrl = view.getOriginalUrl();
		}
		// isNavigatedAway is evaluated before the flags are reset below, so it sees the state left
		// by the earlier page callbacks.
		owner.onUrlLoading(view, url, isNavigatedAway(view));
		finished = true;
		loading = false;

		return false;
	}

	private boolean isNavigatedAway(WebView view) {
		// True when a page already finished and a new load has started since, or when the
		// WebView's original URL now differs from the one recorded.
		return ((loading && finished) ||
				(view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl)));
	}

	private boolean handleBridgeUrl(WebView view, String url) {
		boolean result = false;
		if (url.startsWith(owner.urlPrefix)) {
			originalUrl = view.getOriginalUrl();

			// Example: prefix "bridge:" and url "bridge:ping" give msg "ping". Returning true
			// makes the WebView cancel this load.
			String msg = url.substring(owner.urlPrefix.length());
			owner.onBridgeMessage(view, owner.urlPrefix, msg);
			result = true;
		}
		return result;
	}
}
