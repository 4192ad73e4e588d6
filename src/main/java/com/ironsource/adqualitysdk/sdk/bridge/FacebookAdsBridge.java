package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdsBridge extends BaseBridge {
    private static int counter = 1;
    private static int sequenceBase;
    private static boolean decodeForward = true;
    private static boolean decodeReverse = true;
    private static int decodeOffset = 165;
    private static char[] decodeTableA = {};
    private static char decodeModulus = '\u0007';
    private static char[] decodeTableB = {};

    static DynamicLoader loadDynamicLoader() {
        int next = sequenceBase + 17;
        counter = next % 128;
        int parity = next % 2;
        DynamicLoader loader = getDynamicLoader();
        int after = sequenceBase + 49;
        counter = after % 128;
        int afterParity = after % 2;
        return loader;
    }

    static String fetchSecondaryConstant() {
        int next = sequenceBase + 61;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return getSecondaryConstant();
        }
        getSecondaryConstant();
        throw null;
    }

    static String fetchPrimaryConstant() {
        int next = sequenceBase + 21;
        counter = next % 128;
        int parity = next % 2;
        String value = getPrimaryConstant();
        int after = sequenceBase + 111;
        counter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    static String fetchViewPlacementId(AdView view) {
        int next = sequenceBase + 25;
        counter = next % 128;
        int parity = next % 2;
        String placementId = getViewPlacementId(view);
        int after = counter + 7;
        sequenceBase = after % 128;
        if ((after % 2 != 0 ? 22 : 91) != 22) {
            return placementId;
        }
        ((FacebookAdsBridge) null).superHashCode();
        throw null;
    }

    static void applyViewListener(AdView view, AdListener listener) {
        int next = counter + 87;
        sequenceBase = next % 128;
        int flag = next % 2 != 0 ? 30 : 16;
        setViewListener(view, listener);
        if (flag != 16) {
            int trap = 73 / 0;
        }
    }

    static void applyInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        int next = counter + 45;
        sequenceBase = next % 128;
        int flag = next % 2 != 0 ? 96 : 36;
        setInterstitialListener(ad, listener);
        if (flag != 96) {
            return;
        }
        throw null;
    }

    static AdPlacementType fetchAdapterPlacementType(AdAdapter adapter) {
        int next = sequenceBase + 47;
        counter = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        AdPlacementType type = getAdapterPlacementType(adapter);
        if (flag != 1) {
            int trap = 99 / 0;
        }
        int after = sequenceBase + 15;
        counter = after % 128;
        int afterParity = after % 2;
        return type;
    }

    static WeakHashMap wrapViewMapFor(FacebookAdsBridge bridge, WeakHashMap map, AdContext context) {
        int next = sequenceBase + 39;
        counter = next % 128;
        int flag = next % 2 == 0 ? 42 : 56;
        WeakHashMap<View, WeakReference<Object>> wrapped = bridge.wrapViewMap(map, context);
        if (flag == 42) {
            int trap = 61 / 0;
        }
        return wrapped;
    }

    static String fetchAdPlacementId(Ad ad) {
        int next = sequenceBase + 55;
        counter = next % 128;
        if ((next % 2 == 0 ? 91 : 30) != 91) {
            return getAdPlacementId(ad);
        }
        getAdPlacementId(ad);
        throw null;
    }

    public FacebookAdsBridge(final String className) {
        super(className);
    }

    @Override
    final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        int miss = 12;
        int one = 1;
        int zero = 0;
        int index;
        switch (hashCode) {
            case -2107186802:
                if (name.equals(decodeWithIndices(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null,
                        "")
                        .intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case -1585374524:
                if (name.equals(decodeWithIndices(null, 126 - android.os.Process.getGidForName(""), null,
                        "")
                        .intern())) {
                    int next = counter + 59;
                    sequenceBase = next % 128;
                    if (next % 2 != 0) {
                        index = 5;
                        break;
                    }
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1513928064:
                if (name.equals(decodeWithKey("",
                        TextUtils.indexOf("", "", 0) + 40, (byte) (View.combineMeasuredStates(0, 0) + 111)).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1256969519:
                if (name.equals(decodeWithIndices(null, TextUtils.indexOf("", '0', 0, 0) + 128, null,
                        "")
                        .intern())) {
                    int next = sequenceBase + 81;
                    counter = next % 128;
                    int parity = next % 2;
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -501313640:
                {
                    index = 14;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeWithIndices(null, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126,
                            null,
                            "")
                            .intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498709917:
                if (name.equals(decodeWithIndices(null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, null,
                        "")
                        .intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -105717264:
                {
                    int keyLength = TextUtils.indexOf("", '0', 0) + 16;
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeWithKey("",
                            keyLength, (byte) (34 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern())) {
                        int next = sequenceBase + 91;
                        counter = next % 128;
                        int parity = next % 2;
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2115:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if ((name.equals(decodeWithIndices(null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null,
                            "").intern()) ? 51 : 77) != 77) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 289409084:
                if ((!name.equals(decodeWithKey("",
                        15 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (Color.blue(0) + 47)).intern()) ? 1
                        : zero) != 1) {
                    int next = counter + 63;
                    sequenceBase = next % 128;
                    int parity = next % 2;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (name.equals(decodeWithKey("",
                        Drawable.resolveOpacity(0, 0) + 14, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 64)).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 435867927:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if ((name.equals(decodeWithKey("",
                            21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (byte) (38 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    }
                    index = 22;
                    break;
                }
            case 488344453:
                if (name.equals(decodeWithIndices(null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null,
                        "").intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 535330969:
                if (name.equals(decodeWithIndices(null, 127 - View.resolveSizeAndState(0, 0, 0), null,
                        "")
                        .intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 553704929:
                if (name.equals(decodeWithIndices(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null,
                        "")
                        .intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1165508119:
                {
                    if ((name.equals(decodeWithIndices(null, -16777089 - Color.rgb(0, 0, 0), null,
                            "").intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    }
                    int next = counter + 91;
                    sequenceBase = next % 128;
                    if (next % 2 != 0) {
                        index = 4;
                        break;
                    }
                    index = 3;
                    break;
                }
            case 1237162638:
                if (name.equals(decodeWithIndices(null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, null,
                        "")
                        .intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1476063628:
                if (name.equals(decodeWithIndices(null, TextUtils.indexOf("", '0') + 128, null,
                        "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1838933446:
                if ((name.equals(decodeWithIndices(null, 127 - ExpandableListView.getPackedPositionGroup(0L), null,
                        "").intern())
                        ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 16;
                break;
            case 1908493505:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if ((!name.equals(decodeWithIndices(null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), null,
                            "")
                            .intern()) ? 73 : miss) != 73) {
                        int next = sequenceBase + 85;
                        counter = next % 128;
                        if ((next % 2 != 0 ? 1 : zero) != 1) {
                            index = 3;
                            break;
                        }
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955913096:
                if (name.equals(decodeWithKey("", TextUtils.indexOf("", "") + 6,
                        (byte) (View.getDefaultSize(0, 0) + 106)).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2035065003:
                if (name.equals(decodeWithIndices(null, 127 - ExpandableListView.getPackedPositionGroup(0L), null,
                        "").intern())) {
                    int next = counter + 35;
                    sequenceBase = next % 128;
                    int parity = next % 2;
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035668095:
                {
                    int keyLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int indexOf = TextUtils.indexOf("", "", 0);
                    index = 18;
                    if (name.equals(decodeWithKey("", keyLength,
                            (byte) (18 - indexOf)).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2110329530:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if ((name.equals(decodeWithKey("",
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8,
                            (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 20)).intern()) ? 0 : 1) != 0) {
                        index = -1;
                        break;
                    }
                    int next = sequenceBase + 35;
                    counter = next % 128;
                    index = (next % 2 == 0 ? 1 : zero) != 1 ? 17 : 104;
                    break;
                }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                {
                    int next = counter + 71;
                    sequenceBase = next % 128;
                    int parity = next % 2;
                    return NativeAdView.class;
                }
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return ViewReferenceMap.class;
            case 22:
                {
                    Class provided = ClassProvider.provideClass();
                    int next = sequenceBase + 13;
                    counter = next % 128;
                    int parity = next % 2;
                    return provided;
                }
            default:
                return null;
        }
    }

    @Override
    final Map<String, ActionHandler> getHandlers() {
        final FacebookAdsBridge bridge = this;

        Map<String, ActionHandler> handlers = new HashMap<>();

        handlers.put(decodeWithIndices(null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null,
                "").intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                final AdView view = (AdView) args.get(0);

                return fetchViewPlacementId(view);
            }
        });

        handlers.put(decodeWithIndices(null, 127 - (ViewConfiguration.getTapTimeout() >> 16), null,
                "").intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                final Ad ad = (Ad) args.get(0);

                return fetchAdPlacementId(ad);
            }
        });

        handlers.put(decodeWithIndices(null, 127 - TextUtils.getOffsetAfter("", 0), null,
                "").intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                applyViewListener((AdView) args.get(0), (AdListener) args.get(1));

                return null;
            }
        });

        int primaryKeyLength = 36 - TextUtils.indexOf("", '0', 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(decodeWithKey("",
                primaryKeyLength, (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 38)).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                return fetchPrimaryConstant();
            }
        });

        handlers.put(decodeWithIndices(null, 126 - TextUtils.lastIndexOf("", '0', 0), null,
                "").intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                return fetchSecondaryConstant();
            }
        });

        float complexToFloat = TypedValue.complexToFloat(0);
        handlers.put(decodeWithIndices(null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null,
                "").intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                applyInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdListener) args.get(1));

                return null;
            }
        });

        float maxVolume = AudioTrack.getMaxVolume();
        float complexToFloatAgain = TypedValue.complexToFloat(0);
        handlers.put(decodeWithKey("",
                17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (byte) (110 - (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1))).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                return loadDynamicLoader();
            }
        });

        handlers.put(decodeWithKey("",
                16 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (TextUtils.getOffsetBefore("", 0) + 70))
                .intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                final AdAdapter adapter = (AdAdapter) args.get(0);

                return fetchAdapterPlacementType(adapter);
            }
        });

        handlers.put(decodeWithIndices(null, 126 - android.os.Process.getGidForName(""), null,
                "").intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> args, final AdContext context) {
                return wrapViewMapFor(bridge, (WeakHashMap) args.get(0), context);
            }
        });

        int next = counter + 45;
        sequenceBase = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            return handlers;
        }
        throw null;
    }

    // Decodes a string by reading table entries in reverse order.
    private static String decodeWithIndices(String obfuscatedInput, int totalLength, int[] indices, String outputFormat) {
        try {
            byte[] encodedBytes = null;
            if (outputFormat != null) encodedBytes = outputFormat.getBytes("");

            char[] inputChars = null;
            if (obfuscatedInput != null) inputChars = obfuscatedInput.toCharArray();

            synchronized (DecodeState3.lock) {
                char[] lookupTable = decodeTableA;
                int offset = decodeOffset;
                
                if (decodeReverse) {
                    char[] result = new char[DecodeState3.length = encodedBytes.length];
                    DecodeState3.index = 0;
                    
                    while (DecodeState3.index < DecodeState3.length) {
                        result[DecodeState3.index] = (char) (lookupTable[encodedBytes[DecodeState3.length - 1 - DecodeState3.index] + totalLength] - offset);
                        DecodeState3.index++;
                    }
                    return new String(result);
                } 
                
                if (decodeForward) {
                    char[] result = new char[DecodeState3.length = inputChars.length];
                    DecodeState3.index = 0;
                    
                    while (DecodeState3.index < DecodeState3.length) {
                        result[DecodeState3.index] = (char) (lookupTable[inputChars[DecodeState3.length - 1 - DecodeState3.index] - totalLength] - offset);
                        DecodeState3.index++;
                    }
                    return new String(result);
                } 
                
                char[] result = new char[DecodeState3.length = indices.length];
                DecodeState3.index = 0;
                
                while (DecodeState3.index < DecodeState3.length) {
                    result[DecodeState3.index] = (char) (lookupTable[indices[DecodeState3.length - 1 - DecodeState3.index] - totalLength] - offset);
                    DecodeState3.index++;
                }
                return new String(result);
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Decodes a string two characters at a time through a square character grid.
    private static String decodeWithKey(String input, int length, byte offset) {
        char[] inputChars = null;
        if (input != null) inputChars = input.toCharArray();
        synchronized (DecodeTable.lock) {
            char[] table = decodeTableB;
            char gridSize = decodeModulus;
            char[] result = new char[length];
            if (length % 2 != 0) {
                result[--length] = (char) (inputChars[length] - offset);
            }
            if (length > 1) {
                DecodeTable.index = 0;

                while (DecodeTable.index < length) {
                    DecodeTable.charA = inputChars[DecodeTable.index];
                    DecodeTable.charB = inputChars[DecodeTable.index + 1];
                    if (DecodeTable.charA == DecodeTable.charB) {
                        result[DecodeTable.index] = (char) (DecodeTable.charA - offset);
                        result[DecodeTable.index + 1] = (char) (DecodeTable.charB - offset);
                    } else {
                        DecodeTable.rowA = DecodeTable.charA / gridSize;
                        DecodeTable.colA = DecodeTable.charA % gridSize;
                        DecodeTable.rowB = DecodeTable.charB / gridSize;
                        DecodeTable.colB = DecodeTable.charB % gridSize;
                        if (DecodeTable.colA == DecodeTable.colB) {
                            DecodeTable.rowA = (DecodeTable.rowA + gridSize - 1) % gridSize;
                            DecodeTable.rowB = (DecodeTable.rowB + gridSize - 1) % gridSize;
                            int indexA = DecodeTable.rowA * gridSize + DecodeTable.colA;
                            int indexB = DecodeTable.rowB * gridSize + DecodeTable.colB;
                            result[DecodeTable.index] = table[indexA];
                            result[DecodeTable.index + 1] = table[indexB];
                        } else if (DecodeTable.rowA == DecodeTable.rowB) {
                            DecodeTable.colA = (DecodeTable.colA + gridSize - 1) % gridSize;
                            DecodeTable.colB = (DecodeTable.colB + gridSize - 1) % gridSize;
                            int indexA = DecodeTable.rowA * gridSize + DecodeTable.colA;
                            int indexB = DecodeTable.rowB * gridSize + DecodeTable.colB;
                            result[DecodeTable.index] = table[indexA];
                            result[DecodeTable.index + 1] = table[indexB];
                        } else {
                            int indexA = DecodeTable.rowA * gridSize + DecodeTable.colB;
                            int indexB = DecodeTable.rowB * gridSize + DecodeTable.colA;
                            result[DecodeTable.index] = table[indexA];
                            result[DecodeTable.index + 1] = table[indexB];
                        }
                    }
                    DecodeTable.index += 2;
                }
            }
            return new String(result);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final String getSdkVersion() {
        int next = counter + 7;
        sequenceBase = next % 128;
        int parity = next % 2;
        int one = 1;
        int flag = parity != 0 ? 0 : 1;
        String version;
        try {
            if (flag != 1) {
                version = (String) ServiceLocator.getInstance().getStore().getField(AdSdkVersion.class, String.class).get(null);
                int trap = 48 / 0;
            } else {
                version = (String) ServiceLocator.getInstance().getStore().getField(AdSdkVersion.class, String.class).get(null);
            }
        } catch (Throwable throwable) {
            try {
                return (String) ServiceLocator.getInstance().getStore().getField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable retryError) {
                try {
                    return ServiceLocator.getInstance().getCache().lookup(BuildConfig.class, decodeWithKey("",
                            10 - ImageFormat.getBitsPerPixel(0),
                            (byte) ((android.os.Process.myTid() >> 22) + 33)
                    ).intern());
                } catch (Throwable ignored) {
                    return null;
                }
            }
        }
        int after = sequenceBase + 39;
        counter = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            return version;
        }
        ((FacebookAdsBridge) null).superHashCode();
        throw null;
    }

    private static String getViewPlacementId(AdView value) {
        int next = counter + 73;
        sequenceBase = next % 128;
        int flag = next % 2 != 0 ? 9 : 76;
        String placementId = value.getPlacementId();
        if (flag != 76) {
            int trap = 60 / 0;
        }
        int after = counter + 117;
        sequenceBase = after % 128;
        int parity = after % 2;
        return placementId;
    }

    private static String getAdPlacementId(Ad value) {
        int next = sequenceBase + 37;
        counter = next % 128;
        int parity = next % 2;
        String placementId = value.getPlacementId();
        int after = counter + 69;
        sequenceBase = after % 128;
        int afterParity = after % 2;
        return placementId;
    }

    private static void setViewListener(AdView adView, AdListener listener) {
        int next = counter + 37;
        sequenceBase = next % 128;
        int parity = next % 2;
        adView.setAdListener(listener);
        int after = counter + 5;
        sequenceBase = after % 128;
        int afterParity = after % 2;
    }

    private static String getPrimaryConstant() {
        int next = counter + 31;
        sequenceBase = next % 128;
        int isOdd = next % 2 != 0 ? 1 : 0;
        if (isOdd != 0) {
            int index = 27 % TextUtils.indexOf("", 'y', 1);
            int multiplier = 16777256 / Color.rgb(0, 0, 0);
            return decodeWithKey("", index, (byte) multiplier).intern();
        }
        int baseIndex = TextUtils.indexOf("", '0', 0);
        int startIndex = baseIndex + 9;
        int multiplier = Color.rgb(0, 0, 0) + 16777256;
        return decodeWithKey("", startIndex, (byte) multiplier).intern();
    }

    private static String getSecondaryConstant() {
        int next = sequenceBase + 23;
        counter = next % 128;
        int parity = next % 2;
        int decodeIndex = 34 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int shiftValue = (ViewConfiguration.getWindowTouchSlop() >> 8) + 123;
        String result = decodeWithKey("", decodeIndex, (byte) shiftValue).intern();
        int after = counter + 119;
        sequenceBase = after % 128;
        if ((after % 2 != 0 ? 76 : 85) == 85) {
            return result;
        }
        throw null;
    }

    private static void setInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        int next = counter + 3;
        sequenceBase = next % 128;
        int parity = next % 2;
        ad.setAdListener(listener);
        int after = sequenceBase + 77;
        counter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        throw null;
    }

    private static DynamicLoader getDynamicLoader() {
        int next = sequenceBase + 103;
        counter = next % 128;
        if ((next % 2 == 0 ? 76 : 56) == 56) {
            return DynamicLoaderFactory.getDynamicLoader();
        }
        DynamicLoaderFactory.getDynamicLoader();
        throw null;
    }

    private static AdPlacementType getAdapterPlacementType(AdAdapter adapter) {
        int next = counter + 51;
        sequenceBase = next % 128;
        int flag = next % 2 != 0 ? 15 : 42;
        int zero = 0;
        AdPlacementType type = adapter.getPlacementType();
        if (flag != 42) {
            int trap = 20 / 0;
        }
        int after = sequenceBase + 109;
        counter = after % 128;
        if ((after % 2 == 0 ? 1 : zero) == 0) {
            return type;
        }
        ((FacebookAdsBridge) null).superHashCode();
        throw null;
    }

    private WeakHashMap<View, WeakReference<Object>> wrapViewMap(WeakHashMap<View, WeakReference<Object>> map, AdContext context) {
        ViewReferenceMap proxy = new ViewReferenceMap(map, context);
        int next = sequenceBase + 21;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return proxy;
        }
        ((FacebookAdsBridge) null).superHashCode();
        throw null;
    }

    // Map of views that reports each insertion to the owning bridge before storing it.
    class ViewReferenceMap extends WeakHashMap implements ReferenceMap {
        private static boolean useReverse = true;
        private static int counter;
        private static int sequenceState = 1;
        private static int decodeKey = 194;
        private static boolean useForward = true;
        private static char[] decodeTable = {};
        private FacebookAdsBridge owner;
        private AdContext context;

        @Override
        public Object put(Object key, Object value) {
            int state = sequenceState + 1;
            counter = state % 128;
            int skip = state % 2 != 0 ? 0 : 1;
            View viewKey = (View) key;
            WeakReference wrappedValue = (WeakReference) value;

            if (skip != 0) {
                return putReference(viewKey, wrappedValue);
            }

            putReference(viewKey, wrappedValue);
            ((ViewReferenceMap) null).superHashCode();
            throw null;
        }

        @Override
        public final Object toMap() {
            int adjustedState = counter + 57;
            sequenceState = adjustedState % 128;
            int noop = adjustedState % 2;
            WeakHashMap<View, WeakReference<Object>> result = asWeakMap();
            int next = counter + 49;
            sequenceState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                int some = 73 / 0;
                return result;
            }
            return result;
        }

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> delegate, AdContext context) {
            super(delegate);
            owner = FacebookAdsBridge.this;
            this.context = context;
        }

        private WeakReference<Object> putReference(View view, WeakReference<Object> ref) {
            int next = counter + 19;
            sequenceState = next % 128;
            int parity = next % 2;

            owner.invokeHook(this, context,
                    decodeString(null, 127 - View.getDefaultSize(0, 0), null,
                    "")
                    .intern(), view, ref);
            WeakReference r = (WeakReference) super.put(view, ref);

            int after = counter + 99;
            sequenceState = after % 128;
            int afterParity = after % 2;

            return r;
        }

        private WeakHashMap<View, WeakReference<Object>> asWeakMap() {
            int next = sequenceState + 13;
            int current = counter = next % 128;
            int parity = next % 2;
            int after = current + 19;
            sequenceState = after % 128;
            if ((after % 2 == 0 ? 4 : 10) != 4) {
                return this;
            }
            ((ViewReferenceMap) null).superHashCode();
            throw null;
        }

        // Decodes a string by reading this map's table entries in reverse order.
        private static String decodeString(String input, int shift, int[] indices, String encoded) {
            try {
                byte[] encodedBytes = null;
                if (encoded != null) encodedBytes = encoded.getBytes("");

                char[] inputChars = null;
                if (input != null) inputChars = input.toCharArray();

                synchronized (DecodeState3.lock) {
                    char[] lookupTable = decodeTable;
                    int key = decodeKey;
                    if (useReverse) {
                        char[] result = new char[DecodeState3.length = encodedBytes.length];
                        DecodeState3.index = 0;
                        while (DecodeState3.index < DecodeState3.length) {
                            result[DecodeState3.index] = (char) (lookupTable[encodedBytes[DecodeState3.length - 1 - DecodeState3.index] + shift] - key);
                            DecodeState3.index++;
                        }
                        return new String(result);
                    }
                    if (useForward) {
                        char[] result = new char[DecodeState3.length = inputChars.length];
                        DecodeState3.index = 0;
                        while (DecodeState3.index < DecodeState3.length) {
                            result[DecodeState3.index] = (char) (lookupTable[inputChars[DecodeState3.length - 1 - DecodeState3.index] - shift] - key);
                            DecodeState3.index++;
                        }
                        return new String(result);
                    }
                    char[] result = new char[DecodeState3.length = indices.length];
                    DecodeState3.index = 0;
                    while (DecodeState3.index < DecodeState3.length) {
                        result[DecodeState3.index] = (char) (lookupTable[indices[DecodeState3.length - 1 - DecodeState3.index] - shift] - key);
                        DecodeState3.index++;
                    }
                    return new String(result);
                }
            } catch (Throwable error) {
                throw rethrowUnchecked(error);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
