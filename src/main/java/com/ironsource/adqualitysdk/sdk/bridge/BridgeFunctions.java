/*
 * Turns a bridge argument list into a Task2 and hands it to TaskRunner. createResult builds the
 * task, and each of the other public methods passes it to one TaskRunner operation: submit, post,
 * postDelayed, enqueue, cancel or cancelDelayed. The two delayed variants also take a delay that
 * readLongArg reads from the same list. Every method advances the shared static counters lastIndex
 * and callIndex, and their parity picks between branches. decodeString rebuilds the error message
 * text from the static tables under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public final class BridgeFunctions extends BridgeBase {

    /**
     * Static counters shared by all methods and instances, kept in 0..127 by the % 128 on each
     * update; they are not synchronized.
     */
    private static int lastIndex = 1;
    private static int callIndex;
    private static short[] shortTable;
    private static int seedA = -1954091468;
    private static int offset = 20;
    private static int seedC = 1014544390;
    /**
     * Read backwards by decodeString at indexes shifted by seedA; shortTable is consulted only
     * when this table is null.
     */
    private static byte[] byteTable = {66, 83, 74, 60, 73, 66, 76, -101, 5, 62, 80, 61, 88, 65, -106, 2, 66, 78, 62,
            92, 69, 60, 88, -116, -9, 76, 70, 73, 118, 0};

    /**
     * Arguments are positional: index 0 holds either a ready Task2 or an ArgumentType, and the
     * rest feed the task built here.
     */
    public final Task2 createResult(Scope scope, List<Object> list, Context2 context) {
        int i = callIndex + 47;
        lastIndex = i % 128;
        int i1 = i % 2;
        try {
            // A value that already passes the Task2 check is returned unchanged, so callers can
            // pass a prebuilt task straight through.
            if (isOfTypeOrNull(list, 0, Task2.class)) {
                return getArg(list, 0, Task2.class);
            }
            ArgumentType argumentType = getArg(list, 0, ArgumentType.class);
            List<Object> argList;
            // With more than two arguments, index 1 is skipped and the task's arguments start at
            // index 2, matching readLongArg, which may take index 1 as a delay; otherwise they
            // start at index 1.
            if (list.size() > 2) {
                int i2 = lastIndex + 99;
                callIndex = i2 % 128;
                int i3 = i2 % 2;
                argList = getArgList(list, 2);
            } else {
                argList = getArgList(list, 1);
            }
            return new BridgeFunctions$3(argList, argumentType, context, scope);
        } catch (Exception e) {
            String tag = scope.getTag();
            int repeatTimeout = 1954091468 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            short st = (short) (-73 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int argb = Color.argb(0, 0, 0, 0) - 1014544321;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            SdkLogger.logError(tag, decodeString(repeatTimeout, st, argb,
                    (byte) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    TextUtils.indexOf("", '0', 0) + 11).intern(), e);
            return null;
        }
    }

    /**
     * Hands the task to TaskRunner.submit.
     */
    public final Object execute(Scope scope, List<Object> list, Context2 context) {
        int i = lastIndex + 9;
        callIndex = i % 128;
        if (i % 2 == 0) {
            TaskRunner.submit(createResult(scope, list, context));
            return null;
        }
        TaskRunner.submit(createResult(scope, list, context));
        ((BridgeFunctions) null).superHashCode();
        throw null;
    }

    /**
     * Hands the task to TaskRunner.post.
     */
    public final Object dispatch(Scope scope, List<Object> list, Context2 context) {
        int i = lastIndex + 119;
        callIndex = i % 128;
        if (i % 2 != 0) {
            TaskRunner.post(createResult(scope, list, context));
            int i1 = 28 / 0;
        } else {
            TaskRunner.post(createResult(scope, list, context));
        }
        int i1 = lastIndex + 55;
        callIndex = i1 % 128;
        if (i1 % 2 == 0) {
            return null;
        }
        throw null;
    }

    /**
     * Schedules the task with TaskRunner.postDelayed, using the delay from readLongArg, which is 0
     * when no Integer is found.
     */
    public final Object respondWithId(Scope scope, List<Object> list, Context2 context) {
        int i = lastIndex + 21;
        callIndex = i % 128;
        int i1 = i % 2;
        TaskRunner.postDelayed(createResult(scope, list, context), readLongArg(list));
        int i2 = callIndex + 79;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Hands the task to TaskRunner.enqueue.
     */
    public final Object respond(Scope scope, List<Object> list, Context2 context) {
        int i = callIndex + 69;
        lastIndex = i % 128;
        int i1 = i % 2;
        TaskRunner.enqueue(createResult(scope, list, context));
        int i2 = lastIndex + 97;
        callIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return null;
        }
        int i3 = 82 / 0;
        return null;
    }

    /**
     * Builds the task again from the same arguments and passes it to TaskRunner.cancel.
     */
    public final Object fail(Scope scope, List<Object> list, Context2 context) {
        int i = callIndex + 85;
        lastIndex = i % 128;
        int i1 = i % 2;
        if (i1 != 0) {
            TaskRunner.cancel(createResult(scope, list, context));
            int i3 = callIndex + 35;
            lastIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return null;
            }
            ((BridgeFunctions) null).superHashCode();
            throw null;
        }
        TaskRunner.cancel(createResult(scope, list, context));
        throw null;
    }

    /**
     * Passes the rebuilt task and the delay from readLongArg to TaskRunner.cancelDelayed.
     */
    public final Object failWithId(Scope scope, List<Object> list, Context2 context) {
        int i = callIndex + 107;
        lastIndex = i % 128;
        int i1 = i % 2;
        TaskRunner.cancelDelayed(createResult(scope, list, context), readLongArg(list));
        int i2 = callIndex + 53;
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 35 / 0;
            return null;
        }
        return null;
    }

    // Reads the delay from argument 1 if it is an Integer, else from argument 2, else 0
    private static long readLongArg(List<Object> list) {
        int i = callIndex + 91;
        lastIndex = i % 128;
        int i1 = i % 2;
        // Example: [type, 500, x] gives 500 and [type, x] gives 0. Index 2 is read only when index
        // 1 fails the Integer check and at least three arguments are present; any other value there
        // gives 0.
        if (list.size() > 1) {
            int i3 = callIndex + 29;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
            if (isOfTypeOrNull(list, 1, Integer.class)) {
                // The Integer is widened to long, so negative values pass through unchanged.
                long j = getArg(list, 1, Integer.class).intValue();
                int i5 = lastIndex + 71;
                callIndex = i5 % 128;
                int i6 = i5 % 2;
                return j;
            }
        }
        return list.size() > 2 && list.get(2) instanceof Integer ? getArg(list, 2, Integer.class).intValue() : 0L;
    }

    // Decodes an obfuscated string from the byte (or short) table, reading backwards
    private static String decodeString(int keyA, short keyB, int keyC, byte xorKey, int length) {
        String str;
        // The DecodeState5 fields are shared static scratch state, so the lock stops concurrent
        // decodes from overwriting each other's position and previous character.
        synchronized (DecodeState5.lock) {
            StringBuilder sb = new StringBuilder();
            int offset = BridgeFunctions.offset;
            // The character count is length plus offset; with offset 20, a length of 11 gives 31
            // characters. Only a sum of exactly -1 makes the count come from the table entry at
            // seedA + keyA instead.
            int count = length + offset;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                byte[] data = byteTable;
                if (data != null) {
                    count = (byte) (data[seedA + keyA] + offset);
                } else {
                    count = (short) (shortTable[seedA + keyA] + offset);
                }
            }
            // A count of zero or less appends nothing and yields an empty string.
            if (count > 0) {
                // Reading starts at the far end of the run and moves toward lower indexes; the
                // extra 1 skips the entry that held the count.
                DecodeState5.position = keyA + count - 2 + seedA + (countFromTable ? 1 : 0);
                DecodeState5.key = xorKey;
                // The first character comes straight from keyC + seedC rather than from the table.
                DecodeState5.current = (char) (keyC + seedC);
                sb.append(DecodeState5.current);
                DecodeState5.previous = DecodeState5.current;
                DecodeState5.state = 1;
                while (DecodeState5.state < count) {
                    byte[] data = byteTable;
                    if (data != null) {
                        byte value = data[DecodeState5.position--];
                        // Each later character is the previous one plus the table value, shifted
                        // by keyB, narrowed to byte and XORed with the key, so every output
                        // character depends on all earlier ones.
                        DecodeState5.current = (char) (DecodeState5.previous + ((byte) (value + keyB) ^ DecodeState5.key));
                    } else {
                        short value = shortTable[DecodeState5.position--];
                        DecodeState5.current = (char) (DecodeState5.previous + ((short) (value + keyB) ^ DecodeState5.key));
                    }
                    sb.append(DecodeState5.current);
                    DecodeState5.previous = DecodeState5.current;
                    DecodeState5.state++;
                }
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Returns Object's identity-based hash through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
