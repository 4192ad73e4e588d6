/*
 * Wraps a prepared callback so each prepared event is queued to TaskRunner as a task. The task
 * later calls the callback with the same wrapper and player, rather than the callback running
 * inline.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Forwards prepared events to the wrapped callback through the task runner.
 */
final class PreparedPoster implements PreparedListenerWrapper.PreparedCallback {
	final PreparedListenerWrapper.PreparedCallback callback;

	PreparedPoster(PreparedListenerWrapper.PreparedCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void dispatchPrepared(final PreparedListenerWrapper wrapper, final MediaPlayer player) {
		TaskRunner.post(new Task2() {
			@Override
			public final void run() {
				callback.dispatchPrepared(wrapper, player);
			}
		});
	}
}
