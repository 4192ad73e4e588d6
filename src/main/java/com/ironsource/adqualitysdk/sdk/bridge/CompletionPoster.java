/*
 * Wraps a completion callback so each completion event is queued to TaskRunner as a task instead
 * of running inline. The task later calls the callback with the same wrapper and player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Forwards completion events to the wrapped callback through the task runner.
 */
final class CompletionPoster implements CompletionListenerWrapper.CompletionCallback {
	final CompletionListenerWrapper.CompletionCallback callback;

	CompletionPoster(CompletionListenerWrapper.CompletionCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void dispatchCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer player) {
		TaskRunner.post(new Task2() {
			@Override
			public final void run() {
				callback.dispatchCompletion(wrapper, player);
			}
		});
	}
}
