package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the wrapped callback through the task runner.
 */
final class TouchPoster implements TouchListenerWrapper.TouchCallback {
	final TouchListenerWrapper.TouchCallback callback;

	TouchPoster(TouchListenerWrapper.TouchCallback callback) {
		this.callback = callback;
	}

	@Override
	public final boolean dispatchTouch(final TouchListenerWrapper wrapper, final View view, MotionEvent event) {
		// The framework recycles the event after dispatch, so the task gets a copy of its own.
		final MotionEvent copy = MotionEvent.obtain(event);
		TaskRunner.post(new Task2() {
			@Override
			public final void run() {
				callback.dispatchTouch(wrapper, view, copy);
				copy.recycle();
			}
		});
		return false;
	}
}
