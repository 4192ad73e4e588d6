/*
 * Wraps a seek-complete callback so each seek-complete event is queued to TaskRunner as a task.
 * The task later calls the callback with the same wrapper and player, instead of it running on the
 * reporting thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Forwards seek-complete events to the wrapped callback through the task runner.
 */
final class SeekCompletePoster implements SeekCompleteListenerWrapper.SeekCompleteCallback {
	final SeekCompleteListenerWrapper.SeekCompleteCallback callback;

	SeekCompletePoster(SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void dispatchSeekComplete(final SeekCompleteListenerWrapper wrapper, final MediaPlayer player) {
		TaskRunner.post(new Task2() {
			@Override
			public final void run() {
				callback.dispatchSeekComplete(wrapper, player);
			}
		});
	}
}
