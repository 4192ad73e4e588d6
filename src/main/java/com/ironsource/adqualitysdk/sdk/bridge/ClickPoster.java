package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Forwards click events to the wrapped callback through the task runner.
 */
final class ClickPoster implements ClickListenerWrapper.ClickCallback {
	final ClickListenerWrapper.ClickCallback callback;

	ClickPoster(ClickListenerWrapper.ClickCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(final ClickListenerWrapper wrapper, final View view) {
		TaskRunner.post(new Task2() {
			@Override
			public final void run() {
				callback.onClick(wrapper, view);
			}
		});
	}
}
