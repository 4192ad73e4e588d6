/*
 * Handles a received Intent for an EventQueue. When the action matches a decoded constant, it
 * reads a boolean extra and queues one of three follow-up tasks on TaskRunner, chosen from that
 * flag and from EventQueue.checkPermission. Any exception goes to ErrorReporter instead of
 * propagating.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

final class EventQueue2 extends Task2 {

    /**
     * Package-visible so the follow-up tasks can reach the queue through this object.
     */
    final EventQueue queue;
    private Intent intent;
    private Context context;

    EventQueue2(EventQueue queue, Intent intent, Context context){
        this.queue = queue;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
                try {
                    // An intent with any other action is ignored; a null action throws here and is
                    // handled by the catch below.
                    if (intent.getAction().equals(decrypt("", Color.red(0)).intern())) {
                        DebugLog.log(EventQueue.getTag(), decrypt("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern());

                        // A missing extra defaults to false, which leads to the checkPermission
                        // branch.
                        boolean releaseQueue = intent.getBooleanExtra(decrypt("", TextUtils.getOffsetBefore("", 0)).intern(), false);

                        if (!releaseQueue) {

                            boolean hasNetwork = EventQueue.checkPermission(queue, context);
                            // A false result queues EventQueue2Task1, and a true result queues
                            // EventQueue2Task5.
                            if (!hasNetwork) {

                                TaskRunner.execute(new EventQueue2Task1(this));
                            }

                            else TaskRunner.execute(new EventQueue2Task5(this));

                        } else {
                            DebugLog.log(EventQueue.getTag(), decrypt("", Color.green(0)).intern());
                            TaskRunner.execute(new EventQueue2Task4(this));
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.report(EventQueue.getTag(), decrypt("", View.resolveSizeAndState(0, 0, 0)).intern(), e, false);
                }
    }

    private static long key = -39966568424095470L;
    private static String decrypt(String str, int i) {
        char[] cArr = (char[]) (str == null ? str : str.toCharArray());
        // The lock guards the static pos and prev fields of StringDecoder, which this loop uses as
        // shared counters.
        synchronized (StringDecoder.lock) {
            char[] origTransform = StringDecoder.transform(key, cArr, i);
            int i2 = 4;
            StringDecoder.pos = i2;
            // From index 4 onward, each char is XORed with one of the first four chars (pos % 4)
            // and with key times its offset pos - 4. The first four chars are then left out of the
            // returned string.
            while (StringDecoder.pos < origTransform.length) {
                StringDecoder.prev = StringDecoder.pos - 4;
                origTransform[StringDecoder.pos] = (char) (origTransform[StringDecoder.pos] ^ (origTransform[StringDecoder.pos % 4] ^ (key * StringDecoder.prev)));
                StringDecoder.pos++;
            }
            return new String(origTransform, i2, origTransform.length - 4);
        }
    }
}
