/*
 * Exposes reflection helpers for bridge calls. invoke builds an instance or calls a method through
 * ReflectUtils, toChar turns a number argument into a char, arrayClassOf returns the array class
 * for a component type, and isResolvable reports whether ReflectUtils.invoke yields a non-null
 * value. Arguments are read by position through BridgeBase.getArg. tempCounter and callDepth are
 * rewritten modulo 128 on each call, and their parity chooses branches in invoke and isResolvable,
 * so outcomes depend on earlier calls. decode builds log text from charTable while holding
 * TableDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionBridge extends BridgeBase {

    /**
     * Reads args as (class, optional parameter list, optional signature list). Without a signature
     * it calls ReflectUtils.newInstance with the parameters; with one, the signature is copied
     * into a Class array for ReflectUtils.invokeMethod. Example: [C, [p]] takes the newInstance
     * path, and [C, [p], [int.class]] calls invokeMethod with Class[]{int.class}.
     */
    public static Object invoke(Scope scope, List<Object> args) {
        Class<?> clazz = BridgeBase.getArg(args, 0, Class.class);
        List<Object> ctorParams = new ArrayList<Object>();
        if (args.size() > 1) {
            int step = callDepth + 55;
            tempCounter = step % 128;
            int parity = step % 2;
            ctorParams = (List<Object>) BridgeBase.getArg(args, 1, List.class);
        }
        List<?> signature;
        if (args.size() > 2) {
            int step = tempCounter + 37;
            callDepth = step % 128;
            int parity = step % 2;
            signature = (List<?>) BridgeBase.getArg(args, 2, List.class);
        } else {
            signature = null;
        }

        Object result;
        try {
            if (signature == null) {
                return ReflectUtils.newInstance(clazz, ctorParams);
            }
            Class<?>[] sig = new Class<?>[signature.size()];
            // The target array is exactly sized. A non-Class element raises ArrayStoreException,
            // which the catch below logs.
            signature.toArray(sig);
            result = ReflectUtils.invokeMethod(clazz, ctorParams, sig);
        } catch (Exception e) {
            // The logged message combines the class name and the parameters, plus the signature
            // only when one was given, under the name of the scope's owner.
            ErrorLogger
                    .logError(scope.owner().name(),
                            decode(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern() +
                                    clazz.getName()
                                    + decode(null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), null, "").intern() +
                                    ctorParams + (signature != null ? decode(null, ExpandableListView.getPackedPositionGroup(0L) + 127, null, "").intern() + signature : ""),
                            e);
            // What the caller gets after a logged failure depends on the parity of tempCounter +
            // 7; an even value returns null.
            int step = tempCounter + 7;
            callDepth = step % 128;
            if (step % 2 == 0) {
                return null;
            }
            // odd counter: fails with a NullPointerException
            throw null;
        }
        int step = tempCounter + 121;
        callDepth = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * intValue is cut to its low 16 bits by the char cast. Example: 65601 (65536 + 65) gives 'A',
     * and -1 gives 0xFFFF.
     */
    public static char toChar(List<Object> args) {
        int step = callDepth + 11;
        tempCounter = step % 128;
        int parity = step % 2;
        char c = (char) getArg(args, 0, Number.class).intValue();
        int next = callDepth + 43;
        tempCounter = next % 128;
        int nextParity = next % 2;
        return c;
    }

    /**
     * Creates a zero-length array only to read its runtime class. Example: String.class gives the
     * class of String[], and int.class gives the class of int[].
     */
    public static Class<?> arrayClassOf(final List<Object> args) {
        int step = tempCounter + 87;
        callDepth = step % 128;
        int parity = step % 2;
        final Class<?> clz = BridgeBase.getArg(args, 0, java.lang.Class.class);
        final Object clzArr = Array.newInstance(clz, 0);
        final Class<?> arrClz = clzArr.getClass();
        int next = callDepth + 51;
        tempCounter = next % 128;
        int nextParity = next % 2;
        return arrClz;
    }

    /**
     * Returns true exactly when ReflectUtils.invoke returns a non-null value, and false when it
     * returns null. The odd branch reads (object, attribute name, trace) from positions 0, 1 and
     * 2.
     */
    public static boolean isResolvable(final List<Object> args) {
        int step = callDepth + 101;
        tempCounter = step % 128;
        boolean missing;
        // argument positions depend on the counter parity
        if (step % 2 != 0) {
            Object obj = BridgeBase.getArg(args, 0, Object.class);
            String attrName = BridgeBase.getArg(args, 1, String.class);
            List trace = BridgeBase.getArg(args, 2, List.class);
            missing = ReflectUtils.invoke(obj, attrName, trace) == null;
        } else {
            Object obj = BridgeBase.getArg(args, 1, Object.class);
            String attrName = BridgeBase.getArg(args, 0, String.class);
            List trace = BridgeBase.getArg(args, 5, List.class);
            missing = ReflectUtils.invoke(obj, attrName, trace) == null;
        }
        if (missing) {
            int next = tempCounter + 17;
            callDepth = next % 128;
            int parity = next % 2;
            return false;
        }
        return true;
    }

    /**
     * Has three modes chosen by useFirstTable and useSecondTable: it reads the keyword's bytes,
     * the text's chars, or the int table. Each mode walks its input from the end, indexes
     * charTable by the value shifted by initKey, and subtracts keyOffset, so the output reverses
     * the input order. Example in table mode with table {a, b}: output[0] is charTable[b -
     * initKey] - keyOffset. TableDecodeState.lock is held because index and length are shared
     * static fields.
     */
    private static String decode(String text
            , int initKey
            , int[] table
            , String keyword) {

        byte[] charKeyword;
        if (keyword != null) {
            try {
                charKeyword = keyword.getBytes("");
            } catch (final UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        } else {
            charKeyword = null;
        }
        final byte[] charKeyword_fin = charKeyword;
        char[] charText;
        if (text != null) {
            charText = text.toCharArray();
        } else {
            charText = null;
        }

        synchronized (TableDecodeState.lock) {
            final char[] charText_r;

            final char[] charTable_temp = ReflectionBridge.charTable;

            final int keyOffset_temp = ReflectionBridge.keyOffset;

            final boolean table_flag = ReflectionBridge.useFirstTable;

            if (table_flag) {

                int keyword_len = charKeyword_fin.length;
                charText_r = new char[keyword_len];
                TableDecodeState.length = keyword_len;

                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
                    // Java bytes are signed, so keyword bytes above 127 give a negative ch before
                    // initKey is added.
                    final int ch = charKeyword_fin[TableDecodeState.length - 1 - TableDecodeState.index];
                    final char table_ch = charTable_temp[ch + initKey];
                    final char lookup_ch = (char) (table_ch - keyOffset_temp);

                    charText_r[TableDecodeState.index] = lookup_ch;
            }
            return new String(charText_r);
            } else {
                final boolean flag = ReflectionBridge.useSecondTable;
                if (flag) {

                    charText_r = new char[charText.length];
                    TableDecodeState.length = charText_r.length;

                    for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {

                        final char ch = charText[TableDecodeState.length - 1 - TableDecodeState.index];
                        final char table_ch = charTable_temp[ch - initKey];
                        final char lookup_ch = (char) (table_ch - keyOffset_temp);

                        charText_r[TableDecodeState.index] = lookup_ch;
                    }
                    return new String(charText_r);

                } else {

                    charText_r = new char[table.length];
                    TableDecodeState.length = charText_r.length;

                    for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {

                        final int val = table[TableDecodeState.length - 1 - TableDecodeState.index];
                        final int lookup_val = val - initKey;
                        final char table_ch = charTable_temp[lookup_val];
                        final char lookup_ch = (char) (table_ch - keyOffset_temp);

                        charText_r[TableDecodeState.index] = lookup_ch;
                    }
                    return new String(charText_r);
                }
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so the checked exception is thrown as-is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    // Obfuscation state counters
    private static int tempCounter = 1;
    private static int callDepth;

    /* DECRYPTION DATA */
    private static int keyOffset = 294;
    /**
     * Nothing in this class reassigns these flags, so decode always takes the keyword-bytes
     * branch.
     */
    private static boolean useFirstTable = true;
    private static boolean useSecondTable = true;
    /**
     * decode indexes this lookup table with input values shifted by initKey.
     */
    private static char[] charTable = {};

}
