package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Task that calls a deferred callback's script function through the task runner.
 */
final class DeferredTask extends Task2 {
	private DeferredCallback callback;
	private List args;

	DeferredTask(DeferredCallback callback, List args) {
		this.callback = callback;
		this.args = args;
	}

	@Override
	public final void run() {
		callback.function.invoke(callback.context, callback.scope, args);
	}
}
