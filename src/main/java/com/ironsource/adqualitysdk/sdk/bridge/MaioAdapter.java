/*
 * Bridges the ad-quality layer to the maio Android SDK. getName reports the maio SDK version,
 * findClass maps an encoded class name to one of the maio classes, and getFunctions exposes one
 * action that installs a MaioAdsListenerInterface through setMaioAdsListener and setListener.
 * Every class name and action key is produced at runtime by decodeString, which shares one lock
 * and cursor with other callers. Most methods also advance the static counters lastIndex and
 * nextIndex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BaseBridge {
    /**
     * lastIndex and nextIndex are updated as a sum reduced modulo 128, so each stays between 0 and
     * 127; some branches depend on whether the sum was even.
     */
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private static char values;
    /**
     * longMask, intMask and values are XORed into every decoded char; the cast to char keeps only
     * their low 16 bits.
     */
    private static long longMask = 2737150361340098310L;
    private static int intMask;

    /**
     * Package-level entry used by the action registered in getFunctions; it delegates the real
     * registration to setListener.
     */
    static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int step = nextIndex + 45;
        lastIndex = step % 128;
        int parity = step % 2;
        setListener(maioAdsListenerInterface);
        int nextStep = lastIndex + 93;
        nextIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 60 : 26) != 26) {
            try {
                int quotient = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public MaioAdapter(String str) {
        super(str);
    }

    /**
     * The name is the version string reported by MaioAds.getSdkVersion rather than a fixed label.
     */
    @Override
    public final String getName() {
        int step = nextIndex + 1;
        lastIndex = step % 128;
        int parity = step % 2;
        String sdkVersion = MaioAds.getSdkVersion();
        int nextStep = nextIndex + 63;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkVersion;
    }

    /**
     * Returns null for any name that matches none of the eight encoded keys.
     */
    @Override
    final Class findClass(String className) {
        int zero = 0;
        int match = -1;
        // The hashCode switch picks a candidate key, and the equals test against the decoded
        // string then confirms it, so a different name with the same hash still yields no match.
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(decodeString("", (char) ExpandableListView.getPackedPositionGroup(0L), "", -1996938545 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern())) {
                    match = 0;
                }
                break;
            case -1455130644: {
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decodeString("", (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29530), "", 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "").intern())) {
                    int step = nextIndex + 11;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    match = 2;
                }
                break;
            }
            case -1303622385:
                if (className.equals(decodeString("", (char) View.resolveSize(0, 0), "", KeyEvent.keyCodeFromString(""), "").intern())) {
                    match = 7;
                }
                break;
            case -1069735125:
                if (className.equals(decodeString("", (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 5172), "", -485324351 - View.resolveSizeAndState(0, 0, 0), "").intern())) {
                    int step = nextIndex + 21;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    match = 5;
                }
                break;
            case -278703286:
                if (className.equals(decodeString("", (char) (13708 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", 883629837 - (KeyEvent.getMaxKeyCode() >> 16), "").intern())) {
                    int step = lastIndex + 119;
                    nextIndex = step % 128;
                    // The chosen code depends on counter parity: with lastIndex 1 the step is 120,
                    // which is even, so match becomes 64, falls to the default case and the method
                    // returns null; an odd step gives 6 and returns MaioAdsListener.
                    match = step % 2 == 0 ? 64 : 6;
                }
                break;
            case 357386522:
                if (className.equals(decodeString("", (char) (16045 - MotionEvent.axisFromString("")), "", -1199606495 - Color.green(0), "").intern())) {
                    match = 3;
                }
                break;
            case 1819361677:
                if (className.equals(decodeString("", (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", Gravity.getAbsoluteGravity(0, 0), "").intern())) {
                    match = 1;
                }
                break;
            case 1914325723:
                if (className.equals(decodeString("", (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6731), "", 1851612817 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern())) {
                    match = 4;
                }
                break;
            default:
                break;
        }
        // Several keys resolve to the same class: codes 1 and 2 both give AdFullscreenActivity,
        // and codes 3 and 4 both give HtmlBasedAdActivity.
        switch (match) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5: {
                Class<MaioAdsInstance> instanceClass = MaioAdsInstance.class;
                int step = lastIndex + 121;
                nextIndex = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    return instanceClass;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            case 6: {
                Class<MaioAdsListener> listenerClass = MaioAdsListener.class;
                int step = lastIndex + 97;
                nextIndex = step % 128;
                int parity = step % 2;
                return listenerClass;
            }
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    /**
     * Builds a fresh map on each call with a single entry whose key is decoded at runtime.
     */
    @Override
    final Map<String, ActionHandler> getFunctions() {
        Map<String, ActionHandler> hashMap = new HashMap<>();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The seed changes by one depending on whether elapsedRealtime is negative, zero or
        // positive.
        char seed = (char) (8492 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        hashMap.put(decodeString("", seed, "", View.resolveSize(0, 0), "").intern(), new ActionHandler() {
            @Override
            public final Object execute(List<Object> list, AdContext adContext) {
                // The first argument must be a MaioAdsListenerInterface; the handler returns null
                // because installing a listener yields no value.
                MaioAdapter.setMaioAdsListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int step = lastIndex + 75;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return hashMap;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hands the listener straight to MaioAds.setMaioAdsListener, the single call in this class
     * that reaches the SDK's listener registry.
     */
    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int step = nextIndex + 93;
        lastIndex = step % 128;
        int marker = step % 2 != 0 ? 60 : 72;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        if (marker == 72) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string with a multiply-with-carry keystream seeded from the key and state chars.
    private static String decodeString(String data, char seed, String state, int shift, String key) {
        // A null argument leaves its array null, and the clone calls below then throw.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // The lock guards CipherState.index and CipherState.temp, which every decode shares, so
        // two threads cannot interleave their cursor and carry.
        synchronized (CipherState.lock) {
            // Working on clones leaves the caller's key and state arrays unchanged, so each call
            // starts from the same inputs.
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            // The seed is folded into the first key char and the shift into the third state char
            // before any output is produced.
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Each step reads the state slot two places ahead and writes the slot three places
                // ahead, both modulo 4, so the four-slot key and state arrays act as rotating
                // buffers.
                int previous = (CipherState.index + 2) % 4;
                int target = (CipherState.index + 3) % 4;
                // A multiply-with-carry step: the remainder modulo 65535 becomes the new key char,
                // and the quotient becomes the carry kept in the state slot.
                CipherState.temp = (char) ((keyCopy[CipherState.index % 4] * 32718 + stateCopy[previous]) % 65535);
                stateCopy[target] = (char) ((keyCopy[target] * 32718 + stateCopy[previous]) / 65535);
                keyCopy[target] = CipherState.temp;
                int position = CipherState.index;
                char encodedChar = dataChars[CipherState.index];
                // The output char XORs the freshly updated key char with the input char and the
                // three static masks, so the output is always as long as the input.
                output[position] = (char) (int) (keyCopy[target] ^ encodedChar ^ longMask ^ intMask ^ values);
                CipherState.index++;
            }
            String str4 = new String(output);
            return str4;
        }
    }
}
