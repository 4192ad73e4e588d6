/*
 * Turns view attach and detach notifications into calls of two script functions. Both window
 * callbacks go through dispatch. Dispatch builds the arguments as this listener, then the view,
 * then the stored extras. It either invokes the function at once or posts an AttachDispatchTask to
 * TaskRunner, which reads the context and scope fields back. A failure while building, posting or
 * invoking inline is logged under the scope's tag with the function's name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/**
 * Calls script functions when a view is attached to or detached from its window.
 */
final class AttachListener implements View.OnAttachStateChangeListener {
	private static int stepIndex = 1;
	private static int stateCounter;
	private static char[] charTable = {};
	private WebEventBindings bindings;
	/**
	 * Script function run when the view is attached; onDetach is the one run when it is detached.
	 */
	private ArgumentType onAttach;
	private ArgumentType onDetach;
	/**
	 * Extra arguments appended after the listener and the view on every call.
	 */
	private List args;
	/**
	 * When true the function runs inside the window callback; when false the call is posted as an
	 * AttachDispatchTask.
	 */
	private boolean immediate;
	final Context2 context;
	final Scope scope;

	AttachListener(
		WebEventBindings bindings,
		ArgumentType onAttach,
		ArgumentType onDetach,
		List args,
		boolean immediate,
		Context2 context,
		Scope scope
	) {
		this.bindings = bindings;
		this.onAttach = onAttach;
		this.onDetach = onDetach;
		this.args = args;
		this.immediate = immediate;
		this.context = context;
		this.scope = scope;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		int step = stateCounter + 31;
		stepIndex = step % 128;
		int parity = step % 2;
		dispatch(onAttach, view);
		int exitStep = stateCounter + 65;
		stepIndex = exitStep % 128;
		int exitParity = exitStep % 2;
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		int step = stepIndex + 27;
		stateCounter = step % 128;
		int parity = step % 2;
		dispatch(onDetach, view);
		int exitStep = stepIndex + 77;
		stateCounter = exitStep % 128;
		int exitParity = exitStep % 2;
	}

	private void dispatch(ArgumentType function, View view) {
		int step = stepIndex + 69;
		stateCounter = step % 128;
		int parity = step % 2;
		Throwable error;
		failed: {
			int zero;
			List callArgs;
			try {
				List baseArgs = args;
				Object[] values = new Object[2];
				zero = 0;
				values[0] = this;
				values[1] = view;
				// mergeArgs puts the listener first and the view second, then the extras, so
				// extras [a] give [this, view, a].
				callArgs = WebEventBindings.mergeArgs(baseArgs, values);
				// Posting returns at once, so an error raised later inside the posted task is not
				// caught or logged by this method.
				if ((immediate ? 0 : 1) == 1) {
					TaskRunner.post(new AttachDispatchTask(this, function, callArgs));
					return;
				}
			} catch (Throwable e) {
				error = e;
				break failed;
			}
			int exitStep = stateCounter + 115;
			stepIndex = exitStep % 128;
			if ((exitStep % 2 != 0 ? 1 : zero) == 1) {
				try {
					function.invoke(context, scope, callArgs);
					return;
				} catch (Throwable e) {
					error = e;
				}
			} else {
				try {
					function.invoke(context, scope, callArgs);
					((AttachListener) null).superHashCode();
					throw null;
				} catch (Throwable e) {
					error = e;
				}
			}
		}
		// The logged message is a decoded prefix followed by the function's name, and the caught
		// throwable is passed along.
		SdkLogger.logError(scope.getTag(),
				new StringBuilder()
				.append(decodeShiftString(new int[]{},
				"",
				true).intern()).append(function.getName()).toString(), error);
	}

	/**
	 * Decodes an obfuscated string constant from the character table.
	 */
	private static String decodeShiftString(int[] params, String bitsSource, boolean reverse) {
		try {
			// A non-null bit string gives one byte per character, and each byte decides whether
			// one is added in the rebuild loop below.
			byte[] bits = (byte[]) (bitsSource != null ? bitsSource.getBytes("ISO-8859-1") : bitsSource);
			String result;
			// ShiftDecodeState holds the shared loop index used by every loop here, so the whole
			// decode runs under its lock.
			synchronized (ShiftDecodeState.lock) {
				int start = params[0];
				int length = params[1];
				int delta = params[2];
				int rotation = params[3];
				char[] table = charTable;
				char[] chars = new char[length];
				System.arraycopy(table, start, chars, 0, length);
				if (bits != null) {
					char[] decoded = new char[length];
					ShiftDecodeState.index = 0;
					char previous = '\0';
					while (ShiftDecodeState.index < length) {
						if (bits[ShiftDecodeState.index] == 1) {
							// Each character becomes twice its table value plus the bit, minus the
							// character decoded just before it, so every output depends on the
							// previous one.
							decoded[ShiftDecodeState.index] = (char) ((chars[ShiftDecodeState.index] << 1) + 1 - previous);
						} else {
							decoded[ShiftDecodeState.index] = (char) ((chars[ShiftDecodeState.index] << 1) - previous);
						}
						previous = decoded[ShiftDecodeState.index];
						ShiftDecodeState.index++;
					}
					chars = decoded;
				}
				// Rotation moves the first rotation characters to the end: with length 5 and
				// rotation 2, abcde becomes cdeab.
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					int rest = length - rotation;
					System.arraycopy(copy, 0, chars, rest, rotation);
					System.arraycopy(copy, rotation, chars, 0, rest);
				}
				if (reverse) {
					char[] reversed = new char[length];
					ShiftDecodeState.index = 0;
					while (ShiftDecodeState.index < length) {
						reversed[ShiftDecodeState.index] = chars[length - ShiftDecodeState.index - 1];
						ShiftDecodeState.index++;
					}
					chars = reversed;
				}
				// A positive delta is subtracted from every character as the last step, after any
				// rotation and reversal.
				if (delta > 0) {
					ShiftDecodeState.index = 0;
					while (ShiftDecodeState.index < length) {
						chars[ShiftDecodeState.index] = (char) (chars[ShiftDecodeState.index] - params[2]);
						ShiftDecodeState.index++;
					}
				}
				result = new String(chars);
			}
			return result;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Rethrows any throwable, checked ones included, without a throws clause, because the cast to
	 * T is erased at run time.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
