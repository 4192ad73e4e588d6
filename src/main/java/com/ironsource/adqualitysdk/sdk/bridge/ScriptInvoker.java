package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public class ScriptInvoker {
    private SerializeConfig.Builder builder;
    private List<String> names;
    private int version;
    private EventFilter session;

    public final SerializeConfig resolve(Subject subject) {
        return this.builder.build(subject, this.names, this.version);
    }

    public final EventFilter getSession() {
        return this.session;
    }

    public static final class Dispatcher extends BridgeBase implements BridgeHandler {
        private static char gridSize = '\u0006';
        private static char[] grid = {};
        private static long streamKey = 0L;
        private static int streamSalt = 718788942;
        private static char streamMask = '\0';
        private ScriptInvoker target = new ScriptInvoker();
        private EventFilter.Builder helper;

        public Dispatcher(List<String> names, int version) {
            this.target.builder = new SerializeConfig.Builder();
            this.target.names = names;
            this.target.version = version;
            this.helper = new EventFilter.Builder();
        }

        private ScriptInvoker buildTarget() {
            this.target.session = this.helper.build();
            return this.target;
        }

        @Override
        public final Object invoke(String method, List<Object> arguments, AdContext context) {
            int action = -1;
            switch (method.hashCode()) {
                case -1930334554:
                    if (method.equals(decryptPairs("", 15 + (int) PointF.length(0.0f, 0.0f), (byte) (13 - TextUtils.getCapsMode("", 0, 0))).intern())) {
                        action = 7;
                        break;
                    }
                    break;
                case -1826216039:
                    if (method.equals(decryptPairs("", 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (107 - ((byte) KeyEvent.getModifierMetaStateMask()))).intern())) {
                        action = 14;
                        break;
                    }
                    break;
                case -994397843:
                    if (method.equals(decryptStream("", (char) (53140 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), "\u0000\u0000\u0000\u0000", Gravity.getAbsoluteGravity(0, 0), "").intern())) {
                        action = 6;
                        break;
                    }
                    break;
                case -941967812:
                    if (method.equals(decryptStream("", (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 25369), "\u0000\u0000\u0000\u0000", -1 - ((byte) KeyEvent.getModifierMetaStateMask()), "").intern())) {
                        action = 3;
                        break;
                    }
                    break;
                case -770599694:
                    if (method.equals(decryptPairs("", Color.argb(0, 0, 0, 0) + 19, (byte) (56 - AndroidCharacter.getMirror('0'))).intern())) {
                        action = 0;
                        break;
                    }
                    break;
                case -235079533:
                    if (method.equals(decryptStream("", (char) (28440 - KeyEvent.getDeadChar(0, 0)), "\u0000\u0000\u0000\u0000", Drawable.resolveOpacity(0, 0), "").intern())) {
                        action = 12;
                        break;
                    }
                    break;
                case -213689933:
                    if (method.equals(decryptPairs("", 23 - TextUtils.getCapsMode("", 0, 0), (byte) (Gravity.getAbsoluteGravity(0, 0) + 8)).intern())) {
                        action = 5;
                        break;
                    }
                    break;
                case 46561673:
                    if (method.equals(decryptStream("", (char) (14377 - android.os.Process.getGidForName("")), "\u0000\u0000\u0000\u0000", 1793157603 + Color.argb(0, 0, 0, 0), "").intern())) {
                        action = 11;
                        break;
                    }
                    break;
                case 94094958:
                    if (method.equals(decryptStream("", (char) (60376 + ((int) PointF.length(0.0f, 0.0f))), "\u0000\u0000\u0000\u0000", (20 + android.os.Process.getThreadPriority(0) >> 6) - 561048011, "").intern())) {
                        action = 17;
                        break;
                    }
                    break;
                case 841006591:
                    if (method.equals(decryptPairs("", 25 - TextUtils.indexOf("", "", 0), (byte) (80 + ((int) ExpandableListView.getPackedPositionForGroup(0)))).intern())) {
                        action = 8;
                        break;
                    }
                    break;
                case 902024524:
                    if (method.equals(decryptPairs("", 10 + ((int) ExpandableListView.getPackedPositionForGroup(0)), (byte) (AndroidCharacter.getMirror('0') - 15)).intern())) {
                        action = 15;
                        break;
                    }
                    break;
                case 923334616:
                    if (method.equals(decryptPairs("", 17 + (20 + android.os.Process.getThreadPriority(0) >> 6), (byte) (57 - TextUtils.indexOf("", "", 0, 0))).intern())) {
                        action = 16;
                        break;
                    }
                    break;
                case 1080975014:
                    if (method.equals(decryptPairs("", 21 + Long.signum(SystemClock.elapsedRealtime()), (byte) (98 + ((int) AudioTrack.getMaxVolume()))).intern())) {
                        action = 9;
                        break;
                    }
                    break;
                case 1083215325:
                    if (method.equals(decryptStream("", (char) (36656 - View.MeasureSpec.makeMeasureSpec(0, 0)), "\u0000\u0000\u0000\u0000", ViewConfiguration.getTapTimeout() >> 16, "").intern())) {
                        action = 13;
                        break;
                    }
                    break;
                case 1202614773: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (method.equals(decryptPairs("", 20 + ((int) AudioTrack.getMaxVolume()), (byte) (117 + (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1))).intern())) {
                        action = 2;
                        break;
                    }
                    break;
                }
                case 1689765750:
                    if (method.equals(decryptPairs("", 29 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), (byte) (19 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))).intern())) {
                        action = 4;
                        break;
                    }
                    break;
                case 1766229249:
                    if (method.equals(decryptStream("", (char) (31177 + (ViewConfiguration.getTouchSlop() >> 8)), "\u0000\u0000\u0000\u0000", Long.signum(SystemClock.uptimeMillis()) - 1, "").intern())) {
                        action = 1;
                        break;
                    }
                    break;
                case 1833576080:
                    if (method.equals(decryptPairs("", 19 - TextUtils.lastIndexOf("", '0', 0), (byte) (122 - TextUtils.getOffsetBefore("", 0))).intern())) {
                        action = 10;
                        break;
                    }
                    break;
            }
            switch (action) {
                case 0:
                    this.target.builder.setMinLevel(((Integer) getArg(arguments, 0, Integer.class)).intValue());
                    return this;
                case 1:
                    this.target.builder.setMinRank(((Integer) getArg(arguments, 0, Integer.class)).intValue());
                    return this;
                case 2:
                    this.target.builder.setUnlimitedMinRank(((Boolean) getArg(arguments, 0, Boolean.class)).booleanValue());
                    return this;
                case 3:
                    this.target.builder.setMaxRank(((Integer) getArg(arguments, 0, Integer.class)).intValue());
                    return this;
                case 4:
                    this.target.builder.setMaxDepth(((Integer) getArg(arguments, 0, Integer.class)).intValue());
                    return this;
                case 5:
                    this.target.builder.setUnlimitedMaxDepth(((Boolean) getArg(arguments, 0, Boolean.class)).booleanValue());
                    return this;
                case 6:
                    this.target.builder.setMaxSize(((Integer) getArg(arguments, 0, Integer.class)).intValue());
                    return this;
                case 7:
                    this.target.builder.setUnlimitedMaxSize(((Boolean) getArg(arguments, 0, Boolean.class)).booleanValue());
                    return this;
                case 8:
                    this.target.builder.setMinSize(((Integer) getArg(arguments, 0, Integer.class)).intValue());
                    return this;
                case 9:
                    this.target.builder.setUnlimitedMinSize(((Boolean) getArg(arguments, 0, Boolean.class)).booleanValue());
                    return this;
                case 10:
                    this.target.builder.setMaxCount(((Integer) getArg(arguments, 0, Integer.class)).intValue());
                    return this;
                case 11:
                    this.target.builder.setUnlimitedMaxCount(((Boolean) getArg(arguments, 0, Boolean.class)).booleanValue());
                    return this;
                case 12:
                    this.target.builder.setStrict(((Boolean) getArg(arguments, 0, Boolean.class)).booleanValue());
                    return this;
                case 13:
                    this.helper.subclassOf((Class) getArg(arguments, 0, Class.class));
                    return this;
                case 14:
                    this.helper.exactType((Class) getArg(arguments, 0, Class.class));
                    return this;
                case 15:
                    this.helper.instanceOf((Class) getArg(arguments, 0, Class.class));
                    return this;
                case 16:
                    ArgumentType argumentType = (ArgumentType) getArg(arguments, 0, ArgumentType.class);
                    this.helper.withExecutor(argumentType);
                    this.target.builder.setTag(argumentType);
                    return this;
                case 17:
                    return buildTarget();
                default:
                    return null;
            }
        }

        // Decodes a string by substituting character pairs through the lookup grid.
        private static String decryptPairs(String encoded, int length, byte offset) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (PairCipherState.lock) {
                char[] table = grid;
                char size = gridSize;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
                if (length > 1) {
                    PairCipherState.index = 0;
                    while (PairCipherState.index < length) {
                        PairCipherState.first = input[PairCipherState.index];
                        PairCipherState.second = input[PairCipherState.index + 1];
                        if (PairCipherState.first == PairCipherState.second) {
                            output[PairCipherState.index] = (char) (PairCipherState.first - offset);
                            output[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                        } else {
                            PairCipherState.firstRow = PairCipherState.first / size;
                            PairCipherState.firstColumn = PairCipherState.first % size;
                            PairCipherState.secondRow = PairCipherState.second / size;
                            PairCipherState.secondColumn = PairCipherState.second % size;
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                // Same column: step both rows back by one
                                PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                                PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                                int firstPosition = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                                int secondPosition = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                                output[PairCipherState.index] = table[firstPosition];
                                output[PairCipherState.index + 1] = table[secondPosition];
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                // Same row: step both columns back by one
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                                int firstPosition = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                                int secondPosition = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                                output[PairCipherState.index] = table[firstPosition];
                                output[PairCipherState.index + 1] = table[secondPosition];
                            } else {
                                // Rectangle: swap the columns
                                int firstPosition = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                                int secondPosition = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                                output[PairCipherState.index] = table[firstPosition];
                                output[PairCipherState.index + 1] = table[secondPosition];
                            }
                        }
                        PairCipherState.index += 2;
                    }
                }
                result = new String(output);
            }
            return result;
        }

        // Decodes a string by XOR-ing it with a generated key stream.
        private static String decryptStream(String encoded, char seed, String state, int shift, String key) {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (StreamCipherState.lock) {
                char[] keys = keyChars.clone();
                char[] carries = stateChars.clone();
                keys[0] = (char) (seed ^ keys[0]);
                carries[2] += (char) shift;
                int length = input.length;
                char[] output = new char[length];
                StreamCipherState.index = 0;
                while (StreamCipherState.index < length) {
                    int carryIndex = (StreamCipherState.index + 2) % 4;
                    int targetIndex = (StreamCipherState.index + 3) % 4;
                    StreamCipherState.current = (char) ((keys[StreamCipherState.index % 4] * 32718 + carries[carryIndex]) % 65535);
                    carries[targetIndex] = (char) ((keys[targetIndex] * 32718 + carries[carryIndex]) / 65535);
                    keys[targetIndex] = StreamCipherState.current;
                    int position = StreamCipherState.index;
                    char encodedChar = input[StreamCipherState.index];
                    output[position] = (char) (int) (keys[targetIndex] ^ encodedChar ^ streamKey ^ streamSalt ^ streamMask);
                    StreamCipherState.index++;
                }
                result = new String(output);
            }
            return result;
        }
    }
}
