/*
 * Wraps an error callback so each media player error is queued to TaskRunner with the same
 * wrapper, player, what and extra values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Forwards media player errors to the wrapped callback through the task runner.
 */
final class ErrorPoster implements ErrorListenerWrapper.ErrorCallback {
	final ErrorListenerWrapper.ErrorCallback callback;

	ErrorPoster(ErrorListenerWrapper.ErrorCallback callback) {
		this.callback = callback;
	}

	@Override
	public final boolean onError(final ErrorListenerWrapper wrapper, final MediaPlayer player, final int what, final int extra) {
		TaskRunner.post(new Task2() {
			@Override
			public final void run() {
				callback.onError(wrapper, player, what, extra);
			}
		});
		// False is returned at once, before the queued callback runs, so the callback's own
		// boolean result never reaches this caller.
		return false;
	}
}
