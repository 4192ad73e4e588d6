/*
 * Builds, at class load, an ordered table that maps decoded string keys to lists of Check objects,
 * plus a list of three decoded names. Two in-file decoders produce these strings, and initialize
 * must set their key material before either decoder runs. getChecksByName filters the table on
 * each call, keeping only checks that runCheck resolves, either by loading the check's class name
 * or, while Prode is active, by asking the check for its target class. Both decoders keep their
 * loop state in static fields of BlockCipherState or StreamCipherState, so each call holds that
 * state's lock for its whole run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CheckCatalog {

    /**
     * Key words for decipher; each call clones it, so schedule only ever works on a private copy.
     */
    private static int[] blockKey;
    /**
     * These three masks are XORed into every output char of decodeWithKey; after the char cast
     * only their low 16 bits have any effect.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;

    /**
     * Fixed-size list of three interned strings, decoded once and returned as is by getNames.
     */
    private static final List<String> names;

    /**
     * Unmodifiable view of a LinkedHashMap, so iteration follows the order of the puts below.
     */
    private static final Map<String, List<? extends Check>> checksByName;

    static {
        // The keys have to be set before any string is decoded.
        initialize();

        // Each numeric argument comes from platform calls with fixed inputs; for example
        // TextUtils.indexOf("", '0') is -1, so the key argument is 0, and Color.argb(0, 0, 0, 0)
        // is 0, so decipher keeps 11 chars.
        names =
            Arrays.asList(
                    decodeWithKey("", (char) (15672 - View.MeasureSpec.getMode(0)), "", TextUtils.indexOf("", '0') + 1, "").intern(),
                    decipher(new int[]{}, 11 + Color.argb(0, 0, 0, 0)).intern(),
                    decipher(new int[]{}, 16 + android.os.Process.getGidForName("")).intern());

        // Insertion order is kept so that getChecksByName returns keys in this same order; if two
        // keys decoded to the same string, the later put would replace the earlier list.
        Map<String, List<? extends Check>> map = new LinkedHashMap<>();
        map.put(
            decodeWithKey("", (char) (ViewConfiguration.getFadingEdgeLength() >> 16), "", Long.signum(android.os.Process.getElapsedCpuTime()) - 1, "")
                .intern(),
            listOf(new DescriptorA()));
        map.put(
            decipher(new int[]{}, 0x08 - (android.os.Process.myPid() >> 0x16)).intern(),
            listOf(new DescriptorB(), new DescriptorB.Helper()));
        // lastIndexOf on the empty text returns -1, so this length is 4 - (-1) = 5.
        map.put(
            decipher(new int[]{}, 4 - TextUtils.lastIndexOf("", '0', 0x00, 0x00)).intern(),
            listOf(new DescriptorC()));
        map.put(
            decodeWithKey("", (char) Color.green(0x000), "", ExpandableListView.getPackedPositionGroup(0L), "")
                .intern(),
            listOf(new AppLovinAdapter()));
        map.put(
            decipher(new int[]{}, 0x008 - KeyEvent.normalizeMetaState(0x000)).intern(),
            listOf(new DescriptorD()));
        map.put(
            decipher(new int[]{}, 8 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern(),
            listOf(new DescriptorE.First(), new DescriptorE.Second()));
        map.put(
            decipher(new int[]{}, 7 - Color.red(0x000)).intern(),
            listOf(new DescriptorG()));
        map.put(
            decodeWithKey("", (char) (ViewConfiguration.getPressedStateDuration() >> 16), "", AndroidCharacter.getMirror('0') + 1527586055, "")
                .intern(),
            listOf(new InneractiveDescriptor()));
        map.put(
            decipher(new int[]{}, 0x006 - (ViewConfiguration.getJumpTapTimeout() >> 0x10)).intern(),
            listOf(new VungleTargetProvider(), new VungleClassProvider()));
        map.put(
            decodeWithKey("", (char) TextUtils.indexOf("", ""), "", -1743190737 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), "")
                .intern(),
            listOf(new TtAdSdkAdapter(), new PangleAdapter()));
        // uptimeMillis is positive on a running device, so signum gives 1 and the length is 6.
        map.put(
            decipher(new int[]{}, Long.signum(SystemClock.uptimeMillis()) + 5).intern(),
            listOf(new MolocoStrings()));
        map.put(
            decodeWithKey("", (char) (0x001 + TextUtils.lastIndexOf("", '0', 0x00)), "", 0xffffffff - TextUtils.indexOf("", '0', 0x00, 0x00), "")
                .intern(),
            listOf(new DescriptorH()));
        map.put(
            decipher(new int[]{}, 0x006 + (ViewConfiguration.getMaximumFlingVelocity() >> 0x10)).intern(),
            listOf(new InMobiDescriptor()));
        map.put(
            decipher(new int[]{}, 0x006 + KeyEvent.normalizeMetaState(0x000)).intern(),
            listOf(new TapjoyClassProvider()));
        map.put(
            decipher(new int[]{}, 0x009 - (ViewConfiguration.getScrollDefaultDelay() >> 0x10)).intern(),
            listOf(new TextDecoder()));
        // With non-negative thread time Long.compare(..., -1) is 1, so the int key is 0; the char
        // key is 0 once any CPU time has been used.
        map.put(
            decodeWithKey("", (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())), "", Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1, "")
                .intern(),
            listOf(new BidMachineAdapter()));
        map.put(
            decodeWithKey("", (char) (0x7e6d + Color.green(0x000)), "", 1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), "")
                .intern(),
            listOf(new FiveAdDescriptor()));
        // The comparison chain reduces the minimum volume to its sign; with the platform minimum
        // of 0.0 it adds 0, giving a length of 6.
        float minVolume = AudioTrack.getMinVolume();
        map.put(
            decipher(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6).intern(),
            listOf(new HyprPlacementDescriptor()));
        map.put(
            decodeWithKey("", (char) (TextUtils.indexOf("", '0', 0) + 39183), "", 0xffffffff - TextUtils.indexOf("", '0', 0x000), "")
                .intern(),
            listOf(new MaioStrings()));
        map.put(
            decipher(new int[]{}, 0x009 + TextUtils.indexOf("", '0', 0x00, 0x00)).intern(),
            listOf(new MyTargetDescriptor()));
        map.put(
            decipher(new int[]{}, 0x005 - (ViewConfiguration.getTapTimeout() >> 0x10)).intern(),
            listOf(new PresageStrings(), new OguryStrings()));
        map.put(
            decodeWithKey("", (char) (ViewConfiguration.getLongPressTimeout() >> 0x10), "", 28190511 - TextUtils.indexOf("", "", 0x00, 0x00), "")
                .intern(),
            listOf(new HyBidStrings()));
        map.put(
            decodeWithKey("", (char) (Drawable.resolveOpacity(0x00, 0x00) + 7347), "", Long.signum(SystemClock.elapsedRealtime()) - 1, "")
                .intern(),
            listOf(new SmaatoStrings()));
        minVolume = AudioTrack.getMinVolume();
        map.put(
            decipher(new int[]{}, 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(),
            listOf(new DescriptorU()));
        map.put(
            decipher(new int[]{}, 0x007 + (ViewConfiguration.getTapTimeout() >> 0x10)).intern(),
            listOf(new DescriptorHa()));
        map.put(
            decodeWithKey("", (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 12094), "", ViewConfiguration.getScrollBarSize() >> 0x08, "")
                .intern(),
            listOf(new MobileAdsClassProvider()));
        // Freezing the map means callers can only read it; getChecksByName builds its own maps.
        checksByName = Collections.unmodifiableMap(map);
    }

    /**
     * Fixed-size list backed by the varargs array; it can't be added to.
     */
    private static List<? extends Check> listOf(Check... checks) {
        return Arrays.asList(checks);
    }

    // Keeps, for every key, only the checks that pass runCheck.
    public static Map<String, List<Check>> getChecksByName() {
        // Iterates over a copy of the keys rather than the live key set.
        List<String> keys = new ArrayList<>(checksByName.keySet());
        Map<String, List<Check>> result = new LinkedHashMap<>();
        for (String key : keys) {
            List<? extends Check> checks = checksByName.get(key);
            // Every value put above is a list, so this guard only matters if the map were built
            // differently.
            if (checks != null) {
                List<Check> available = new ArrayList<>();
                for (Iterator<? extends Check> it = checks.iterator(); it.hasNext(); ) {
                    Check check = it.next();
                    // runCheck is run again on every call; results are not cached.
                    if (runCheck(check)) {
                        available.add(check);
                    }
                }
                // A key whose checks all fail still appears, mapped to an empty list.
                result.put(key, available);
            }
        }

        return result;
    }

    static String decodeName()
    {
        // resolveSizeAndState(0, 0, 0) returns 0, so 15 decoded chars are kept; the string is
        // decoded again on each call.
        return decipher(new int[]{}, 15 - View.resolveSizeAndState(0, 0, 0)).intern();
    }

    static List<String> getNames() {
        return names;
    }

    static Check newFallbackCheck() {
        // Returns a new instance on each call.
        return new FallbackCheck();
    }

    static List<Check> createChecks() {
        // Builds new instances and a new fixed-size list on each call.
        return Arrays.asList(new KeyDecoder(), new CoreAdapter(), new LabelDecoder());
    }

    // Looks the check's target up by class name, or through the check itself while Prode is active.
    public static boolean runCheck(Check check) {
        // If Prode.isActive itself throws, the catch below also yields false.
        try {
            if (!Prode.isActive()) {
                // When Prode is inactive, the result rests only on class loading; any Throwable,
                // including linkage errors, means false.
                Class.forName(check.getClassName());
                return true;
            }
        }
        catch (Throwable ignored) {
            return false;
        }

        try {
            // The returned class is ignored; only whether the call completes counts.
            check.getTargetClass();
        }
        catch (Throwable ignored) {
            return false;
        }

        return true;
    }

   // Decodes a string stored as pairs of ints with a 16-round Feistel block cipher.
   private static String decipher(final int[] cipher, final int length)
   {
      // index, left and right are static fields, so concurrent calls would corrupt each other
      // without this lock.
      synchronized (BlockCipherState.lock)
      {
         char[] v = new char[4];
         // Each int yields two chars, so the buffer is twice the length of the input.
         char[] str = new char[cipher.length << 0x01];
         int[] k = blockKey.clone();
         // index counts ints and advances by two, treating each pair of ints as one 64-bit block
         // of four chars.
         BlockCipherState.index = 0x00;
         while (BlockCipherState.index < cipher.length)
         {
            v[0x00] = (char)(cipher[BlockCipherState.index] >> 0x10);
            v[0x01] = (char)cipher[BlockCipherState.index];
            v[0x02] = (char)(cipher[BlockCipherState.index + 0x01] >> 0x10);
            v[0x03] = (char)cipher[BlockCipherState.index + 0x01];


            // Rebuilds the two 32-bit halves from their 16-bit parts.
            BlockCipherState.left = (v[0x00] << 0x10) + v[0x01];
            BlockCipherState.right = (v[0x02] << 0x10) + v[0x03];
            BlockCipherState.schedule(k);
            for (int i = 0x00; i < 0x10; i++)
            {
               // One round: the next key word is XORed into left, mix(left) is folded into right,
               // then the halves swap.
               BlockCipherState.left = BlockCipherState.left ^ k[i];
               BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left) ^ BlockCipherState.right;
               int X = BlockCipherState.left;
               BlockCipherState.left = BlockCipherState.right;
               BlockCipherState.right = X;
            }
            // Undoes the swap left by the last round before the final whitening.
            int i2 = BlockCipherState.left;
            BlockCipherState.left = BlockCipherState.right;
            BlockCipherState.right = i2;


            // Uses k[16] and k[17], so the key array must hold at least 18 words.
            BlockCipherState.right ^= k[0x00 + 0x10];
            BlockCipherState.left ^= k[0x01 + 0x10];

            int n = BlockCipherState.left;
            int i = BlockCipherState.right;

            // The unsigned shift keeps sign bits from leaking into the high char.
            v[0x00] = (char)(n >>> 0x10);
            v[0x01] = (char)n;
            v[0x02] = (char)(i >>> 0x10);
            v[0x03] = (char)i;

            BlockCipherState.schedule(k);
            str[BlockCipherState.index << 0x01] = v[0x00];
            str[(BlockCipherState.index << 0x01) + 0x01] = v[0x01];
            str[(BlockCipherState.index << 0x01) + 0x2] = v[0x02];
            str[(BlockCipherState.index << 0x01) + 0x3] = v[0x03];

            BlockCipherState.index += 0x2;
         }

         // Keeps only the first length chars, dropping block padding; length must not exceed twice
         // the input length.
         return new String(str, 0x00, length);
      }
   }

   // Decodes a string with a keyed character stream.
   private static String decodeWithKey(String cipher, final char key, String algo1, final int key1, String algo2)
   {

      char[] algo2Chars = algo2 != null ? algo2.toCharArray() : null;
      char[] algo1Chars = algo1 != null ? algo1.toCharArray() : null;
      char[] cipherChars = cipher != null ? cipher.toCharArray() : null;
      synchronized (StreamCipherState.lock)
      {
         // Works on clones so the seed arrays are not changed; the generator reads indexes 0 to 3,
         // so both seeds need at least four chars.
         char[] algo4 = algo2Chars.clone();
         char[] algo5 = algo1Chars.clone();
         // The char key perturbs the first seed char and the int key perturbs the third.
         algo4[0x00] ^= key;

         algo5[0x02] += key1;

         int cipherLength = cipherChars.length;
         char[] res = new char[cipherLength];
         StreamCipherState.index = 0x00;
         while (StreamCipherState.index < cipherLength)
         {
            // Each step touches positions index%4, (index+2)%4 and (index+3)%4, cycling through
            // the four-char state.
            final int i = (StreamCipherState.index + 0x02) % 0x04;
            final int i1 = (StreamCipherState.index + 0x03) % 0x04;
            // Next value is (a * 32718 + c) mod 65535; for example a = 3, c = 10 gives 98164,
            // which leaves 32629.
            StreamCipherState.next = (char)((algo4[StreamCipherState.index % 0x004] * 32718 + algo5[i]) % 65535);
            // The integer quotient becomes the new carry; for a sum of 98164 that is 1.
            algo5[i1] = ((char)((algo4[i1] * 32718 + algo5[i]) / 65535));
            algo4[i1] = StreamCipherState.next;
            int t = StreamCipherState.index;

            // Output char = generator char XOR input char XOR the three masks.
            res[t] = (char)(int)(algo4[i1] ^ cipherChars[StreamCipherState.index] ^ longMask ^ intMask ^ charMask);
            StreamCipherState.index++;
         }

         return new String(res);
      }
   }

    /**
     * Called from the static block before any decoding; calling it again overwrites the keys used
     * by later decodes.
     */
    static void initialize() {
        blockKey = new int[] {};
        longMask = -8130253010721069360L;
        intMask = 0;
        charMask = '\000';
    }
}
