/*
 * Receives broadcasts and hands each one to a script function as [this receiver, context, intent]
 * followed by the stored extras. With immediate set, the function runs inside onReceive. Otherwise
 * a BroadcastDispatchTask is posted to TaskRunner, and it later calls the static dispatch, which
 * builds the same list from this listener's fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Broadcast receiver that calls a script function for each received intent.
 */
final class BroadcastListener extends BroadcastReceiver {
	private WebEventBindings bindings;
	private boolean immediate;
	final ArgumentType function;
	final Context2 context;
	final Scope scope;
	final List args;

	BroadcastListener(WebEventBindings bindings, boolean immediate, ArgumentType function, Context2 context, Scope scope, List args) {
		this.bindings = bindings;
		this.immediate = immediate;
		this.function = function;
		this.context = context;
		this.scope = scope;
		this.args = args;
	}

	@Override
	public final void onReceive(Context receiverContext, Intent intent) {
		if (immediate) {
			function.invoke(context, scope, WebEventBindings.mergeArgs(args, new Object[]{this, receiverContext, intent}));
			return;
		}
		TaskRunner.post(new BroadcastDispatchTask(this, receiverContext, intent));
	}

	/**
	 * Static so the posted task can pass the listener's fields in; it uses the same argument order
	 * as onReceive.
	 */
	static void dispatch(BroadcastListener listener, ArgumentType function, Context2 context, Scope scope, List args, Context receiverContext, Intent intent) {
		function.invoke(context, scope, WebEventBindings.mergeArgs(args, new Object[]{listener, receiverContext, intent}));
	}
}
