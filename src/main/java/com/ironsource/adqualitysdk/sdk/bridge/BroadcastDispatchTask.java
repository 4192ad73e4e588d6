package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

/**
 * Task that delivers a received broadcast to the script function through the task runner.
 */
final class BroadcastDispatchTask extends Task2 {
	private BroadcastListener listener;
	private Context receiverContext;
	private Intent intent;

	BroadcastDispatchTask(BroadcastListener listener, Context receiverContext, Intent intent) {
		this.listener = listener;
		this.receiverContext = receiverContext;
		this.intent = intent;
	}

	@Override
	public final void run() {
		BroadcastListener owner = listener;
		BroadcastListener.dispatch(owner, owner.function, listener.context, listener.scope, listener.args, receiverContext, intent);
	}
}
