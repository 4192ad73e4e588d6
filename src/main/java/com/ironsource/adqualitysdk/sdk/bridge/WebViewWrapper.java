/*
 * Holds a WebView weakly and installs wrapping clients that combine the client already set with a
 * monitoring one. attachClient wraps the current WebViewClient, keeps the wrapper as the session
 * and records success in clientAttached. attachChromeClient does the same for the WebChromeClient
 * but leaves an already wrapped one alone. Failures are reported through ErrorReporter rather than
 * thrown. The static counters are shared by all instances and updated by most methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewWrapper {

	// Control-flow counters: evenCounter always stays even and oddCounter odd,
	// so the failing branches below are never taken
	private static int evenCounter;
	private static int oddCounter = 1;
	private static char[] encodedChars = {};
	private static long xorKey = 7554628286931770922L;
	/**
	 * Weak references mean the wrapper keeps neither the WebView nor the session alive, so the
	 * getters can return null once they are collected.
	 */
	private WeakReference<WebView> webViewRef;
	private WeakReference<ObjectRegistry.RegistryListener> sessionRef;
	/**
	 * False until attachClient succeeds. It is set back to false when the WebView is gone or
	 * attaching throws.
	 */
	private boolean clientAttached;

	public WebViewWrapper(WebView webView) {
		webViewRef = new WeakReference<>(webView);
	}

	public final WebView getWebView() {
		// Example: with evenCounter 0, step is 101, which is odd, so the referenced WebView (or
		// null) is returned and oddCounter becomes 101.
		int step = evenCounter + 101;
		oddCounter = step % 128;
		if (step % 2 != 0) {
			return webViewRef.get();
		}
		webViewRef.get();
		throw null;
	}

	public final ObjectRegistry.RegistryListener getSession() {
		WeakReference<ObjectRegistry.RegistryListener> reference = sessionRef;
		if (reference == null) {
			return null;
		}
		int step = evenCounter + 113;
		oddCounter = step % 128;
		ObjectRegistry.RegistryListener session = reference.get();
		int nextStep = oddCounter + 121;
		evenCounter = nextStep % 128;
		if (nextStep % 2 == 0) {
			return session;
		}
		((WebViewWrapper) null).superHashCode();
		throw null;
	}

	private void setSession(ObjectRegistry.RegistryListener session) {
		sessionRef = new WeakReference<>(session);
		int step = oddCounter + 9;
		evenCounter = step % 128;
		if (step % 2 == 0) {
			return;
		}
		((WebViewWrapper) null).superHashCode();
		throw null;
	}

	private static void wrapSession(ObjectRegistry.RegistryListener session) {
		new WeakReference<>(session);
		int step = oddCounter + 79;
		evenCounter = step % 128;
		if (step % 2 == 0) {
			return;
		}
		throw null;
	}

	public final void attachClient(WebViewClient client) {
		int step = evenCounter + 77;
		oddCounter = step % 128;
		final WebView webView = getWebView();
		// If the WebView has been collected, nothing is installed and clientAttached ends false.
		if (webView != null) {
			try {
				// Unlike attachChromeClient, there is no check for an existing wrapper here, so
				// each call puts a new WrappedWebViewClient around the current client.
				WebViewClient existingClient = WebViewClientProxy.getWebViewClient(webView);
				WrappedWebViewClient wrappedClient = new WrappedWebViewClient(existingClient, client);
				// The session is stored before the client is installed, so it stays set even if
				// setWebViewClient then throws.
				setSession(wrappedClient);
				webView.setWebViewClient(wrappedClient);
				clientAttached = true;
			} catch (Exception ex) {
				float minVolume = AudioTrack.getMinVolume();
				// Any exception is reported with two strings built by decodeString and not
				// rethrown, and the client counts as not attached.
				ErrorReporter.report(decodeString(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
						(char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
						16 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
						decodeString(TextUtils.getTrimmedLength("") + 16, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
						27 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), ex, false);
				clientAttached = false;
				return;
			}
			int endStep = evenCounter + 105;
			oddCounter = endStep % 128;
			return;
		}
		clientAttached = false;
	}

	public final void attachChromeClient(WebChromeClient client) {
		int step = oddCounter + 13;
		evenCounter = step % 128;
		final WebView webView = getWebView();
		if (webView != null) {
			try {
				WebChromeClient existingClient = WebViewClientProxy.getWebChromeClient(webView);
				// A chrome client that is already wrapped is kept, so repeated calls do not stack
				// wrappers.
				if (existingClient instanceof WrappedWebChromeClient) {
					return;
				}
				WrappedWebChromeClient wrappedClient = new WrappedWebChromeClient(existingClient, client);
				wrapSession(wrappedClient);
				webView.setWebChromeClient(wrappedClient);
			} catch (Exception ex) {
				long threadTimeMillis = SystemClock.currentThreadTimeMillis();
				float maxVolume = AudioTrack.getMaxVolume();
				// As in attachClient, failures are reported and swallowed. No attachment flag is
				// kept for the chrome client.
				String tag = decodeString((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 1,
						(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
						16 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				ErrorReporter.report(tag,
						decodeString(43 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
						(char) (37142 - (ViewConfiguration.getTapTimeout() >> 16)), 29 - View.MeasureSpec.getSize(0))
						.intern(), ex, false);
				return;
			}
			int endStep = oddCounter + 83;
			evenCounter = endStep % 128;
			return;
		}
	}

	public final boolean isClientAttached() {
		int step = oddCounter + 53;
		evenCounter = step % 128;
		boolean attached;
		if (step % 2 == 0) {
			attached = clientAttached;
		} else {
			attached = clientAttached;
			int failure = 40 / 0;
		}
		return attached;
	}

	// Decodes an obfuscated string from the character table
	private static String decodeString(int offset, char key, int length) {
		String str;
		// Each output char is the table char at index plus offset, XOR index times xorKey, XOR
		// key, narrowed to a char. The loop index lives in shared DecodeState, so the lock stops
		// concurrent calls from overwriting it.
		synchronized (DecodeState.lock) {
			char[] buffer = new char[length];
			DecodeState.index = 0;
			while (DecodeState.index < length) {
				buffer[DecodeState.index] = (char) (int) (encodedChars[DecodeState.index + offset] ^ DecodeState.index * xorKey ^ key);
				DecodeState.index++;
			}
			str = new String(buffer);
		}
		return str;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
