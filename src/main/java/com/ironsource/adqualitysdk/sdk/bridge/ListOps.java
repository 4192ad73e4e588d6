/*
 * Implements list operations for bridge calls. map applies a callable argument to each element and
 * collects the results, filter keeps the elements for which it evaluates true, and forEach runs
 * map only for its effect. map and filter read args as (list, expression, optional Scope, optional
 * extra-argument list) through the BridgeBase helpers. They prepend each element to the extra
 * arguments and evaluate in the given Scope, or the caller's Scope when none is given. When an
 * exception is thrown inside the try, they log it through ErrorLogger under the scope's name and
 * return the input list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ListOps extends BridgeBase {

    // Obfuscation state counters
    private static int stateCounter = 1;
    private static int depth;

    /* DECRYPTION DATA */
    private static int xorInt;
    private static long xorLong;
    private static char xorChar = '\ub821';

    /**
     * The element at position 2 counts as a Scope only when isOfTypeOrNull accepts it; otherwise
     * that position is read as the extra-argument list. Example: [list, expr, [p]] evaluates in
     * the caller's scope with extras [p], while [list, expr, s, [p]] evaluates in s with extras
     * [p].
     */
    public final Object map(Scope scope, List<Object> args) {
        // Read outside the try, so a missing or non-List first argument propagates to the caller
        // instead of being logged.
        List<Object> arr = (List<Object>) BridgeBase.getArg(args, 0, List.class); // Required
        try {
            ArgumentType expr = BridgeBase.getArg(args, 1, ArgumentType.class); // Required
            List<Object> functionArgs = new ArrayList<Object>();
            Scope altAttr;

            if (args.size() > 2) { // not required
                if (BridgeBase.isOfTypeOrNull(args, 2, Scope.class)) { // optional
                    int step = depth + 27;
                    stateCounter = step % 128;
                    if (step % 2 == 0) {
                        altAttr = BridgeBase.getArg(args, 2, Scope.class);
                    } else {
                        altAttr = BridgeBase.getArg(args, 2, Scope.class);
                    }
                    if (args.size() > 3) {
                        int next = depth + 99;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        functionArgs = BridgeBase.getArgList(args, 3);
                    }
                } else {
                    functionArgs = BridgeBase.getArgList(args, 2);
                    int step = depth + 9;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    altAttr = scope;
                }
            } else { // set defaults
                altAttr = scope;
            }

            List<Object> newList = new ArrayList<Object>();
            int step = depth + 1;
            stateCounter = step % 128;
            int parity = step % 2;
            for (int idx = 0; idx < arr.size(); idx++) {
                // The element is inserted at index 0 and removed after the call, so each
                // evaluation sees [element, extras...] and the extras end as they started.
                // Example: arr [a, b] with extras [p] gives calls with [a, p] and then [b, p]. The
                // extras list may be the instance held in args, so it is changed for the duration
                // of each call.
                functionArgs.add(0, arr.get(idx));
                // The value() of each evaluation result is collected in element order.
                Object arg = expr.evaluate(altAttr.scopeId(), altAttr, functionArgs).value();
                newList.add(arg);
                functionArgs.remove(0);
            }

            return newList;
        } catch (Exception e) {
            String name = scope.name();
            float minVolume = AudioTrack.getMinVolume();
            // The sign of AudioTrack.getMinVolume picks the seed: 1 if positive, 0 if zero, and -1
            // (char 0xFFFF) if negative. TextUtils.lastIndexOf("", '0') is -1, so keyShift is
            // 626564357.
            ErrorLogger.logError(name,
                    decode("",
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "\0\0\0\0",
                            TextUtils.lastIndexOf("", '0') + 626564358, "").intern(), e);
        }
        // Returned after a failure, so the caller gets the original list rather than partial
        // results.
        return arr;
    }

    /**
     * Calls map and discards its result list. Failures inside map's try are logged there, but a
     * bad first argument still throws from here.
     */
    public final Object forEach(Scope scope, List<Object> args) {
        int step = stateCounter + 37;
        depth = step % 128;
        int parity = step % 2;
        map(scope, args);
        int next = stateCounter + 113;
        depth = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Uses the same argument layout as map, but tests isTrue() on each evaluation. It keeps the
     * original element objects in their original order. Example: [1, 2, 3] with an expression that
     * is true for odd numbers gives [1, 3].
     */
    public final Object filter(Scope scope, List<Object> args) {
        List<Object> arr = (List<Object>) BridgeBase.getArg(args, 0, List.class); // Required
        try {
            ArgumentType expr = BridgeBase.getArg(args, 1, ArgumentType.class); // Required
            List<Object> functionArgs = new ArrayList<Object>();
            Scope altAttr;

            if (args.size() > 2) {
                if (BridgeBase.isOfTypeOrNull(args, 2, Scope.class)) { // optional
                    altAttr = BridgeBase.getArg(args, 2, Scope.class);
                    if  (args.size() > 3) {
                        functionArgs = BridgeBase.getArgList(args, 3);
                    }
                } else {
                    functionArgs = BridgeBase.getArgList(args, 2);
                    altAttr = scope;
                }
            } else { // set defaults
                altAttr = scope;
            }

            List<Object> newList = new ArrayList<Object>();
            for (int idx = 0; idx < arr.size(); idx++) {
                int step = stateCounter + 117;
                depth = step % 128;
                int parity = step % 2;
                functionArgs.add(0, arr.get(idx));
                boolean iterator = expr.evaluate(altAttr.scopeId(), altAttr, functionArgs).isTrue();
                if(iterator)
                    newList.add(arr.get(idx));

                functionArgs.remove(0);
            }

            int step = depth + 67;
            stateCounter = step % 128;
            int parity = step % 2;
            return newList;
        } catch (Exception e) {
            // For a long-press timeout below 65536 the shift is 0, so the seed is 45699.
            // TextUtils.getTrimmedLength("") is 0, so keyShift is 0.
            ErrorLogger.logError(scope.name(),
                    decode("",
                            (char) (45699 - (ViewConfiguration.getLongPressTimeout() >> 16)), "\0\0\0\0",
                            TextUtils.getTrimmedLength(""), "").intern(), e);
        }
        return arr;
    }

    /**
     * Clones mask and key into four-slot state and carry arrays, xors seed into state[0], and adds
     * keyShift to carry[2]. For each text char i it takes a multiply-with-carry step with
     * multiplier 32718 and modulus 65535 from state[i%4] and carry[(i+2)%4], and stores the step
     * in state[(i+3)%4]. It xors that slot with the text char and the xor fields. Example: i=0
     * reads state[0] and carry[2] and writes state[3]; i=1 reads state[1] and carry[3] and writes
     * state[0]. Output length equals text length. CharDecodeState.lock is held because index and
     * current are shared statics.
     */
    private static String decode(String text, char seed, String key, int keyShift, String mask) {
        char[] maskChars = (char[]) (mask != null ? mask.toCharArray() : mask);
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] textChars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        synchronized (CharDecodeState.lock) {
            char[] state = (char[]) maskChars.clone();
            char[] carry = (char[]) keyChars.clone();
            state[0] = (char) (seed ^ state[0]);
            carry[2] += (char) keyShift;
            int length = textChars.length;
            char[] out = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                int carryIndex = (CharDecodeState.index + 2) % 4;
                int stateIndex = (CharDecodeState.index + 3) % 4;
                CharDecodeState.current = (char) ((state[CharDecodeState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = CharDecodeState.current;
                int outIndex = CharDecodeState.index;
                char textChar = textChars[CharDecodeState.index];
                // xorLong widens the expression to long, but the final char cast keeps only its
                // low 16 bits.
                out[outIndex] = (char) (int) (state[stateIndex] ^ textChar ^ xorLong ^ xorInt ^ xorChar);
                CharDecodeState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
