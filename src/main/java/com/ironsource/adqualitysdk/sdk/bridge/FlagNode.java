/*
 * Rule whose evaluation returns a null-valued holder with mark() set, which SequenceNode treats as
 * a signal to stop before later children. toString builds its text through the XOR routine below,
 * keyed by the static key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

public final class FlagNode extends Rule {

    private static long key = 7666803880783220377L;

    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        ValueHolder result = new ValueHolder(null);
        result.mark();
        return result;
    }

    @Override
    public final String toString() {
        return FlagNode.decrypt("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern();
    }

    // Decodes an obfuscated literal; the first four chars only seed the XOR key.
    private static String decrypt(String input, int place){
        char[] holder = (input != null ? input.toCharArray() : null);
        synchronized (StringDecoder.lock){

            char[] _res = StringDecoder.prepare(key, holder, place);

            // Indices 0 to 3 hold the seed chars, so work starts at 4, the counter restarts at 0
            // there, and the returned String skips those four.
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
