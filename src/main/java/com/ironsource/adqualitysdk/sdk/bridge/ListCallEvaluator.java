/*
 * Serves as an ExpressionEvaluator arguments callback that turns a call's argument list into one
 * expression, accepting it only when it is a plain name or a literal. The list goes to
 * ExpressionEvaluator.resolveExpression together with the owning evaluator. A rejected result is
 * reported through ExpressionEvaluator.logError with a decoded message prefix followed by the
 * expression text, and the callback then returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

import java.util.List;

final class ListCallEvaluator implements ExpressionEvaluator.ArgumentsCallback {
    /**
     * The owning evaluator is passed to the static resolve and log helpers.
     */
    private final ExpressionEvaluator evaluator;

    ListCallEvaluator(ExpressionEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public Object evaluate(List arguments) {
        return evaluateArgument(arguments);
    }

    // Only names and literals are accepted; anything else is reported and yields null.
    private Expression evaluateArgument(List<Argument> arguments) {
        Expression result = ExpressionEvaluator.resolveExpression(evaluator, arguments);
        if (!(result instanceof NameNode) && !(result instanceof LiteralExpression)) {
            ExpressionEvaluator.logError(evaluator,
                    decryptString(null, 175 - AndroidCharacter.getMirror('0'), null, "").intern() + result);
            return null;
        }
        return result;
    }

    /**
     * Returns a decrypted string at runtime.
     */
    private static String decryptString(String charSource, int base, int[] codes, String byteSource) {
        byte[] bytes = (byteSource != null) ? byteSource.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1) : null;

        char[] chars = (charSource != null) ? charSource.toCharArray() : null;

        // The counters sit in shared TableDecodeState fields, so the whole decode runs under its
        // lock. flagA selects the byte source, otherwise flagB selects the char source, otherwise
        // the int codes are used. Every branch walks its source from the last element back, so
        // output position i comes from source position length-1-i.
        synchronized (TableDecodeState.lock) {
            char[] keyChar = decodeTable;
            int shift = offset;

            if (flagA) {
                TableDecodeState.length = bytes.length;
                char[] decoded = new char[TableDecodeState.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                    // In the byte branch, base is added to the code before the table lookup, while
                    // the char and code branches subtract it. In every branch, offset is then
                    // subtracted from the looked-up char.
                    decoded[TableDecodeState.index] = (char) (keyChar[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + base] - shift);
                }
                return new String(decoded);
            } else if (flagB) {
                TableDecodeState.length = chars.length;
                char[] decoded = new char[TableDecodeState.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                    decoded[TableDecodeState.index] = (char) (keyChar[chars[TableDecodeState.length - 1 - TableDecodeState.index] - base] - shift);
                }
                return new String(decoded);
            } else {
                TableDecodeState.length = codes.length;
                char[] decoded = new char[TableDecodeState.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                    decoded[TableDecodeState.index] = (char) (keyChar[codes[TableDecodeState.length - 1 - TableDecodeState.index] - base] - shift);
                }
                return new String(decoded);
            }
        }
    }

    // Decryption static variables
    private static char[] decodeTable = {};
    private static int offset = 40;
    private static boolean flagA = true;
    private static boolean flagB = true;
}
