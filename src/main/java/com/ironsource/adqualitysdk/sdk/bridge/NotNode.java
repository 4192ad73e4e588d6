/*
 * Wrapper expression that evaluates its inner expression through the superclass and then sets the
 * flagged bit on that result, which SequenceNode treats as a stop signal. toString puts a decoded
 * prefix before the superclass text when an inner expression exists, and otherwise returns a
 * different decoded text alone; both come from the XOR routine below.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class NotNode extends ExpressionWrapper {

    public NotNode(Expression inner) {
        super(inner);
    }

    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        ValueHolder valueHolder = super.evaluate(context, scope);
        // The holder from super.evaluate is changed in place and returned, not copied.
        valueHolder.setFlagged(true);
        return valueHolder;
    }

    private static long key = -8270508966234101853L;
    @Override
    public final String toString() {
        String prefix = "";

        if (getInner() != null) {
            return new StringBuilder()
                    .append(NotNode.decrypt(prefix, (-android.os.Process.getGidForName(
                            ""))).intern())
                    .append(super.toString())
                    .toString();
        }

        return NotNode.decrypt(prefix, Color.red(0) + 1).intern();
    }

    // Decodes an obfuscated literal; the first four chars only seed the XOR key.
    private static String decrypt(String input, int place){
        char[] holder = (input != null ? input.toCharArray() : null);
        synchronized (StringDecoder.lock){

            // Same steps as FlagNode.decrypt with a different key, so identical input gives
            // different output in the two classes.
            char[] _res = StringDecoder.prepare(key, holder, place);

            StringDecoder.index = 4;
            while (StringDecoder.index < _res.length) {
                StringDecoder.counter = StringDecoder.index - 4;
                _res[StringDecoder.index] = (char) (int) (_res[StringDecoder.index] ^ _res[StringDecoder.index % 4] ^ StringDecoder.counter * key);
                StringDecoder.index++;
            }
            return new String(_res, 4, _res.length - 4);
        }
    }
}
