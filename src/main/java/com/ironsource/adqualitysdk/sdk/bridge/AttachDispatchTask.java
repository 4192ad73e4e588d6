package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Task that calls an attach listener's script function through the task runner.
 */
final class AttachDispatchTask extends Task2 {
	private AttachListener listener;
	private ArgumentType function;
	private List args;

	AttachDispatchTask(AttachListener listener, ArgumentType function, List args) {
		this.listener = listener;
		this.function = function;
		this.args = args;
	}

	@Override
	public final void run() {
		function.invoke(listener.context, listener.scope, args);
	}
}
