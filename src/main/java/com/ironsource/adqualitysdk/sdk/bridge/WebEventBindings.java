/*
 * Exposes bridge functions that script code calls with a positional argument list to hook Android
 * callbacks. The create methods read a script function and a list of extra arguments and return a
 * callback object; when it fires, it invokes the function with itself, the event sources and then
 * the extras, joined by mergeArgs. The attach and set methods take a target, such a callback and a
 * flag at index 2: a true flag installs the callback through ViewCollector as given, while a false
 * or missing flag first wraps it in a Poster class that queues each call to TaskRunner. Other
 * functions register bridge events, build class proxies through ProxyFactory2, and look up WebView
 * clients and monitors. When reading a create method's arguments throws, the error is logged under
 * the scope's tag and null is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bridge functions that wrap view, media player, broadcast and proxy callbacks
 * so that they call back into script functions.
 */
public final class WebEventBindings extends BridgeBase {
	static int stateCounter2;
	static int stepIndex = 1;
	/**
	 * Subtracted from every table character that decodeTableString produces.
	 */
	private static int charOffset = 271;
	/**
	 * Together with decodeFromChars, selects which input decodeTableString reads: bytes first,
	 * then characters, else the int codes.
	 */
	private static boolean decodeFromBytes = true;
	private static boolean decodeFromChars = true;
	/**
	 * Lookup table for decodeTableString; each input value, moved by the offset, indexes into it.
	 */
	private static char[] charTable = {};
	/**
	 * One of the four key characters mixed into every round of decodeTeaString.
	 */
	private static char key2 = '\u51bb';
	private static char key1 = '\u5288';
	private static char key3 = '\u69e6';
	private static char key0 = '\u264b';

	/**
	 * Builds the argument list passed to a script function from the given values and extra arguments.
	 */
	static List mergeArgs(List list, Object[] values) {
		int step = stateCounter2 + 11;
		stepIndex = step % 128;
		int parity = step % 2;
		// Delegates to concatArgs, so the values come first and the extras after; a null list
		// leaves only the values.
		List<Object> merged = concatArgs(list, values);
		int exitStep = stepIndex + 41;
		stateCounter2 = exitStep % 128;
		int exitParity = exitStep % 2;
		return merged;
	}

	/**
	 * Builds a BoundBridgeEvent from a script function at index 0 and, when the list is longer
	 * than one, the extras at index 1. The extras are added into a new list, so later changes to
	 * the caller's list do not reach the event. A null function gives null instead of an event.
	 */
	public final BridgeEvent bindCallback(Scope scope, List<Object> list, Context2 context) {
		ArgumentType function = getArg(list, 0, ArgumentType.class);
		List args = new ArrayList<>();
		if ((list.size() > 1 ? 1 : 0) == 1) {
			args.addAll(getArg(list, 1, List.class));
			int step = stateCounter2 + 33;
			stepIndex = step % 128;
			int parity = step % 2;
		}
		if (function != null) {
			BoundBridgeEvent event = new BoundBridgeEvent(args, function, context, scope);
			int step = stateCounter2 + 69;
			stepIndex = step % 128;
			int parity = step % 2;
			return event;
		}
		return null;
	}

	/**
	 * Adds the BridgeEvent taken from the argument list to the shared JsListenerRegistry instance;
	 * unregisterEvent removes one the same way, and both return null.
	 */
	public static Object registerEvent(List<Object> list) {
		int step = stepIndex + 103;
		stateCounter2 = step % 128;
		BridgeEvent event = getArg(list, (step % 2 != 0 ? 95 : 96) != 95 ? 0 : 1, BridgeEvent.class);
		JsListenerRegistry.getInstance().addListener(event);
		return null;
	}

	public static Object unregisterEvent(List<Object> list) {
		int step = stepIndex + 61;
		stateCounter2 = step % 128;
		int parity = step % 2;
		BridgeEvent event = getArg(list, 0, BridgeEvent.class);
		JsListenerRegistry.getInstance().removeListener(event);
		int exitStep = stateCounter2 + 83;
		stepIndex = exitStep % 128;
		int exitParity = exitStep % 2;
		return null;
	}

	/**
	 * Returns a ClickCallback that invokes the function at index 0 with [callback, wrapper, view]
	 * followed by the extras from index 1. Nothing is installed on a view here;
	 * attachClickListener does that.
	 */
	public final Object createClickListener(final Scope scope, List<Object> list, final Context2 context) {
		int flag;
		ClickListenerWrapper.ClickCallback callback;
		try {
			final ArgumentType function = getArg(list, 0, ArgumentType.class);
			flag = 1;
			final List args = getArgList(list, 1);
			callback = new ClickListenerWrapper.ClickCallback() {
				@Override
				public final void onClick(ClickListenerWrapper wrapper, View view) {
					function.invoke(context, scope, mergeArgs(args, new Object[]{this, wrapper, view}));
				}
			};
		} catch (Exception e) {
			String tag = scope.getTag();
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			SdkLogger.logError(tag,
					decodeTableString(null, 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), null,
					"")
					.intern(), e);
			return null;
		}
		int step = stateCounter2 + 101;
		stepIndex = step % 128;
		if ((step % 2 == 0 ? 0 : flag) != 0) {
			return callback;
		}
		try {
			int zero = 0 / 0;
			return callback;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Installs the click callback from index 1 on the view at index 0, either as given or wrapped
	 * in ClickPoster so that each click is queued to TaskRunner.
	 */
	public final Object attachClickListener(List<Object> list) {
		View view = getArg(list, 0, View.class);
		ClickListenerWrapper.ClickCallback callback = getArg(list, 1, ClickListenerWrapper.ClickCallback.class);
		int step;
		// The test reads inverted: a true flag gives 52 and takes the else branch, which installs
		// the callback unwrapped; false or a missing flag gives 45 and wraps it.
		if ((getBooleanArg(list, 2) ? 52 : 45) != 52) {
			ViewCollector.setClickListener(view, new ClickPoster(callback));
			step = stepIndex + 81;
		} else {
			int innerStep = stateCounter2 + 69;
			stepIndex = innerStep % 128;
			int innerParity = innerStep % 2;
			ViewCollector.setClickListener(view, callback);
			step = stepIndex + 69;
		}
		stateCounter2 = step % 128;
		int parity = step % 2;
		return null;
	}

	/**
	 * Returns the click listener that ViewCollector reports for the view in the argument list.
	 */
	public static View.OnClickListener getClickListener(List<Object> list) {
		int step = stepIndex + 37;
		stateCounter2 = step % 128;
		return ViewCollector.getClickListener(getArg(list, (step % 2 != 0 ? 13 : 21) != 13 ? 0 : 1, View.class));
	}

	/**
	 * Like createClickListener, but the callback also passes the MotionEvent and returns the
	 * script function's result converted with asBoolean.
	 */
	public final Object createTouchListener(final Scope scope, List<Object> list, final Context2 context) {
		TouchListenerWrapper.TouchCallback callback;
		try {
			final ArgumentType function = getArg(list, 0, ArgumentType.class);
			final List args = getArgList(list, 1);
			callback = new TouchListenerWrapper.TouchCallback() {
				@Override
				public final boolean dispatchTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
					return function.invoke(context, scope, mergeArgs(args, new Object[]{this, wrapper, view, event})).asBoolean();
				}
			};
		} catch (Exception e) {
			SdkLogger.logError(scope.getTag(),
					decodeTableString(null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null,
					"")
					.intern(), e);
			return null;
		}
		int step = stateCounter2 + 107;
		stepIndex = step % 128;
		if ((step % 2 == 0 ? 60 : 42) != 60) {
			return callback;
		}
		try {
			int zero = 57 / 0;
			return callback;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Same flag rule as attachClickListener: a true flag gives 25 and installs the callback
	 * directly. Anything else wraps it in TouchPoster, which copies each event, queues the call
	 * and returns false at once.
	 */
	public final Object attachTouchListener(List<Object> list) {
		View view = getArg(list, 0, View.class);
		TouchListenerWrapper.TouchCallback callback = getArg(list, 1, TouchListenerWrapper.TouchCallback.class);
		if ((getBooleanArg(list, 2) ? 25 : 73) != 25) {
			ViewCollector.setTouchListener(view, new TouchPoster(callback));
			int innerStep = stateCounter2 + 77;
			stepIndex = innerStep % 128;
			int innerParity = innerStep % 2;
		} else {
			ViewCollector.setTouchListener(view, callback);
		}
		int step = stateCounter2 + 81;
		stepIndex = step % 128;
		if ((step % 2 == 0 ? 17 : 58) != 58) {
			try {
				int zero = 47 / 0;
				return null;
			} catch (Throwable e) {
				throw e;
			}
		}
		return null;
	}

	/**
	 * Returns the touch listener that ViewCollector reports for the view at index 0.
	 */
	public static View.OnTouchListener getTouchListener(List<Object> list) {
		int step = stepIndex + 35;
		stateCounter2 = step % 128;
		int parity = step % 2;
		View.OnTouchListener listener = ViewCollector.getTouchListener(getArg(list, 0, View.class));
		int exitStep = stepIndex + 125;
		stateCounter2 = exitStep % 128;
		int exitParity = exitStep % 2;
		return listener;
	}

	/**
	 * Returns a PreparedCallback that invokes the function at index 0 with [callback, wrapper,
	 * player] followed by the extras from index 1.
	 */
	public final Object createPreparedListener(final Scope scope, List<Object> list, final Context2 context) {
		PreparedListenerWrapper.PreparedCallback callback;
		try {
			final ArgumentType function = getArg(list, 0, ArgumentType.class);
			final List args = getArgList(list, 1);
			callback = new PreparedListenerWrapper.PreparedCallback() {
				@Override
				public final void dispatchPrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
					function.invoke(context, scope, mergeArgs(args, new Object[]{this, wrapper, player}));
				}
			};
		} catch (Exception e) {
			SdkLogger.logError(scope.getTag(),
					decodeTableString(null, TextUtils.indexOf("", "") + 127, null,
					"")
					.intern(), e);
			return null;
		}
		int step = stepIndex + 121;
		stateCounter2 = step % 128;
		if ((step % 2 != 0 ? 3 : 91) == 91) {
			return callback;
		}
		try {
			((WebEventBindings) null).superHashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The error callback appends what and extra after the player as boxed integers, and converts
	 * the function's result with asBoolean.
	 */
	public final Object createErrorListener(final Scope scope, List<Object> list, final Context2 context) {
		ErrorListenerWrapper.ErrorCallback callback;
		try {
			final ArgumentType function = getArg(list, 0, ArgumentType.class);
			final List args = getArgList(list, 1);
			callback = new ErrorListenerWrapper.ErrorCallback() {
				@Override
				public final boolean onError(ErrorListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
					return function.invoke(context, scope, mergeArgs(args, new Object[]{this, wrapper, player, what, extra})).asBoolean();
				}
			};
		} catch (Exception e) {
			SdkLogger.logError(scope.getTag(),
					decodeTableString(null, 127 - Color.alpha(0), null,
					"")
					.intern(), e);
			return null;
		}
		int step = stateCounter2 + 3;
		stepIndex = step % 128;
		int parity = step % 2;
		return callback;
	}

	/**
	 * Returns a CompletionCallback that invokes the function with [callback, wrapper, player] and
	 * then the extras from index 1.
	 */
	public final Object createCompletionListener(final Scope scope, List<Object> list, final Context2 context) {
		CompletionListenerWrapper.CompletionCallback callback;
		try {
			final ArgumentType function = getArg(list, 0, ArgumentType.class);
			final List args = getArgList(list, 1);
			callback = new CompletionListenerWrapper.CompletionCallback() {
				@Override
				public final void dispatchCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
					function.invoke(context, scope, mergeArgs(args, new Object[]{this, wrapper, player}));
				}
			};
		} catch (Exception e) {
			String tag = scope.getTag();
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			SdkLogger.logError(tag,
					decodeTableString(null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), null,
					"")
					.intern(), e);
			return null;
		}
		int step = stateCounter2 + 93;
		stepIndex = step % 128;
		int parity = step % 2;
		return callback;
	}

	/**
	 * Returns a SeekCompleteCallback that invokes the function with [callback, wrapper, player]
	 * and then the extras from index 1.
	 */
	public final Object createSeekListener(final Scope scope, List<Object> list, final Context2 context) {
		SeekCompleteListenerWrapper.SeekCompleteCallback callback;
		try {
			final ArgumentType function = getArg(list, 0, ArgumentType.class);
			final List args = getArgList(list, 1);
			callback = new SeekCompleteListenerWrapper.SeekCompleteCallback() {
				@Override
				public final void dispatchSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
					function.invoke(context, scope, mergeArgs(args, new Object[]{this, wrapper, player}));
				}
			};
		} catch (Exception e) {
			SdkLogger.logError(scope.getTag(),
					decodeTableString(null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, null,
					"")
					.intern(), e);
			return null;
		}
		int step = stateCounter2 + 25;
		stepIndex = step % 128;
		int parity = step % 2;
		return callback;
	}

	/**
	 * Packs the function at index 0, the extras at index 1 and the immediate flag at index 2 into
	 * a DeferredCallback. DeferredTask reads that callback's function, context and scope when it
	 * runs a posted call.
	 */
	public final Object createDeferredCallback(Scope scope, List<Object> list, Context2 context) {
		DeferredCallback callback;
		try {
			ArgumentType function = getArg(list, 0, ArgumentType.class);
			List<Object> args = getArgList(list, 1);
			boolean immediate = getBooleanArg(list, 2);
			callback = new DeferredCallback(this, args, immediate, function, context, scope);
		} catch (Exception e) {
			// This error path builds its message with the block decoder rather than the table
			// decoder used by the other create methods.
			SdkLogger.logError(scope.getTag(),
					decodeTeaString("",
					TextUtils.getTrimmedLength("") + 37).intern(), e);
			return null;
		}
		int step = stepIndex + 85;
		stateCounter2 = step % 128;
		int parity = step % 2;
		return callback;
	}

	/**
	 * Reads the attach function at index 0, the detach function at index 1, the extras at index 2
	 * and the immediate flag at index 3, and returns an AttachListener. The listener is not added
	 * to any view here.
	 */
	public final Object createAttachListener(Scope scope, List<Object> list, Context2 context) {
		int flag = 0;
		AttachListener listener;
		try {
			ArgumentType onAttach = getArg(list, 0, ArgumentType.class);
			ArgumentType onDetach = getArg(list, 1, ArgumentType.class);
			List<Object> args = getArgList(list, 2);
			boolean immediate = getBooleanArg(list, 3);
			listener = new AttachListener(this, onAttach, onDetach, args, immediate, context, scope);
		} catch (Exception e) {
			SdkLogger.logError(scope.getTag(),
					decodeTableString(null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null,
					"")
					.intern(), e);
			return null;
		}
		int step = stateCounter2 + 111;
		stepIndex = step % 128;
		if ((step % 2 == 0 ? 1 : flag) != 1) {
			return listener;
		}
		try {
			((WebEventBindings) null).superHashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Same flag rule for media players: a false or missing flag at index 2 wraps the callback in
	 * SeekCompletePoster, and a true flag installs it directly.
	 */
	public final Object setSeekCompleteListener(List<Object> list) {
		int step = stateCounter2 + 121;
		stepIndex = step % 128;
		int parity = step % 2;
		MediaPlayer player = getArg(list, 0, MediaPlayer.class);
		SeekCompleteListenerWrapper.SeekCompleteCallback callback = getArg(list, 1, SeekCompleteListenerWrapper.SeekCompleteCallback.class);
		int exitStep;
		if ((!getBooleanArg(list, 2) ? 1 : 0) != 0) {
			ViewCollector.setSeekCompleteListener(player, new SeekCompletePoster(callback));
			exitStep = stateCounter2 + 37;
			stepIndex = exitStep % 128;
		} else {
			ViewCollector.setSeekCompleteListener(player, callback);
			exitStep = stepIndex + 47;
			stateCounter2 = exitStep % 128;
		}
		int exitParity = exitStep % 2;
		return null;
	}

	public final Object setPreparedListener(List<Object> list) {
		int step = stepIndex + 23;
		stateCounter2 = step % 128;
		int parity = step % 2;
		MediaPlayer player = getArg(list, 0, MediaPlayer.class);
		PreparedListenerWrapper.PreparedCallback callback = getArg(list, 1, PreparedListenerWrapper.PreparedCallback.class);
		// A true flag gives 3 and installs the callback directly; otherwise PreparedPoster queues
		// each prepared event to TaskRunner.
		if ((getBooleanArg(list, 2) ? 3 : 45) != 3) {
			ViewCollector.setPreparedListener(player, new PreparedPoster(callback));
		} else {
			int innerStep = stateCounter2 + 111;
			stepIndex = innerStep % 128;
			int marker = innerStep % 2 == 0 ? 6 : 29;
			ViewCollector.setPreparedListener(player, callback);
			if (marker == 6) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
		}
		return null;
	}

	public final Object setErrorListener(List<Object> list) {
		int step = stateCounter2 + 81;
		stepIndex = step % 128;
		int parity = step % 2;
		MediaPlayer player = getArg(list, 0, MediaPlayer.class);
		ErrorListenerWrapper.ErrorCallback callback = getArg(list, 1, ErrorListenerWrapper.ErrorCallback.class);
		// When wrapped in ErrorPoster, the callback's boolean result is replaced by the false that
		// ErrorPoster returns at once.
		if ((getBooleanArg(list, 2) ? 39 : 83) != 39) {
			ViewCollector.setErrorListener(player, new ErrorPoster(callback));
		} else {
			int innerStep = stepIndex + 83;
			stateCounter2 = innerStep % 128;
			int innerParity = innerStep % 2;
			ViewCollector.setErrorListener(player, callback);
		}
		int exitStep = stepIndex + 11;
		stateCounter2 = exitStep % 128;
		if ((exitStep % 2 != 0 ? 11 : 87) != 11) {
			return null;
		}
		try {
			((WebEventBindings) null).superHashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	public final Object setCompletionListener(List<Object> list) {
		MediaPlayer player = getArg(list, 0, MediaPlayer.class);
		CompletionListenerWrapper.CompletionCallback callback = getArg(list, 1, CompletionListenerWrapper.CompletionCallback.class);
		// Here the check compares against 62: true gives 62 and installs the callback directly,
		// and false gives 0 and wraps it in CompletionPoster.
		if ((getBooleanArg(list, 2) ? 62 : 0) != 62) {
			ViewCollector.setCompletionListener(player, new CompletionPoster(callback));
		} else {
			int step = stateCounter2 + 21;
			stepIndex = step % 128;
			int parity = step % 2;
			ViewCollector.setCompletionListener(player, callback);
			int exitStep = stepIndex + 17;
			stateCounter2 = exitStep % 128;
			int exitParity = exitStep % 2;
		}
		return null;
	}

	/**
	 * Returns the value held by a ReferenceMap taken from the argument list, or null when no
	 * holder is found there.
	 */
	public static Object getResult(List<Object> list) {
		int step = stateCounter2 + 109;
		stepIndex = step % 128;
		ReferenceMap holder;
		if ((step % 2 == 0 ? 0 : 1) != 0) {
			holder = getArg(list, 0, ReferenceMap.class);
			if ((holder != null ? 87 : 75) == 75) {
				return null;
			}
		} else {
			holder = getArg(list, 1, ReferenceMap.class);
			if ((holder != null ? 59 : 75) == 75) {
				return null;
			}
		}
		Object value = holder.get();
		int exitStep = stateCounter2 + 43;
		stepIndex = exitStep % 128;
		int exitParity = exitStep % 2;
		return value;
	}

	/**
	 * Returns a BroadcastListener built from the function at index 0, the extras at index 1 and
	 * the immediate flag at index 2. Registering it with a Context is left to the caller.
	 */
	public final Object createBroadcastReceiver(Scope scope, List<Object> list, Context2 context) {
		BroadcastListener receiver;
		try {
			ArgumentType function = getArg(list, 0, ArgumentType.class);
			List<Object> args = getArgList(list, 1);
			boolean immediate = getBooleanArg(list, 2);
			receiver = new BroadcastListener(this, immediate, function, context, scope, args);
		} catch (Exception e) {
			String tag = scope.getTag();
			float minVolume = AudioTrack.getMinVolume();
			SdkLogger.logError(tag,
					decodeTableString(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null,
					"")
					.intern(), e);
			return null;
		}
		int step = stateCounter2 + 77;
		stepIndex = step % 128;
		int parity = step % 2;
		return receiver;
	}

	/**
	 * Creates a proxy of the class at index 0 whose calls go to a CallbackHandler. The dispatch
	 * flag is read from index 2 only when the list has more than two elements. The handler's name
	 * comes from index 3, or from the class's simple name when the list has fewer than four
	 * elements, so [Runnable.class, target] gives the name Runnable with the flag left false.
	 */
	public final Object bindCallbackForClass(Scope scope, List<Object> list) {
		int step = stepIndex + 109;
		stateCounter2 = step % 128;
		int parity = step % 2;
		boolean dispatchFlag = false;
		Class type;
		Object target;
		readFlag: {
			if ((parity != 0 ? 0 : 1) != 1) {
				type = getArg(list, 0, Class.class);
				target = getArg(list, 0, Object.class);
				if (list.size() <= 2) {
					break readFlag;
				}
			} else {
				type = getArg(list, 0, Class.class);
				target = getArg(list, 1, Object.class);
				if ((list.size() > 2 ? 35 : 24) != 35) {
					break readFlag;
				}
			}
			dispatchFlag = getArg(list, 2, Boolean.class).booleanValue();
			int flagStep = stepIndex + 31;
			stateCounter2 = flagStep % 128;
			int flagParity = flagStep % 2;
		}
		String name;
		if (list.size() > 3) {
			name = getArg(list, 3, String.class);
		} else {
			name = type.getSimpleName();
			int nameStep = stepIndex + 43;
			stateCounter2 = nameStep % 128;
			int nameParity = nameStep % 2;
		}
		return ProxyFactory2.createProxy(type, target, new CallbackHandler(this, name, dispatchFlag, scope));
	}

	/**
	 * Asks ProxyFactory2 whether the first argument is one of its proxies.
	 */
	public static boolean isProxy(List<Object> list) {
		int step = stepIndex + 21;
		stateCounter2 = step % 128;
		if (step % 2 != 0) {}
		return ProxyFactory2.isProxy(getArg(list, 0, Object.class));
	}

	/**
	 * Gets the WebViewMonitor for the WebView at index 0 and passes a decoded string as the second
	 * argument.
	 */
	public static WebViewMonitor createJsBridge(List<Object> list) {
		int step = stateCounter2 + 51;
		stepIndex = step % 128;
		int parity = step % 2;
		WebViewMonitor monitor = WebViewMonitor.getInstance(getArg(list, 0, WebView.class),
				decodeTeaString("",
				9 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
		int exitStep = stateCounter2 + 23;
		stepIndex = exitStep % 128;
		if ((exitStep % 2 == 0 ? 43 : 65) == 65) {
			return monitor;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Calls attachClient on the WebViewMonitor at index 0 and returns null; closeJsBridge does the
	 * same with attachChromeClient.
	 */
	public static Object disposeJsBridge(List<Object> list) {
		int step = stateCounter2 + 119;
		stepIndex = step % 128;
		if (step % 2 == 0) {}
		getArg(list, 0, WebViewMonitor.class).attachClient();
		return null;
	}

	public static Object closeJsBridge(List<Object> list) {
		int step = stateCounter2 + 29;
		stepIndex = step % 128;
		int parity = step % 2;
		getArg(list, 0, WebViewMonitor.class).attachChromeClient();
		int exitStep = stepIndex + 45;
		stateCounter2 = exitStep % 128;
		if ((exitStep % 2 == 0 ? 1 : 0) != 0) {
			return null;
		}
		try {
			((WebEventBindings) null).superHashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the WebViewClient that WebViewClientProxy reports for the WebView at index 0;
	 * getWebChromeClient does the same for the chrome client.
	 */
	public static WebViewClient getWebViewClient(List<Object> list) {
		int step = stepIndex + 15;
		stateCounter2 = step % 128;
		int parity = step % 2;
		WebViewClient client = WebViewClientProxy.getWebViewClient(getArg(list, 0, WebView.class));
		int exitStep = stepIndex + 51;
		stateCounter2 = exitStep % 128;
		if ((exitStep % 2 != 0 ? 9 : 31) != 9) {
			return client;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	public static WebChromeClient getWebChromeClient(List<Object> list) {
		int step = stateCounter2 + 15;
		stepIndex = step % 128;
		if (step % 2 == 0) {}
		return WebViewClientProxy.getWebChromeClient(getArg(list, 0, WebView.class));
	}

	/**
	 * Returns a new list with the given values followed by the extra arguments, if any.
	 */
	private static List<Object> concatArgs(List<Object> list, Object... values) {
		// The fixed-size list from Arrays.asList is copied into an ArrayList so that addAll can
		// grow it.
		List result = new ArrayList<>(Arrays.asList(values));
		// A null list is skipped rather than appended, so mergeArgs(null, [a, b]) returns [a, b].
		if ((list != null ? 0 : 1) == 0) {
			int step = stateCounter2 + 27;
			stepIndex = step % 128;
			int parity = step % 2;
			result.addAll(list);
		}
		int exitStep = stateCounter2 + 67;
		stepIndex = exitStep % 128;
		int exitParity = exitStep % 2;
		return result;
	}

	private static boolean getBooleanArg(List<Object> list, int index) {
		int step = stateCounter2 + 79;
		stepIndex = step % 128;
		if ((step % 2 == 0 ? 43 : 45) != 43) {
			// On this path the result is true only when the list has an element at index and it is
			// Boolean true; an index past the end gives false, so optional flags default to false.
			if (list.size() > index && (getArg(list, index, Boolean.class).booleanValue() ? 56 : 23) != 23) {
				return true;
			}
			int exitStep = stepIndex + 45;
			stateCounter2 = exitStep % 128;
			if (exitStep % 2 != 0) {
				try {
					int zero = 81 / 0;
					return false;
				} catch (Throwable e) {
					throw e;
				}
			}
			return false;
		}
		list.size();
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Decodes an obfuscated string constant through the character table.
	 */
	private static String decodeTableString(String s, int offset, int[] codes, String bytesSource) {
		try {
			byte[] bytes = (byte[]) (bytesSource != null ? bytesSource.getBytes("") : bytesSource);
			char[] chars = (char[]) (s != null ? s.toCharArray() : s);
			String result;
			// TableDecodeState holds the shared index and length, so every decode runs one at a
			// time under its lock.
			synchronized (TableDecodeState.lock) {
				char[] table = charTable;
				int shift = charOffset;
				if (decodeFromBytes) {
					char[] out = new char[TableDecodeState.length = bytes.length];
					TableDecodeState.index = 0;
					while (TableDecodeState.index < TableDecodeState.length) {
						// Input is read from the end backwards: each value plus offset indexes the
						// table and charOffset is subtracted, so output 0 comes from the last
						// byte.
						out[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + offset] - shift);
						TableDecodeState.index++;
					}
					return new String(out);
				}
				if (decodeFromChars) {
					char[] out = new char[TableDecodeState.length = chars.length];
					TableDecodeState.index = 0;
					while (TableDecodeState.index < TableDecodeState.length) {
						// The character and int-code paths subtract offset before the table lookup
						// instead of adding it.
						out[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
						TableDecodeState.index++;
					}
					return new String(out);
				}
				char[] out = new char[TableDecodeState.length = codes.length];
				TableDecodeState.index = 0;
				while (TableDecodeState.index < TableDecodeState.length) {
					out[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
					TableDecodeState.index++;
				}
				result = new String(out);
			}
			return result;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Decodes an obfuscated string constant encrypted in two-character blocks.
	 */
	private static String decodeTeaString(String s, int length) {
		char[] chars = (char[]) (s != null ? s.toCharArray() : s);
		String result;
		synchronized (BlockDecodeState.lock) {
			char[] out = new char[chars.length];
			BlockDecodeState.index = 0;
			char[] block = new char[2];
			// Each block reads index and index + 1, so the input is expected to hold an even
			// number of characters.
			while (BlockDecodeState.index < chars.length) {
				block[0] = chars[BlockDecodeState.index];
				block[1] = chars[BlockDecodeState.index + 1];
				int sum = 58224;
				// Each block gets 16 rounds. Every round updates the second character from the
				// first, then the first from the new second, and lowers sum by a fixed step.
				for (int round = 0; round < 16; round++) {
					char high = block[1];
					char low = block[0];
					char next = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
					block[1] = next;
					int mixed = next + sum ^ (next << 4) + key0;
					block[0] = (char) (low - ((next >>> 5) + key1 ^ mixed));
					sum -= 40503;
				}
				out[BlockDecodeState.index] = block[0];
				out[BlockDecodeState.index + 1] = block[1];
				BlockDecodeState.index += 2;
			}
			// Only the first length characters are kept, so the result can be shorter than the
			// decoded blocks.
			result = new String(out, 0, length);
		}
		return result;
	}

	/**
	 * Lets checked exceptions, such as a failed charset lookup in decodeTableString, propagate
	 * without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
