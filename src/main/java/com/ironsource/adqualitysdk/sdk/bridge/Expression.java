/*
 * Base for nodes of an expression tree: each node keeps an EncodedToken for its position and is
 * evaluated against a Context2 and a Scope. resolve repeats evaluate while a result wraps another
 * Expression, which lets nodes hand back deferred expressions. join and describe build text for
 * printing and error messages using decode. decode reads the static table key and offset shift
 * under DecodeState3.lock. Subclasses supply evaluate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public abstract class Expression {
    /**
     * decode checks this flag first, so while it is true the char and int-array branches are not
     * reached.
     */
    private static boolean fromBytes = true;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int shift = 196;
    private static boolean fromChars = true;
    private static char[] key = {};
    /**
     * May be null; getDepth then gives -1 and describe returns an empty string.
     */
    private EncodedToken context;

    public Expression(EncodedToken token) {
        this.context = token;
    }

    // Joins the items with a separator, quoting the ones that are strings.
    static String join(Object[] items) {
        StringBuilder builder = new StringBuilder();
        // The separator goes before every item except the first; an empty array yields an empty
        // builder, and items itself must not be null.
        boolean first = true;
        Object[] array = items;
        int length = items.length;

        for (int index = 0; index < length; ++index) {
            Object item = array[index];
            if (!first) {
                builder.append(decode(null, 127 - Color.alpha(0), null, "").intern());
            }

            if (!(item instanceof String)) {
                // Non-string items, null included, are appended through String.valueOf, so null
                // prints as "null".
                builder.append(item);
            } else {
                // Color.alpha(0) is 0, so this offset is exactly 127.
                builder.append(decode(null, 127 + Color.alpha(0), null, "").intern());
                builder.append(item);
                builder.append(decode(null, 126 - TextUtils.lastIndexOf("", '0', 0), null, "").intern());
            }

            first = false;
        }

        return builder.toString();
    }

    public abstract ValueHolder evaluate(Context2 environment, Scope scope);

    // Evaluates again as long as the result holds another expression.
    public final ValueHolder resolve(Context2 environment, Scope scope) {
        // There is no round limit: an expression whose value wraps itself keeps this loop running.
        Expression current = this;

        ValueHolder result;
        do {
            result = current.evaluate(environment, scope);
            if (null == result) {
                // A null holder ends the loop and is returned as is.
                break;
            }

            if (result.getValue() instanceof Expression) {
                // The next round evaluates the wrapped expression with the same environment and
                // scope.
                current = (Expression) result.getValue();
                continue;
            }
            break;
        } while (true);
        return result;
    }

    public final int getDepth() {
        return this.context == null ? -1 : this.context.getIndex();
    }

    public final String describe() {
        // Used as a position suffix in error messages, such as the one LiteralExpression logs.
        return this.context != null
                ? decode(null, TextUtils.getOffsetAfter("", 0) + 127, null, "").intern() + this.context
                : "";
    }

    /**
     * Walks the chosen source from its last unit to its first, looks each unit up in key after
     * adding offset for bytes or subtracting it for chars and codes, then subtracts shift; e.g.
     * with three units, output 0 comes from unit 2. byteSource is read as ISO-8859-1, one byte per
     * char, and Java bytes are signed, so values above 127 become negative before offset is added.
     */
    private static String decode(String charSource, int offset, int[] codes,
            String byteSource) {
        try {
            // Length and index live in static DecodeState3 fields, so every call must hold this
            // lock.
            synchronized (DecodeState3.lock) {
                byte[] bytes;
                if (byteSource != null) {
                    bytes = byteSource.getBytes("ISO-8859-1");
                } else {
                    bytes = null;
                }

                char[] chars = charSource != null ? charSource.toCharArray() : null;
                char[] table = key;
                int base = shift;
                char[] result;
                if (fromBytes) {
                    result = new char[DecodeState3.length = bytes.length];

                    for (DecodeState3.index = 0;
                            DecodeState3.index < DecodeState3.length; ++DecodeState3.index) {
                        result[DecodeState3.index] = (char) (table[bytes[DecodeState3.length - 1 - DecodeState3.index] + offset] - base);
                    }
                } else if (fromChars) {
                    result = new char[DecodeState3.length = chars.length];

                    for (DecodeState3.index = 0;
                            DecodeState3.index < DecodeState3.length; ++DecodeState3.index) {
                        result[DecodeState3.index] = (char) (table[chars[DecodeState3.length - 1 - DecodeState3.index] - offset] - base);
                    }
                } else {
                    result = new char[DecodeState3.length = codes.length];

                    for (DecodeState3.index = 0;
                            DecodeState3.index < DecodeState3.length; ++DecodeState3.index) {
                        result[DecodeState3.index] = (char) (table[codes[DecodeState3.length - 1 - DecodeState3.index] - offset] - base);
                    }
                }

                return new String(result);
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
