/*
 * Reports WebView events to Scope by turning each callback into a single Scope.launchUrl call.
 * Each untyped overload casts its objects to WebView and View and calls a typed overload of a
 * different event: One goes to Three, Two to Four, Three to Five, Four to One and Five to Two. In
 * the four-argument set, One goes to Three, Three to Four and Four to One. Each typed overload
 * decodes its own event name and calls dispatchEvent once, which adds a shared decoded prefix and
 * launches it with the stored callback flag. The static sIndex and sCounter fields change on every
 * call and pick branches by their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class Scope$12 extends WebViewEventReporter {
    /**
     * Call counters kept modulo 128; every overload rewrites one of them, and their parity selects
     * between alternative argument formulas.
     */
    private static int sIndex;
    private static int sCounter = 1;
    /**
     * XORed, together with sKey and sKeyOffset, into every char that decryptString produces.
     */
    private static char sKeyChar;
    private static long sKey = 850139340939495963L;
    private static int sKeyOffset;
    /**
     * Scope that every launchUrl call from this reporter targets.
     */
    private Scope scope;
    /**
     * Passed unchanged as the third argument of every launchUrl call made through dispatchEvent.
     */
    private boolean callback;

    Scope$12(Scope scope, boolean z) {
        this.scope = scope;
        this.callback = z;
    }

    /**
     * Because the cast arguments are WebView and View, the call resolves to the more specific
     * typed onEventThree rather than the Object overload. A non-WebView or non-View argument
     * throws ClassCastException here, and a null passes through.
     */
    @Override
    public final void onEventOne(JSONObject jSONObject, Object obj, Object obj2) {
        int i = sCounter + 79;
        sIndex = i % 128;
        int i1 = i % 2;
        onEventThree(jSONObject, (WebView) obj, (View) obj2);
        int i2 = sIndex + 77;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Routes the four-argument event to the typed onEventThree that keeps obj2 as the extra
     * object.
     */
    @Override
    public final void onEventOne(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = sCounter + 21;
        sIndex = i % 128;
        int i1 = i % 2;
        onEventThree(jSONObject, (WebView) obj, obj2, (View) obj3);
        int i2 = sIndex + 103;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((Scope$12) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes to the typed onEventFour after casting; the extra-object slot of the launch list
     * becomes null.
     */
    @Override
    public final void onEventTwo(JSONObject jSONObject, Object obj, Object obj2) {
        int i = sIndex + 89;
        sCounter = i % 128;
        int i1 = i % 2;
        onEventFour(jSONObject, (WebView) obj, (View) obj2);
        int i2 = sCounter + 125;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Routes to the typed onEventFive; the branch flag is computed before that call and checked
     * only after it returns.
     */
    @Override
    public final void onEventThree(JSONObject jSONObject, Object obj, Object obj2) {
        int i = sIndex + 25;
        sCounter = i % 128;
        int i1 = i % 2 == 0 ? 28 : 49;
        int i2 = 0;
        onEventFive(jSONObject, (WebView) obj, (View) obj2);
        if (i1 == 28) {
            try {
                int i3 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = sCounter + 117;
        sIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            ((Scope$12) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes to the typed four-argument onEventFour, keeping obj2 as the extra object in the
     * launch list.
     */
    @Override
    public final void onEventThree(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = sIndex + 73;
        sCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        onEventFour(jSONObject, (WebView) obj, obj2, (View) obj3);
        if (i1 == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes to the typed three-argument onEventOne, which dispatches with no extra object.
     */
    @Override
    public final void onEventFour(JSONObject jSONObject, Object obj, Object obj2) {
        int i = sCounter + 19;
        sIndex = i % 128;
        int i1 = i % 2;
        onEventOne(jSONObject, (WebView) obj, (View) obj2);
        int i2 = sIndex + 49;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 8 : 31) != 31) {
            try {
                int i3 = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Routes to the typed four-argument onEventOne, carrying obj2 through to the launch list.
     */
    @Override
    public final void onEventFour(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = sIndex + 91;
        sCounter = i % 128;
        int i1 = i % 2;
        onEventOne(jSONObject, (WebView) obj, obj2, (View) obj3);
        int i2 = sIndex + 21;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 44 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Routes to the typed onEventTwo; the result of the parity test is stored before the call and
     * read after it.
     */
    @Override
    public final void onEventFive(JSONObject jSONObject, Object obj, Object obj2) {
        int i = sIndex + 93;
        sCounter = i % 128;
        int i1 = i % 2 == 0 ? 56 : 88;
        onEventTwo(jSONObject, (WebView) obj, (View) obj2);
        if (i1 == 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes the name for this event and dispatches it with a null extra object. Both branches
     * build the key char from View.MeasureSpec.getSize(0) and differ only in the int formula.
     */
    @Override
    public final void onEventFive(JSONObject jSONObject, WebView webView, View view) {
        int i = sCounter + 105;
        sIndex = i % 128;
        char c;
        int i1;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            c = (char) View.MeasureSpec.getSize(0);
            i1 = -1342489412 >>> ViewConfiguration.getWindowTouchSlop() / 61;
        } else {
            c = (char) View.MeasureSpec.getSize(0);
            i1 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1342489412;
        }
        dispatchEvent(decryptString("", c, "", i1, "").intern(), jSONObject, webView, null, view);
        int i2 = sCounter + 61;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both branches derive the key char from the same base constants and the int from the sign of
     * AudioTrack.getMaxVolume().
     */
    @Override
    public final void onEventTwo(JSONObject jSONObject, WebView webView, View view) {
        int i = sIndex + 31;
        sCounter = i % 128;
        char c;
        int i1;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            c = (char) (662 - TextUtils.getOffsetAfter("", 0));
            float maxVolume = AudioTrack.getMaxVolume();
            i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        } else {
            c = (char) (9562 >>> TextUtils.getOffsetAfter("", 0));
            float maxVolume = AudioTrack.getMaxVolume();
            i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) * -1;
        }
        dispatchEvent(decryptString("", c, "", i1, "").intern(), jSONObject, webView, null, view);
    }

    /**
     * Dispatches with the caller's extra object kept in the third slot of the launch list.
     */
    @Override
    public final void onEventOne(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = sIndex + 67;
        sCounter = i % 128;
        int i1 = i % 2;
        dispatchEvent(decryptString("", (char) Color.red(0), "", -1677222090 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(), jSONObject, webView, obj, view);
        int i2 = sIndex + 41;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 63 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Key char and int come from KeyEvent.keyCodeFromString and the sign of
     * AudioTrack.getMaxVolume(); the branch picks add-or-shift formulas.
     */
    @Override
    public final void onEventThree(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = sIndex + 37;
        sCounter = i % 128;
        char c;
        int i1;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            c = (char) (KeyEvent.keyCodeFromString("") + 65194);
            float maxVolume = AudioTrack.getMaxVolume();
            i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2085998848;
        } else {
            c = (char) (65194 >> KeyEvent.keyCodeFromString(""));
            float maxVolume = AudioTrack.getMaxVolume();
            i1 = 2085998848 >> (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
        }
        dispatchEvent(decryptString("", c, "", i1, "").intern(), jSONObject, webView, obj, view);
        int i2 = sIndex + 99;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The branch picks either division or shift of ViewConfiguration.getTouchSlop() for the key
     * char, and a TextUtils.indexOf formula for the int.
     */
    @Override
    public final void onEventFour(JSONObject jSONObject, WebView webView, View view) {
        int i = sCounter + 117;
        sIndex = i % 128;
        char c;
        int i1;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            c = (char) (ViewConfiguration.getTouchSlop() / 118);
            i1 = TextUtils.indexOf("", 'k') * -1;
        } else {
            c = (char) (ViewConfiguration.getTouchSlop() >> 8);
            i1 = -1 - TextUtils.indexOf("", '0');
        }
        dispatchEvent(decryptString("", c, "", i1, "").intern(), jSONObject, webView, null, view);
    }

    /**
     * Single formula with no branch: key char from the jump-tap timeout shifted right 16, int from
     * TextUtils.lastIndexOf plus one.
     */
    @Override
    public final void onEventThree(JSONObject jSONObject, WebView webView, View view) {
        int i = sIndex + 55;
        sCounter = i % 128;
        int i1 = i % 2;
        dispatchEvent(decryptString("", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "", TextUtils.lastIndexOf("", '0') + 1, "").intern(), jSONObject, webView, null, view);
        int i2 = sCounter + 69;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Key char and int both come from ViewConfiguration timeouts shifted right 16, and the extra
     * object is passed through.
     */
    @Override
    public final void onEventFour(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = sCounter + 41;
        sIndex = i % 128;
        int i1 = i % 2;
        dispatchEvent(decryptString("", (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), "", ViewConfiguration.getKeyRepeatDelay() >> 16, "").intern(), jSONObject, webView, obj, view);
        int i2 = sIndex + 5;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 67 : 80) == 80) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The key char depends on the sign of SystemClock.elapsedRealtime(), and the int is offset by
     * the double-tap timeout shifted right 16.
     */
    @Override
    public final void onEventOne(JSONObject jSONObject, WebView webView, View view) {
        int i = sCounter + 85;
        sIndex = i % 128;
        int i1 = i % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        dispatchEvent(decryptString("", (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", -1231569266 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(), jSONObject, webView, null, view);
        int i2 = sIndex + 55;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds the final string as the decoded prefix followed by str and launches it with the
     * stored callback flag. The list keeps a fixed order of JSON state, WebView, extra object
     * (null for three-argument events) and View, and Arrays.asList accepts those nulls.
     */
    private void dispatchEvent(String str, JSONObject jSONObject, WebView webView, Object obj, View view) {
        Scope.launchUrl(this.scope,
                new StringBuilder()
                .append(decryptString("", (char) (53395 - (ViewConfiguration.getEdgeSlop() >> 16)), "",
                TextUtils.getTrimmedLength("") - 785642652, "").intern()).append(str).toString(),
                this.callback, false, Arrays.asList(jSONObject, webView, obj, view));
        int i = sCounter + 27;
        sIndex = i % 128;
        if ((i % 2 != 0 ? 8 : 48) == 48) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes str from the key state seeded by str3 and str2.
    private static String decryptString(String str, char c, String str2, int i, String str3) {
        char[] cArr4 = str3 != null ? str3.toCharArray() : null;
        char[] cArr5 = str2 != null ? str2.toCharArray() : null;
        char[] cArr3 = str != null ? str.toCharArray() : null;
        String result;
        // CipherState.index and CipherState.value are shared statics, so the whole decode runs
        // under one lock.
        synchronized (CipherState.lock) {
            char[] clone = cArr4.clone();
            char[] clone2 = cArr5.clone();
            // Seeds the key state by XORing c into the first char of the str3 copy and adding i to
            // the third char of the str2 copy. Working on clones leaves the source arrays
            // unchanged.
            clone[0] = (char) (c ^ clone[0]);
            clone2[2] += (char) i;
            int length = cArr3.length;
            char[] cArr6 = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Slots rotate through four positions. At index 0, slot 2 feeds and slot 3 is
                // updated; at index 1, slot 3 feeds and slot 0 is updated, and so on.
                int i5 = (CipherState.index + 2) % 4;
                int i6 = (CipherState.index + 3) % 4;
                // The new slot value is clone[index % 4] times 32718 plus the feed char, mod
                // 65535. The carry written to clone2[i6] uses the old clone[i6], which is
                // overwritten only on the next line.
                CipherState.value = (char) ((clone[CipherState.index % 4] * 32718 + clone2[i5]) % 65535);
                clone2[i6] = (char) ((clone[i6] * 32718 + clone2[i5]) / 65535);
                clone[i6] = CipherState.value;
                int i3 = CipherState.index;
                char c1 = cArr3[CipherState.index];
                // The output char is the updated slot XORed with the input char and the three
                // static key fields, then narrowed to 16 bits.
                cArr6[i3] = (char) (int) (clone[i6] ^ c1 ^ sKey ^ sKeyOffset ^ sKeyChar);
                CipherState.index++;
            }
            result = new String(cArr6);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
