/*
 * Wraps one reflected value, either a field read from a target object or a collection or map
 * carried alongside its target, and exposes its accessors directly and through invoke. invoke
 * hashes the incoming method name, confirms the match against a name built at run time by
 * decodeString or decodeChars, and maps it to an index. That index selects get, set, one of the
 * has/get accessors, the delegate or the target. Both decoders keep their working state in static
 * holder classes and run under those holders' locks, so concurrent decodes are serialized.
 * Reflection failures are swallowed and show up as null results or writes that do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReflectValue<T> extends BridgeBase implements BridgeHandler, MethodCall<T> {
    // Values read only by the two decoders: lengthBias is added to the length code, indexBias to
    // table offsets and charBias to the first char, and charShift is subtracted from every char
    // decodeChars produces. decodeString reads encodedBytes while it is non-null and falls back to
    // encodedShorts otherwise.
    private static int lengthBias = 111;
    private static short[] encodedShorts;
    private static int charBias = -1476488569;
    private static int indexBias = -756169735;
    private static byte[] encodedBytes = {};
    private static int charShift = 0;

    // Each constructor assigns only one of field, collection and map; the has* checks test which
    // one is present, and get and set branch on that.
    private Field field;
    private Object target;
    // Only stored and handed back by getDelegate; nothing in this class calls it.
    private MethodCall delegate;
    private Collection collection;
    private Map map;

    // Map-backed form: get returns target itself rather than the map, and set has no effect.
    ReflectValue(Map map, Object target, MethodCall delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    // Collection-backed form: as with the map form, get returns target and set does nothing.
    ReflectValue(Collection collection, Object target, MethodCall delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    // Field-backed form: target is the receiver passed to Field.get and Field.set, so it must be
    // an instance of the field's declaring class unless the field is static.
    ReflectValue(Field field, Object target, MethodCall delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        // The field is checked first, then the collection, then the map; when none is set the code
        // falls through and returns null.
        try {
            if (!hasField()) {
                if (!hasCollection()) {
                    if (hasMap()) {
                        return (T) target;
                    }
                } else {
                    return (T) target;
                }
            } else {
                // Field.get can throw for an inaccessible field or a wrong receiver; that is
                // caught below and turned into null, so a null result does not tell a null field
                // value apart from a failed read.
                return (T) field.get(target);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    // Writes only when the instance is field-backed. Collection- and map-backed instances ignore
    // the call, and a Field.set failure, for example a value of the wrong type, is swallowed.
    private void set(T value) {
        try {
            if (hasField()) {
                field.set(target, value);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    private boolean hasField() {
        return field != null;
    }

    private boolean hasCollection() {
        return collection != null;
    }

    private boolean hasMap() {
        return map != null;
    }

    private Collection getCollection() {
        return collection;
    }

    private Map getMap() {
        return map;
    }

    private MethodCall getDelegate() {
        return delegate;
    }

    private Object getTarget() {
        return target;
    }

    // Two-stage dispatch: the first switch turns the name into an index from 0 to 9 or -1, and the
    // second runs the matching accessor. params is read only in the set case, and context is not
    // used.
    @Override
    public final Object invoke(String method, List<Object> params, AdContext context) {
        int index;
        // The hash only narrows the candidates. The equals check against the decoded name rejects
        // any other string with the same hash, and such a string gets index -1.
        switch (method.hashCode()) {
            case -2039060844:
                index = method.equals(decodeChars("", 12 - MotionEvent.axisFromString(""), false,
                        Drawable.resolveOpacity(0, 0) + 4, 104 - Gravity.getAbsoluteGravity(0, 0)).intern()) ? 5 : -1;
                break;
            case -1661939189:
                index = method.equals(decodeChars("", 11 - View.MeasureSpec.getMode(0), false,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 103).intern()) ? 9 : -1;
                break;
            case -1249356250:
                index = method.equals(decodeChars("", TextUtils.indexOf("", "") + 6, false,
                        1 - View.getDefaultSize(0, 0), 101 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()) ? 7 : -1;
                break;
            case 100472786: {
                int length = MotionEvent.axisFromString("") + 6;
                int rotation = 1 - Color.green(0);
                // Only the sign of the clock reading matters, reduced to -1, 0 or 1 before it is
                // added to the shift. intern does not change the outcome because the comparison
                // uses equals.
                long uptimeMillis = SystemClock.uptimeMillis();
                index = method.equals(decodeChars("", length, false, rotation,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 100).intern()) ? 6 : -1;
                break;
            }
            case 429960040: {
                int offset = 756169751 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                short key = (short) (-15 - Color.green(0));
                int firstChar = 1476488674 - (KeyEvent.getMaxKeyCode() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                index = method.equals(decodeString(offset, key, firstChar,
                        (byte) (71 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) - 112).intern()) ? 4 : -1;
                break;
            }
            case 700591008: {
                int length = TextUtils.indexOf("", '0', 0, 0) + 10;
                int rotation = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                index = method.equals(decodeChars("", length, false, rotation,
                        105 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()) ? 8 : -1;
                break;
            }
            case 1406685743:
                index = method.equals(decodeChars("", View.MeasureSpec.getMode(0) + 8, false,
                        6 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 105).intern()) ? 1 : -1;
                break;
            case 1953253188: {
                int offset = 756169743 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                short key = (short) (View.getDefaultSize(0, 0) + 110);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                index = method.equals(decodeString(offset, key,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1476488671,
                        (byte) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 58),
                        -112 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 3 : -1;
                break;
            }
            case 1967798203: {
                int offset = Color.red(0) + 756169735;
                short key = (short) ((android.os.Process.myPid() >> 22) + 111);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                index = method.equals(decodeString(offset, key,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1476488672,
                        (byte) (Drawable.resolveOpacity(0, 0) + 40), TextUtils.getTrimmedLength("") - 112).intern()) ? 0 : -1;
                break;
            }
            case 2058833392:
                index = method.equals(decodeChars("", AndroidCharacter.getMirror('0') - 41, true,
                        50 - AndroidCharacter.getMirror('0'), 100 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                        .intern()) ? 2 : -1;
                break;
            default:
                // Unknown names reach the default, and invoke then returns null, the same result a
                // set call gives.
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return get();
            case 1:
                set((T) getArg(params, 0, Object.class));
                return null;
            case 2:
                // Boolean and other results are returned as Object, so primitives are autoboxed.
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5:
                return getCollection();
            case 6:
                return hasMap();
            case 7:
                return getMap();
            case 8:
                return getDelegate();
            case 9:
                return getTarget();
            default:
                return null;
        }
    }

    // Builds a string from the encoded tables, each char derived from the previous one.
    private static String decodeString(int offset, short key, int firstChar, byte mask, int lengthCode) {
        String result;
        // The lock makes the static DecodeState fields behave like per-call locals; without it,
        // two threads would interleave index and previous and corrupt each other's output.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            // The length is lengthCode plus lengthBias. The value -1 means the real length is
            // stored in the table at offset + indexBias, and the walk then starts one slot later
            // so that it never reads that entry back as a char.
            int length = lengthCode + bias;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    length = (byte) (bytes[indexBias + offset] + bias);
                } else {
                    length = (short) (encodedShorts[indexBias + offset] + bias);
                }
            }
            if (length > 0) {
                // The table is read backwards from this index. With a table-stored length of 4,
                // reading starts at base+3 and steps down through base+2 and base+1, while base
                // holds the length entry.
                DecodeState.index = offset + length - 2 + indexBias + (lengthFromTable ? 1 : 0);
                DecodeState.key = mask;
                // The first char comes from firstChar + charBias rather than from the table, so a
                // string of length n consumes n-1 table entries. A length of zero or less yields
                // an empty string.
                DecodeState.current = (char) (firstChar + charBias);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < length) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte value = bytes[DecodeState.index--];
                        // Each char is a delta on the previous one: the entry plus key, narrowed
                        // to a byte (or a short), is XORed with mask and added to the previous
                        // char. A single wrong entry therefore shifts every later char.
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + key) ^ DecodeState.key));
                    } else {
                        short value = encodedShorts[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + key) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decodeChars(String encoded, int length, boolean reverse, int rotation, int shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // This runs under its own lock for the same shared-state reason as decodeString. Each of
        // the first length chars is moved by shift and then by minus charShift.
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                CharDecodeState.current = chars[CharDecodeState.index];
                decoded[CharDecodeState.index] = (char) (CharDecodeState.current + shift);
                decoded[CharDecodeState.index] -= charShift;
                CharDecodeState.index++;
            }
            // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
            // "cdeab". The copy is needed because copying within decoded itself would overwrite
            // chars still to be moved. rotation must not exceed length, or arraycopy gets a
            // negative length.
            if (rotation > 0) {
                CharDecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - CharDecodeState.rotation, CharDecodeState.rotation);
                System.arraycopy(copy, CharDecodeState.rotation, decoded, 0, length - CharDecodeState.rotation);
            }
            // Reversal runs after rotation, so with both applied "abcde" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < length) {
                    reversed[CharDecodeState.index] = decoded[length - CharDecodeState.index - 1];
                    CharDecodeState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
}
