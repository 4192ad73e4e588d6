/*
 * Turns activity start and stop callbacks into Scope.launchUrl calls. Each callback decodes a
 * fixed event name from the shared sData table and passes it to handleLink with the activity and
 * the stored list. handleLink asks Scope.checkPermissions whether the activity qualifies. Only
 * when it does, it prefixes the name with another decoded string and launches it twice: first
 * directly with the first flag true, then through TaskRunner by way of Scope$1$3 with both flags
 * false. The static sIndex and sCounter fields are rewritten on every call, and their parity picks
 * which formula builds the decode arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.util.Collections;
import java.util.List;

final class Scope$1 implements ActivityListener {
    /**
     * Counters rewritten modulo 128 on every callback; the parity of their sum with a constant
     * picks the branch below.
     */
    private static int sIndex = 1;
    private static int sCounter;
    /**
     * Encoded character table that decryptString reads from, starting at a caller-given offset.
     */
    private static char[] sData = {};
    /**
     * XORed into every decoded char after being multiplied by the char's position.
     */
    private static long sKey = -2617546123457532259L;
    /**
     * Owning Scope, also read by Scope$1$3 when it issues its queued launch.
     */
    final Scope scope;
    /**
     * Passed with each activity to Scope.checkPermissions to decide whether an event is forwarded
     * at all.
     */
    private List list;

    Scope$1(Scope scope, List list) {
        this.scope = scope;
        this.list = list;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = sCounter + 83;
        sIndex = i % 128;
        int i1;
        char c;
        int i2;
        // Both branches compute the offset, key char and length for the stop or start event name
        // from platform calls; only the formula differs.
        if ((i % 2 == 0 ? 59 : 14) != 14) {
            i1 = 1 << TextUtils.lastIndexOf("", '=', 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) * 63226);
            i2 = 76 / android.os.Process.getGidForName("");
        } else {
            i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
            float minVolume = AudioTrack.getMinVolume();
            c = (char) (63226 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            i2 = android.os.Process.getGidForName("") + 12;
        }
        // The decoded name is interned before handleLink adds the prefix, so repeated callbacks
        // reuse one String instance.
        handleLink(decryptString(i1, c, i2).intern(), activity, this.list);
        int i3 = sCounter + 1;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = sIndex + 57;
        sCounter = i % 128;
        int i1 = i % 2;
        int i2 = View.combineMeasuredStates(0, 0) + 11;
        char c = (char) (TextUtils.getOffsetBefore("", 0) + 42566);
        float maxVolume = AudioTrack.getMaxVolume();
        // The stop event uses its own offset, key char and length, so it decodes a different name
        // from the same table.
        handleLink(decryptString(i2, c, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), activity, this.list);
        int i3 = sCounter + 5;
        sIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 81 : 52) == 52) {
            return;
        }
        try {
            ((Scope$1) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards an event only when Scope.checkPermissions accepts the activity for the list;
     * otherwise no launch happens and only the counters change.
     */
    private void handleLink(String str, Activity activity, List<String> list) {
        boolean z = Scope.checkPermissions(activity, list);
        int i = 1;
        if (z) {
            String str2 = new StringBuilder()
                    .append(decryptString(26 - Color.red(0), (char) (Gravity.getAbsoluteGravity(0, 0) + 62245),
                    17 - View.MeasureSpec.getSize(0)).intern()).append(str).toString();
            // The direct launch with the first flag true is issued before the Scope$1$3 task is
            // queued, and that task later repeats the same prefixed string with both flags false.
            Scope.launchUrl(this.scope, str2, true, false, Collections.singletonList(activity));
            TaskRunner.execute(new Scope$1$3(this, str2, activity));
            int i1 = sCounter + 47;
            sIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        int i1 = sIndex + 101;
        sCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : i) != 0) {
            try {
                int i2 = 97 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes i2 chars of sData starting at offset i, using c as the key char.
    private static String decryptString(int i, char c, int i2) {
        String s;
        // DecodeState.index is a shared static loop counter, so the lock keeps concurrent decodes
        // from overwriting each other's position.
        synchronized (DecodeState.lock) {
            char[] cArr = new char[i2];
            DecodeState.index = 0;
            while (DecodeState.index < i2) {
                // Each output char is sData[offset + position] XORed with position times sKey and
                // with c, then narrowed to 16 bits; position 0 therefore drops the sKey term.
                cArr[DecodeState.index] = (char) (int) (sData[DecodeState.index + i] ^ DecodeState.index * sKey ^ c);
                DecodeState.index++;
            }
            s = new String(cArr);
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
