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

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexAdapter extends BaseBridge {
    // Counters that drive the opaque branch checks in the methods below.
    private static int flowIndex = 1;
    private static int flowState;
    private static int[] cipherKeys = {};
    private static char gridSize = '\u0006';
    private static char[] gridAlphabet = {};

    static AdInfo accessInterstitialAdInfo(InterstitialAd ad) {
        int next = flowIndex + 49;
        flowState = next % 128;
        int parity = next % 2;
        AdInfo info = getInterstitialAdInfo(ad);
        int after = flowState + 1;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return info;
        }
        try {
            int trap = 67 / 0;
            return info;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static String accessRawData(ImpressionData data) {
        int next = flowIndex + 57;
        flowState = next % 128;
        int parity = next % 2;
        String rawData = extractRawData(data);
        int after = flowState + 45;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return rawData;
    }

    static String accessAdUnitId(AdInfo info) {
        int next = flowIndex + 47;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            String adUnitId = extractAdUnitId(info);
            int after = flowState + 123;
            flowIndex = after % 128;
            int afterParity = after % 2;
            return adUnitId;
        }
        extractAdUnitId(info);
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static String accessMediaFileUrl(MediaFile file) {
        int next = flowState + 123;
        flowIndex = next % 128;
        int marker = next % 2 == 0 ? 42 : 70;
        String url = getMediaFileUrl(file);
        if (marker == 42) {
            try {
                int trap = 36 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return url;
    }

    static void accessSetRewardedAdEventListener(RewardedAd ad, RewardedAdEventListener listener) {
        int next = flowIndex + 67;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        setRewardedAdEventListener(ad, listener);
        if (marker != 1) {
            try {
                int trap = 70 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int after = flowState + 71;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    static String accessRewardType(Reward reward) {
        int next = flowState + 49;
        flowIndex = next % 128;
        int marker = next % 2 == 0 ? 36 : 52;
        String type = getRewardType(reward);
        if (marker == 36) {
            try {
                int trap = 68 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int after = flowState + 109;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return type;
    }

    static void accessSetVideoEventListener(VideoController controller, VideoEventListener listener) {
        int next = flowIndex + 7;
        flowState = next % 128;
        int parity = next % 2;
        setVideoEventListener(controller, listener);
        int after = flowIndex + 25;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    static void accessSetInterstitialAdEventListener(InterstitialAd ad, InterstitialAdEventListener listener) {
        int next = flowState + 31;
        flowIndex = next % 128;
        int marker = next % 2 == 0 ? 59 : 19;
        setInterstitialAdEventListener(ad, listener);
        if (marker == 59) {
            try {
                int trap = 93 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int after = flowState + 105;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    static MediaFile accessVideoMediaFile(VideoAd ad) {
        int next = flowIndex + 73;
        flowState = next % 128;
        if ((next % 2 != 0 ? 91 : 77) == 77) {
            MediaFile file = getVideoMediaFile(ad);
            int after = flowState + 19;
            flowIndex = after % 128;
            if ((after % 2 == 0 ? 90 : 64) != 64) {
                try {
                    int trap = 28 / 0;
                    return file;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return file;
        }
        getVideoMediaFile(ad);
        try {
            ((YandexAdapter) null).superHashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static int accessRewardAmount(Reward reward) {
        int next = flowState + 117;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 36 : 30) == 30) {
            int amount = getRewardAmount(reward);
            int after = flowIndex + 99;
            flowState = after % 128;
            int afterParity = after % 2;
            return amount;
        }
        getRewardAmount(reward);
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static AdInfo accessRewardedAdInfo(RewardedAd ad) {
        int next = flowState + 119;
        flowIndex = next % 128;
        int parity = next % 2;
        AdInfo info = getRewardedAdInfo(ad);
        int after = flowIndex + 77;
        flowState = after % 128;
        if ((after % 2 != 0 ? 23 : 93) == 93) {
            return info;
        }
        try {
            ((YandexAdapter) null).superHashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static String accessVideoAdInfo(VideoAd ad) {
        int next = flowState + 57;
        flowIndex = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            String info = getVideoAdInfo(ad);
            int after = flowState + 97;
            flowIndex = after % 128;
            if ((after % 2 != 0 ? 1 : zero) == 1) {
                return info;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        getVideoAdInfo(ad);
        try {
            ((YandexAdapter) null).superHashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static void accessSetBannerAdEventListener(BannerAdView view, BannerAdEventListener listener) {
        int next = flowState + 39;
        flowIndex = next % 128;
        int marker = next % 2 == 0 ? 1 : 0;
        setBannerAdEventListener(view, listener);
        if (marker == 1) {
            try {
                int trap = 8 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int after = flowIndex + 1;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    public YandexAdapter(String adapterClassName) {
        super(adapterClassName);
    }

    @Override
    public final String getVersion() {
        int next = flowState + 5;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            String libraryVersion = MobileAds.getLibraryVersion();
            int after = flowIndex + 119;
            flowState = after % 128;
            if ((after % 2 != 0 ? 21 : 42) != 42) {
                try {
                    int trap = 71 / 0;
                    return libraryVersion;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return libraryVersion;
        }
        MobileAds.getLibraryVersion();
        try {
            ((YandexAdapter) null).superHashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    final Class resolveClass(String className) {
        int hashCode = className.hashCode();
        int marker = 47;
        int flag = 1;
        int index = 0;
        switch (hashCode) {
            case -1850459313:
                if (className.equals(decodeBlocks(new int[]{},
                        6 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    int next = flowState + 49;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1836618638:
                if (className.equals(decodeBlocks(new int[]{},
                        10 - View.MeasureSpec.getMode(0)).intern())) {
                    break;
                }
                index = -1;
                break;
            case -1666698098:
                if (className.equals(decodeBlocks(new int[]{},
                        9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (className.equals(decodeBlocks(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 18)
                        .intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1338246468:
                if (className.equals(decodeGrid("",
                        ExpandableListView.getPackedPositionType(0L) + 41,
                        (byte) (106 - ExpandableListView.getPackedPositionGroup(0L))).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1139615429:
                if (className.equals(decodeBlocks(new int[]{},
                        TextUtils.indexOf("", '0') + 40).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                if (className.equals(decodeBlocks(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 14).intern())) {
                    int next = flowState + 11;
                    flowIndex = next % 128;
                    if (next % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -650052115:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeGrid("",
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22,
                            (byte) (47 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern())) {
                        int next = flowState + 61;
                        flowIndex = next % 128;
                        int parity = next % 2;
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -610771047:
                if (!className.equals(decodeBlocks(new int[]{},
                        10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -609786639:
                if ((!className.equals(decodeGrid("",
                        (KeyEvent.getMaxKeyCode() >> 16) + 10, (byte) (Color.alpha(0) + 55)).intern()) ? 82 : marker) != 82) {
                    int next = flowIndex + 99;
                    flowState = next % 128;
                    int parity = next % 2;
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -572702516:
                {
                    int[] blocks = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeBlocks(blocks, 8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                            .intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -564429827:
                if (className.equals(decodeGrid("",
                        71 - AndroidCharacter.getMirror('0'), (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 5))
                        .intern())) {
                    int next = flowState + 61;
                    flowIndex = next % 128;
                    if (next % 2 == 0) {
                        index = 114;
                        break;
                    }
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -150968480:
                {
                    int[] blocks = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if ((className.equals(decodeBlocks(blocks, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8)
                            .intern()) ? 22 : 29) != 29) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 308060116:
                {
                    if ((className.equals(decodeGrid("",
                            12 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (byte) (36 - TextUtils.indexOf("", '0', 0, 0))).intern()) ? 31 : marker) != 31) {
                        index = -1;
                        break;
                    }
                    int next = flowState + 25;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    index = 7;
                    break;
                }
            case 320151695:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeGrid("",
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14, (byte) (74 - Color.argb(0, 0, 0, 0)))
                            .intern())) {
                        int next = flowState + 103;
                        flowIndex = next % 128;
                        if ((next % 2 == 0 ? 76 : 45) != 45) {
                            index = 74;
                            break;
                        }
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 871099991:
                if (className.equals(decodeBlocks(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 15).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (className.equals(decodeBlocks(new int[]{},
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeGrid("",
                            28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (byte) (5 - Color.red(0)))
                            .intern())) {
                        int next = flowIndex + 121;
                        flowState = next % 128;
                        if ((next % 2 != 0 ? 43 : 19) != 19) {
                            index = 60;
                            break;
                        }
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955530641:
                {
                    int[] blocks = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if ((className.equals(decodeBlocks(blocks, 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))
                            .intern()) ? 0 : flag) != 0) {
                        index = -1;
                        break;
                    }
                    int next = flowIndex + 91;
                    flowState = next % 128;
                    int parity = next % 2;
                    index = 2;
                    break;
                }
            case 1955869213:
                if (!className.equals(decodeGrid("",
                        6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 95)).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2117435870:
                if (className.equals(decodeBlocks(new int[]{},
                        Gravity.getAbsoluteGravity(0, 0) + 7).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BaseBridge.ActionHandler> createActionHandlers() {
        Map<String, BaseBridge.ActionHandler> actionHandlers = new HashMap<>();
        YandexAdapter self = this;
        actionHandlers.put(decodeBlocks(new int[]{},
                11 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessAdUnitId((AdInfo) args.get(0));
            }
        });
        int[] elapsedBlocks = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        actionHandlers.put(decodeBlocks(elapsedBlocks, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessRawData((ImpressionData) args.get(0));
            }
        });
        actionHandlers.put(decodeGrid("",
                21 - Drawable.resolveOpacity(0, 0), (byte) (53 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(),
                new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                YandexAdapter.accessSetVideoEventListener((VideoController) args.get(0), (VideoEventListener) args.get(1));
                return null;
            }
        });
        actionHandlers.put(decodeBlocks(new int[]{}, 19 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessInterstitialAdInfo((InterstitialAd) args.get(0));
            }
        });
        float length = PointF.length(0.0F, 0.0F);
        actionHandlers.put(decodeGrid("",
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15,
                (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 72)).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessRewardAmount((Reward) args.get(0));
            }
        });
        int[] threadTimeBlocks = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        actionHandlers.put(decodeBlocks(threadTimeBlocks, 14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(),
                new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessRewardType((Reward) args.get(0));
            }
        });
        actionHandlers.put(decodeGrid("",
                ExpandableListView.getPackedPositionGroup(0L) + 17,
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35)).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessRewardedAdInfo((RewardedAd) args.get(0));
            }
        });
        actionHandlers.put(decodeGrid("",
                ExpandableListView.getPackedPositionType(0L) + 26, (byte) (14 - TextUtils.lastIndexOf("", '0')))
                .intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                YandexAdapter.accessSetRewardedAdEventListener((RewardedAd) args.get(0), (RewardedAdEventListener) args.get(1));
                return null;
            }
        });
        actionHandlers.put(decodeGrid("",
                KeyEvent.getDeadChar(0, 0) + 30, (byte) (64 - TextUtils.indexOf("", '0', 0))).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                YandexAdapter.accessSetInterstitialAdEventListener((InterstitialAd) args.get(0), (InterstitialAdEventListener) args.get(1));
                return null;
            }
        });
        actionHandlers.put(decodeGrid("", 15 - Color.red(0),
                (byte) (123 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessMediaFileUrl((MediaFile) args.get(0));
            }
        });
        actionHandlers.put(decodeGrid("",
                19 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (67 - Color.blue(0))).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessVideoMediaFile((VideoAd) args.get(0));
            }
        });
        int[] volumeBlocks = {};
        float minVolume = AudioTrack.getMinVolume();
        actionHandlers.put(decodeBlocks(volumeBlocks, 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                return YandexAdapter.accessVideoAdInfo((VideoAd) args.get(0));
            }
        });
        int bannerKeyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        actionHandlers.put(decodeGrid("",
                bannerKeyLength, (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23)).intern(),
                new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> args, AdContext adContext) {
                YandexAdapter.accessSetBannerAdEventListener((BannerAdView) args.get(0), (BannerAdEventListener) args.get(1));
                return null;
            }
        });
        int next = flowIndex + 81;
        flowState = next % 128;
        int parity = next % 2;
        return actionHandlers;
    }

    private static String extractAdUnitId(AdInfo info) {
        int next = flowState + 39;
        flowIndex = next % 128;
        int parity = next % 2;
        int one = 1;
        int marker = parity == 0 ? 1 : 0;
        String adUnitId = info.getAdUnitId();
        if (marker != 0) {
            try {
                int trap = 31 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int after = flowIndex + 25;
        flowState = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 67 / 0;
                return adUnitId;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return adUnitId;
    }

    private static String extractRawData(ImpressionData data) {
        int next = flowIndex + 53;
        flowState = next % 128;
        if ((next % 2 != 0 ? 69 : 47) != 69) {
            return data.getRawData();
        }
        data.getRawData();
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static void setVideoEventListener(VideoController controller, VideoEventListener listener) {
        int next = flowIndex + 81;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        controller.setVideoEventListener(listener);
        if (marker != 1) {
            int after = flowIndex + 95;
            flowState = after % 128;
            int afterParity = after % 2;
            return;
        }
        try {
            ((YandexAdapter) null).superHashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static AdInfo getInterstitialAdInfo(InterstitialAd ad) {
        int next = flowState + 29;
        flowIndex = next % 128;
        int marker = next % 2 == 0 ? 87 : 71;
        AdInfo info = ad.getInfo();
        if (marker != 71) {
            try {
                int trap = 60 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return info;
    }

    private static int getRewardAmount(Reward reward) {
        int next = flowIndex + 77;
        flowState = next % 128;
        int parity = next % 2;
        int amount = reward.getAmount();
        int after = flowState + 77;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return amount;
    }

    private static String getRewardType(Reward reward) {
        int next = flowIndex + 33;
        flowState = next % 128;
        int parity = next % 2;
        String type = reward.getType();
        int after = flowState + 121;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return type;
    }

    private static AdInfo getRewardedAdInfo(RewardedAd ad) {
        int next = flowIndex + 21;
        flowState = next % 128;
        int parity = next % 2;
        AdInfo info = ad.getInfo();
        int after = flowState + 61;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return info;
    }

    private static void setRewardedAdEventListener(RewardedAd ad, RewardedAdEventListener listener) {
        int next = flowIndex + 73;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        ad.setAdEventListener(listener);
        if (marker == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static void setInterstitialAdEventListener(InterstitialAd ad, InterstitialAdEventListener listener) {
        int next = flowIndex + 101;
        flowState = next % 128;
        int parity = next % 2;
        ad.setAdEventListener(listener);
        int after = flowState + 41;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    private static String getMediaFileUrl(MediaFile file) {
        int next = flowState + 9;
        flowIndex = next % 128;
        int parity = next % 2;
        String url = file.getUrl();
        int after = flowIndex + 55;
        flowState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return url;
        }
        try {
            int trap = 73 / 0;
            return url;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static MediaFile getVideoMediaFile(VideoAd ad) {
        int next = flowState + 41;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 49 : 80) != 49) {
            return ad.getMediaFile();
        }
        ad.getMediaFile();
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static String getVideoAdInfo(VideoAd ad) {
        int next = flowIndex + 55;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            String info = ad.getInfo();
            int after = flowState + 75;
            flowIndex = after % 128;
            int afterParity = after % 2;
            return info;
        }
        ad.getInfo();
        try {
            ((YandexAdapter) null).superHashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static void setBannerAdEventListener(BannerAdView view, BannerAdEventListener listener) {
        int next = flowIndex + 69;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        view.setBannerAdEventListener(listener);
        if (marker != 1) {
            int after = flowIndex + 115;
            flowState = after % 128;
            int afterParity = after % 2;
            return;
        }
        try {
            ((YandexAdapter) null).superHashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over pairs of ints.
    private static String decodeBlocks(int[] encoded, int length) {
        String result;
        synchronized (FeistelCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            int[] keys = (int[]) cipherKeys.clone();
            FeistelCipher.index = 0;
            while (FeistelCipher.index < encoded.length) {
                block[0] = (char) (encoded[FeistelCipher.index] >> 16);
                block[1] = (char) encoded[FeistelCipher.index];
                block[2] = (char) (encoded[FeistelCipher.index + 1] >> 16);
                block[3] = (char) encoded[FeistelCipher.index + 1];
                FeistelCipher.left = (block[0] << 16) + block[1];
                FeistelCipher.right = (block[2] << 16) + block[3];
                FeistelCipher.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left ^= keys[round]) ^ FeistelCipher.right;
                    int swap = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = swap;
                }
                int swap = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = swap;
                FeistelCipher.right = swap ^ keys[16];
                FeistelCipher.left ^= keys[17];
                int decodedLeft = FeistelCipher.left;
                int decodedRight = FeistelCipher.right;
                block[0] = (char) (FeistelCipher.left >>> 16);
                block[1] = (char) FeistelCipher.left;
                block[2] = (char) (FeistelCipher.right >>> 16);
                block[3] = (char) FeistelCipher.right;
                FeistelCipher.reverseKeys(keys);
                output[FeistelCipher.index << 1] = block[0];
                output[(FeistelCipher.index << 1) + 1] = block[1];
                output[(FeistelCipher.index << 1) + 2] = block[2];
                output[(FeistelCipher.index << 1) + 3] = block[3];
                FeistelCipher.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string pair by pair through a square character grid.
    private static String decodeGrid(String encoded, int length, byte shift) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (GridCipher.lock) {
            char[] alphabet = gridAlphabet;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                GridCipher.index = 0;
                while (GridCipher.index < length) {
                    GridCipher.first = source[GridCipher.index];
                    GridCipher.second = source[GridCipher.index + 1];
                    if (GridCipher.first == GridCipher.second) {
                        output[GridCipher.index] = (char) (GridCipher.first - shift);
                        output[GridCipher.index + 1] = (char) (GridCipher.second - shift);
                    } else {
                        GridCipher.firstRow = GridCipher.first / size;
                        GridCipher.firstColumn = GridCipher.first % size;
                        GridCipher.secondRow = GridCipher.second / size;
                        GridCipher.secondColumn = GridCipher.second % size;
                        if (GridCipher.firstColumn == GridCipher.secondColumn) {
                            GridCipher.firstRow = (GridCipher.firstRow + size - 1) % size;
                            GridCipher.secondRow = (GridCipher.secondRow + size - 1) % size;
                            int firstPosition = GridCipher.firstRow * size + GridCipher.firstColumn;
                            int secondPosition = GridCipher.secondRow * size + GridCipher.secondColumn;
                            output[GridCipher.index] = alphabet[firstPosition];
                            output[GridCipher.index + 1] = alphabet[secondPosition];
                        } else if (GridCipher.firstRow == GridCipher.secondRow) {
                            GridCipher.firstColumn = (GridCipher.firstColumn + size - 1) % size;
                            GridCipher.secondColumn = (GridCipher.secondColumn + size - 1) % size;
                            int firstPosition = GridCipher.firstRow * size + GridCipher.firstColumn;
                            int secondPosition = GridCipher.secondRow * size + GridCipher.secondColumn;
                            output[GridCipher.index] = alphabet[firstPosition];
                            output[GridCipher.index + 1] = alphabet[secondPosition];
                        } else {
                            int firstPosition = GridCipher.firstRow * size + GridCipher.secondColumn;
                            int secondPosition = GridCipher.secondRow * size + GridCipher.firstColumn;
                            output[GridCipher.index] = alphabet[firstPosition];
                            output[GridCipher.index + 1] = alphabet[secondPosition];
                        }
                    }
                    GridCipher.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
