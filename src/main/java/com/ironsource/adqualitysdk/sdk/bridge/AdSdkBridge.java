/*
 * Exposes classes and getters of the com.qq.e ad SDK to the bridge. resolveClass turns a symbolic
 * name into a Class, and buildHandlers builds a table of named ActionHandlers that read values
 * such as the ad manager, the app ID, extra info, the reward type and the ext maps from SDK
 * objects. Each handler casts its first argument and calls a package-level access method, which
 * calls a private getter that makes the SDK call. Every one of these methods reads and writes the
 * static stateCounter and stateIndex, so a call's branch depends on every earlier call. The names
 * being matched or used as keys come from decodeString and decodeText, which keep their loop state
 * in shared static fields under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes {@code com.qq.e.*} ad SDK classes and accessors to the bridge by symbolic name.
 */
public final class AdSdkBridge extends BaseBridge {
    /**
     * Shared by every method in the class: each method adds a constant to one of these two fields
     * and stores the sum modulo 128 in the other. The parity of that sum chooses the branch.
     * Starting from 0 and 1 and adding only positive constants, both stay within 0..127.
     */
    private static int stateCounter;
    private static int stateIndex = 1;
    /**
     * Mixing constants: keyA, keyB, keyC and keyE feed decodeText, and keyD, keyF and keyG feed
     * decodeString. Changing any one of them changes every decoded name, so the lookups in
     * resolveClass and the keys from buildHandlers would stop matching.
     */
    private static char keyA = '\u818d';
    private static char keyB = '\u7ab1';
    private static char keyC = '\u78fb';
    private static char keyD;
    private static char keyE = '\u1d68';
    private static long keyF;
    private static int keyG = -2023420847;

    /**
     * Returns the manager from getAdManager only when step2 (stateIndex after getAdManager, plus
     * 99) is even. For example, on a first call with stateCounter 0, step is 11. getAdManager then
     * sees 0 + 107 = 107, which is odd, and returns, leaving stateIndex at 107. step2 is 206, so
     * stateCounter becomes 78, and 206 is even, so the manager comes back.
     */
    static IGDTAdManager accessAdManager() {
        int step = stateCounter + 11;
        stateIndex = step % 128;
        int parity = step % 2;
        IGDTAdManager manager = getAdManager();
        int step2 = stateIndex + 99;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 61 : 57) == 57) {
            return manager;
        }
        try {
            ((AdSdkBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives back the map only when step and step2 are both odd. getExts rewrites stateCounter in
     * between, so step2 is built from the value getExts left behind, not from the entry value.
     */
    static Map accessExts(RewardVideoAD ad) {
        int step = stateCounter + 105;
        stateIndex = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity == 0 ? 0 : 1) == 1) {
            Map<String, String> map = getExts(ad);
            int step2 = stateCounter + 25;
            stateIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                try {
                    int failure = 21 / 0;
                    return map;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }
        getExts(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * getRewardAdType writes only stateIndex, so step and step2 both start from the same
     * stateCounter. Both constants (123 and 71) are odd, so the two sums have the same parity. The
     * reward type is returned only when stateCounter is even on entry. For example, with 4, step2
     * is 75, which is odd, and the 80 branch returns.
     */
    static int accessRewardAdType(RewardVideoAD ad) {
        int step = stateCounter + 123;
        stateIndex = step % 128;
        int parity = step % 2;
        int rewardAdType = getRewardAdType(ad);
        int step2 = stateCounter + 71;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 38 : 80) != 38) {
            return rewardAdType;
        }
        try {
            int failure = 3 / 0;
            return rewardAdType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the app ID only when stateIndex is odd on entry. Trace with stateIndex 1: step is
     * 110, so stateCounter becomes 110. getAppId computes 116, which is even, and returns
     * getAPPID, leaving stateCounter at 116. step2 is 123, which is odd, so the 39 branch returns
     * the ID.
     */
    static String accessAppId(APPStatus status) {
        int step = stateIndex + 109;
        stateCounter = step % 128;
        int parity = step % 2;
        String appId = getAppId(status);
        int step2 = stateCounter + 7;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 96 : 39) == 39) {
            return appId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Has no branch of its own: whatever getExtraInfo returns is passed straight back. The counter
     * writes after the call only advance the shared state.
     */
    static Map accessExtraInfo(LiteAbstractAD ad) {
        int step = stateIndex + 55;
        stateCounter = step % 128;
        int parity = step % 2;
        Map<String, Object> map = getExtraInfo(ad);
        int step2 = stateCounter + 41;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return map;
    }

    /**
     * Succeeds exactly when stateIndex is odd on entry. Then stateIndex + 115 makes stateCounter
     * even, so getExt's first sum (+61) is odd and its branch proceeds. getExt leaves stateIndex
     * odd, so step2 here (+53) is even and the map is returned.
     */
    static Map accessExt(UnifiedInterstitialAD ad) {
        int step = stateIndex + 115;
        stateCounter = step % 128;
        int parity = step % 2;
        Map map = getExt(ad);
        int step2 = stateIndex + 53;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) == 1) {
            return map;
        }
        try {
            ((AdSdkBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AdSdkBridge(String name) {
        super(name);
    }

    /**
     * Returns the SDK's integration version string regardless of parity. For example, with
     * stateCounter 0, stateIndex becomes 71 and then stateCounter becomes 86.
     */
    @Override
    public final String getSdkVersion() {
        int step = stateCounter + 71;
        stateIndex = step % 128;
        int parity = step % 2;
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int step2 = stateIndex + 15;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return integrationSDKVersion;
    }

    /**
     * Resolves a symbolic name only when step is even, which means stateIndex was odd on entry.
     * The first switch uses String.hashCode to pick a candidate. It then checks the name with
     * equals against a decoded string, so a different name with the same hash gets -1 instead of a
     * class. The second switch maps the index to a class, and several classes are reachable from
     * two indexes. A name with no matching hash, or one that fails equals, ends at -1 and returns
     * null.
     */
    @Override
    final Class resolveClass(String symbolicName) {
        int step = stateIndex + 61;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            int hashCode = symbolicName.hashCode();
            // 25 is the match for -1125491209; -1 means no match
            int index = 25;
            int off = 0;
            // Each case leaves index as a class slot or -1. Only -1125491209 breaks without
            // assigning, keeping the preset 25 (ADListener).
            switch (hashCode) {
                case -1950656211:
                    if (symbolicName.equals(decodeText("",
                            18 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        int step2 = stateCounter + 65;
                        stateIndex = step2 % 128;
                        int parity = step2 % 2;
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case -1537668511:
                    if ((symbolicName.equals(decodeString("",
                            (char) TextUtils.getOffsetBefore("", 0), "\0\0\0\0",
                            KeyEvent.normalizeMetaState(0) + 684025010, "").intern()) ? 85 : 34)
                            != 34) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                case -1192770783:
                    {
                        char seed = (char) (View.combineMeasuredStates(0, 0) + 5168);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (symbolicName.equals(decodeString("",
                                seed, "\0\0\0\0", 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                "").intern())) {
                            index = 9;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case -1125491209:
                    if (symbolicName.equals(decodeString("",
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), "\0\0\0\0",
                            android.os.Process.getGidForName("") + 1, "").intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case -1040623465:
                    if (symbolicName.equals(decodeString("",
                            (char) (17794 - Gravity.getAbsoluteGravity(0, 0)), "\0\0\0\0",
                            KeyEvent.getMaxKeyCode() >> 16, "").intern())) {
                        int step2 = stateCounter + 39;
                        stateIndex = step2 % 128;
                        int parity = step2 % 2;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case -839956733:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (symbolicName.equals(decodeText("",
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16).intern())) {
                            index = 18;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case -570955421:
                    if (symbolicName.equals(decodeText("",
                            Color.green(0) + 21).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case -427681737:
                    // The ternary yields 1 on a match and off (0) otherwise, so only a match
                    // reaches index 20. Any other name falls to -1.
                    if ((symbolicName.equals(decodeText("",
                            55 - AndroidCharacter.getMirror('0')).intern()) ? 1 : off) != 1) {
                        index = -1;
                        break;
                    }
                    index = 20;
                    break;
                case -358530385:
                    if ((symbolicName.equals(decodeString("",
                            (char) Color.alpha(0), "\0\0\0\0", View.combineMeasuredStates(0, 0),
                            "").intern()) ? 62 : 46) != 46) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case -311779863:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        if (symbolicName.equals(decodeString("",
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 64887), "\0\0\0\0", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1665729365,
                                "").intern())) {
                            index = 10;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case -301299368:
                    if (symbolicName.equals(decodeText("",
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                case -287046183:
                    if (symbolicName.equals(decodeText("",
                            TextUtils.getCapsMode("", 0, 0) + 29).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -207731435:
                    if (symbolicName.equals(decodeText("",
                            30 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                        // A match maps to 8 (PortraitADActivity) only when step2 is odd. When it
                        // is even, index becomes 114, which has no case in the second switch, so
                        // null is returned.
                        int step2 = stateCounter + 121;
                        stateIndex = step2 % 128;
                        index = (step2 % 2 != 0 ? 1 : off) != 1 ? 114 : 8;
                        break;
                    }
                    index = -1;
                    break;
                case 2003474:
                    if ((symbolicName.equals(decodeString("",
                            (char) (37947 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "\0\0\0\0",
                            android.os.Process.myTid() >> 22, "").intern()) ? 65 : 16) != 16) {
                        int step2 = stateCounter + 25;
                        stateIndex = step2 % 128;
                        int parity = step2 % 2;
                        index = 23;
                        break;
                    }
                    index = -1;
                    break;
                case 167349330:
                    if (symbolicName.equals(decodeString("",
                            (char) Color.alpha(0), "\0\0\0\0", ExpandableListView.getPackedPositionType(0L),
                            "").intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 555831221:
                    {
                        // equals is computed first and index is preset to 19
                        // (UnifiedBannerADListener). It is reset to -1 only when the name did not
                        // match.
                        boolean equals = symbolicName.equals(decodeString("",
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), "\0\0\0\0",
                                -107089688 - (android.os.Process.myTid() >> 22), "").intern());
                        index = 19;
                        if ((equals ? 60 : 19) != 19) {
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 796884557:
                    if (symbolicName.equals(decodeText("",
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 814717722:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The test is negated: a failed match yields 1 and goes to -1. A
                        // successful match yields off (0), which differs from 1, so index becomes
                        // 2 (ADActivity).
                        if ((!symbolicName.equals(decodeText("",
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24).intern())
                                ? 1 : off) != 1) {
                            int step2 = stateIndex + 119;
                            stateCounter = step2 % 128;
                            int parity = step2 % 2;
                            index = 2;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 937653587:
                    if (symbolicName.equals(decodeText("",
                            8 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                case 1265986405:
                    if (symbolicName.equals(decodeText("",
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 1305853839:
                    if (symbolicName.equals(decodeString("",
                            (char) (TextUtils.indexOf("", "", 0, 0) + 50851), "\0\0\0\0",
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 92314927, "")
                            .intern())) {
                        // An odd step2 gives 15 (RewardVideoAD). An even step2 gives 64, which the
                        // second switch sends to the null default.
                        int step2 = stateCounter + 47;
                        stateIndex = step2 % 128;
                        index = step2 % 2 == 0 ? 64 : 15;
                        break;
                    }
                    index = -1;
                    break;
                case 1336889139:
                    if (symbolicName.equals(decodeString("",
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29670), "\0\0\0\0",
                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern())) {
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                case 1773421109:
                    if (symbolicName.equals(decodeString("",
                            (char) (41688 - ExpandableListView.getPackedPositionType(0L)), "\0\0\0\0",
                            1676721701 - TextUtils.lastIndexOf("", '0'), "").intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case 1874129984:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // A match yields 0, which is not 1, so index becomes 0 (GDTAdSdk). A
                        // mismatch yields 1 and goes to -1.
                        if ((symbolicName.equals(decodeString("",
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), "\0\0\0\0",
                                ViewConfiguration.getMaximumFlingVelocity() >> 16, "").intern())
                                ? 0 : 1) != 1) {
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 1958130193:
                    if (symbolicName.equals(decodeText("",
                            (ViewConfiguration.getScrollBarSize() >> 8) + 42).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case 2111488863:
                    if (symbolicName.equals(decodeString("",
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3716), "\0\0\0\0",
                            -1972489134 - TextUtils.indexOf("", '0', 0), "").intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Maps the slot chosen above to a class literal. Pairs such as 1 and 2, or 3 and 4,
            // let two symbolic names resolve to the same class.
            switch (index) {
                case 0:
                    return GDTAdSdk.class;
                case 1:
                case 2:
                    return ADActivity.class;
                case 3:
                case 4:
                    return DialogActivity.class;
                case 5:
                case 6:
                    return LandscapeADActivity.class;
                case 7:
                case 8:
                    return PortraitADActivity.class;
                case 9:
                case 10:
                    return RewardvideoLandscapeADActivity.class;
                case 11:
                case 12:
                    {
                        // This class is returned only when step2 (stateCounter + 89) is odd.
                        Class<RewardvideoPortraitADActivity> activityClass = RewardvideoPortraitADActivity.class;
                        int step2 = stateCounter + 89;
                        stateIndex = step2 % 128;
                        if (step2 % 2 != 0) {
                            return activityClass;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 13:
                    return UnifiedInterstitialAD.class;
                case 14:
                    return UnifiedInterstitialADListener.class;
                case 15:
                    return RewardVideoAD.class;
                case 16:
                    return RewardVideoADListener.class;
                case 17:
                    return LoadAdParams.class;
                case 18:
                    return UnifiedBannerView.class;
                case 19:
                    return UnifiedBannerADListener.class;
                case 20:
                    return ADEvent.class;
                case 21:
                    return APPStatus.class;
                case 22:
                    return RewardVideoAD.ADListenerAdapter.class;
                case 23:
                    return ACTD.class;
                case 24:
                    return LiteAbstractAD.class;
                case 25:
                    return ADListener.class;
                default:
                    return null;
            }
        }
        symbolicName.hashCode();
        try {
            ((AdSdkBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds six handlers, each keyed by a decoded name. Every handler reads only list.get(0) and
     * ignores adContext. The list must hold at least one element of the cast type, or the call
     * fails with IndexOutOfBoundsException or ClassCastException. If two keys decode to the same
     * string, the later put replaces the earlier handler. The finished map is returned only when
     * step (stateCounter + 63) is odd.
     */
    @Override
    final Map<String, ActionHandler> buildHandlers() {
        Map<String, ActionHandler> map = new HashMap<>();
        AdSdkBridge bridge = this;
        map.put(decodeString("",
                (char) (View.MeasureSpec.getMode(0) + 34916), "\0\0\0\0", ViewConfiguration.getDoubleTapTimeout() >> 16,
                "").intern(), new ActionHandler() {
            @Override
            public final Object execute(List<Object> list, AdContext adContext) {
                return AdSdkBridge.accessAdManager();
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeText("",
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7).intern(), new ActionHandler() {
            @Override
            public final Object execute(List<Object> list, AdContext adContext) {
                // The first argument must be an APPStatus, and the handler's result is its app ID
                // string.
                return AdSdkBridge.accessAppId((APPStatus) list.get(0));
            }
        });
        map.put(decodeText("",
                12 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new ActionHandler() {
            @Override
            public final Object execute(List<Object> list, AdContext adContext) {
                // Works on any LiteAbstractAD subtype and returns that ad's extra-info map.
                return AdSdkBridge.accessExtraInfo((LiteAbstractAD) list.get(0));
            }
        });
        map.put(decodeText("",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15).intern(), new ActionHandler() {
            @Override
            public final Object execute(List<Object> list, AdContext adContext) {
                // The int reward type is boxed on return because execute returns Object.
                return AdSdkBridge.accessRewardAdType((RewardVideoAD) list.get(0));
            }
        });
        map.put(decodeText("",
                15 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), new ActionHandler() {
            @Override
            public final Object execute(List<Object> list, AdContext adContext) {
                // The first argument must be a RewardVideoAD. The map comes from getExts through
                // accessExts.
                return AdSdkBridge.accessExts((RewardVideoAD) list.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        map.put(decodeText("",
                18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new ActionHandler() {
            @Override
            public final Object execute(List<Object> list, AdContext adContext) {
                // The first argument must be a UnifiedInterstitialAD. The map comes from getExt
                // through accessExt.
                return AdSdkBridge.accessExt((UnifiedInterstitialAD) list.get(0));
            }
        });
        int step = stateCounter + 63;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 33 : 30) != 33) {
            return map;
        }
        try {
            ((AdSdkBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns GDTAdSdk.getGDTAdManger() only when step (stateCounter + 107) is odd.
     */
    private static IGDTAdManager getAdManager() {
        int step = stateCounter + 107;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 33 : 62) == 62) {
            return GDTAdSdk.getGDTAdManger();
        }
        GDTAdSdk.getGDTAdManger();
        try {
            ((AdSdkBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns getAPPID only when step (stateIndex + 115) is even. The status object is
     * dereferenced on both paths.
     */
    private static String getAppId(APPStatus aPPStatus) {
        int step = stateIndex + 115;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return aPPStatus.getAPPID();
        }
        aPPStatus.getAPPID();
        try {
            ((AdSdkBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * stateCounter is not changed here, so step2 is stateCounter + 121. The map is returned only
     * when that sum is odd, which means stateCounter was even on entry.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
        int step = stateCounter + 107;
        stateIndex = step % 128;
        int parity = step % 2;
        Map extraInfo = liteAbstractAD.getExtraInfo();
        int step2 = stateCounter + 121;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 21 : 6) != 6) {
            try {
                int failure = 40 / 0;
                return extraInfo;
            } catch (Throwable e) {
                throw e;
            }
        }
        return extraInfo;
    }

    /**
     * Returns the reward type regardless of parity. Only stateIndex is written, and the second
     * write overwrites the first.
     */
    private static int getRewardAdType(RewardVideoAD rewardVideoAD) {
        int step = stateCounter + 119;
        stateIndex = step % 128;
        int parity = step % 2;
        int rewardAdType = rewardVideoAD.getRewardAdType();
        int step2 = stateCounter + 113;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return rewardAdType;
    }

    /**
     * marker records the parity of step before the SDK call: 98 for odd, 64 for even. The exts map
     * is returned only when step was odd. stateCounter is then set from the new stateIndex plus
     * 11.
     */
    private static Map<String, String> getExts(RewardVideoAD rewardVideoAD) {
        int step = stateCounter + 61;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 64 : 98;
        Map exts = rewardVideoAD.getExts();
        if (marker != 98) {
            try {
                int failure = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateIndex + 11;
        stateCounter = step2 % 128;
        int parity = step2 % 2;
        return exts;
    }

    /**
     * Fetches the ext map only when step (stateCounter + 61) is odd. stateIndex is then odd, so
     * step2 (+73) is even and the map is returned. For example, with stateCounter 2, step is 63
     * and step2 is 136.
     */
    private static Map getExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        int step = stateCounter + 61;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 79 : 12) != 79) {
            Map ext = unifiedInterstitialAD.getExt();
            int step2 = stateIndex + 73;
            stateCounter = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int failure = 76 / 0;
                    return ext;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return ext;
        }
        unifiedInterstitialAD.getExt();
        try {
            ((AdSdkBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant using a four-slot rolling key.
    private static String decodeString(String input, char seed, String state, int offset, String key) {
        // A null key or state leaves a null array, so the clone below throws NullPointerException.
        // A null input fails at inputChars.length.
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        // CipherState.counter and CipherState.value are static and shared, so without this lock
        // two threads decoding at once would advance each other's counter and corrupt both
        // outputs.
        synchronized (CipherState.lock) {
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            // The seed is folded into key slot 0 and the offset into state slot 2 before the loop.
            // Different seed and offset pairs over the same key and state therefore give different
            // outputs.
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = inputChars.length;
            char[] output = new char[length];
            CipherState.counter = 0;
            // For position i the loop reads key slot i % 4 and state slot (i + 2) % 4, and writes
            // slot (i + 3) % 4. For example, i = 0 reads key 0 and state 2 and writes slot 3,
            // while i = 1 reads key 1 and state 3 and writes slot 0. The new key value is the mix
            // modulo 65535, and the state slot takes the quotient. The output has exactly as many
            // chars as the input.
            while (CipherState.counter < length) {
                int next = (CipherState.counter + 2) % 4;
                int slot = (CipherState.counter + 3) % 4;
                CipherState.value = (char) ((keyCopy[CipherState.counter % 4] * 32718 + stateCopy[next]) % 65535);
                stateCopy[slot] = (char) ((keyCopy[slot] * 32718 + stateCopy[next]) / 65535);
                keyCopy[slot] = CipherState.value;
                int pos = CipherState.counter;
                char inputChar = inputChars[CipherState.counter];
                // The freshly written key slot is XORed with the input char and the three static
                // keys, and the low 16 bits become the output char.
                output[pos] = (char) (int) (keyCopy[slot] ^ inputChar ^ keyF ^ keyG ^ keyD);
                CipherState.counter++;
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes an obfuscated string constant with a 16-round block cipher over character pairs.
    private static String decodeText(String input, int length) {
        // The loop reads chars two at a time, so the input must have an even length. Otherwise the
        // read at index + 1 runs past the end.
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        // DecodeState4.index is a shared static loop counter, so the lock keeps concurrent calls
        // from stepping on each other's position.
        synchronized (DecodeState4.lock) {
            char[] output = new char[inputChars.length];
            DecodeState4.index = 0;
            char[] block = new char[2];
            while (DecodeState4.index < inputChars.length) {
                block[0] = inputChars[DecodeState4.index];
                block[1] = inputChars[DecodeState4.index + 1];
                // Each pair goes through 16 rounds. Each round first updates block[1] from
                // block[0], then updates block[0] from the new block[1]. The running sum starts at
                // 58224 and drops by 40503 per round, with int wraparound.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + keyA ^ (low >>> 5) + keyB));
                    block[1] = newHigh;
                    int mix = newHigh + sum ^ (newHigh << 4) + keyE;
                    block[0] = (char) (low - ((newHigh >>> 5) + keyC ^ mix));
                    sum -= 40503;
                }
                output[DecodeState4.index] = block[0];
                output[DecodeState4.index + 1] = block[1];
                DecodeState4.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed the decoded length
            // or String throws StringIndexOutOfBoundsException. Any chars past length are dropped.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
