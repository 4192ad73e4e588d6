/*
 * Fills 55 public string fields and a one-entry list once, when the class loads, by passing
 * encoded literals through one of two decoders and interning each result. Both decoders read
 * static key fields, so initKeys has to run first in the static block. Each decoder keeps its loop
 * position in fields of a shared state class and holds that class's lock while decoding, so
 * concurrent callers cannot corrupt each other. Several calls compute their length or mask
 * argument from platform calls whose results are fixed or have a known sign.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

public final class StringConstants {
    public static String textConstant01;
    public static String textConstant02;
    public static String textConstant03;
    public static String textConstant04;
    public static String textConstant05;
    public static String textConstant06;
    public static String textConstant07;
    public static String textConstant08;
    public static String textConstant09;
    public static String textConstant10;
    public static String textConstant11;
    public static String textConstant12;
    public static String textConstant13;
    public static String textConstant14;
    public static String textConstant15;
    public static String textConstant16;
    public static String textConstant17;
    public static String textConstant18;
    public static String textConstant19;
    public static String textConstant20;
    public static String textConstant21;
    public static String textConstant22;
    public static String textConstant23;
    public static String textConstant24;
    public static String textConstant25;
    public static String textConstant26;
    public static String textConstant27;
    public static String textConstant28;
    public static String textConstant29;
    public static String textConstant30;
    public static String textConstant31;
    public static String textConstant32;
    public static String textConstant33;
    public static String textConstant34;
    public static String textConstant35;
    public static String textConstant36;
    public static String textConstant37;
    public static String textConstant38;
    public static String textConstant39;
    public static String textConstant40;
    public static String textConstant41;
    public static String textConstant42;
    public static String textConstant43;
    public static String textConstant44;
    public static String textConstant45;
    public static String textConstant46;
    public static String textConstant47;
    public static String textConstant48;
    public static String textConstant49;
    public static String textConstant50;
    public static String textConstant51;
    public static String textConstant52;
    public static String textConstant53;
    public static String textConstant54;
    public static String textConstant55;
    /**
     * Wrapped by Arrays.asList, so the list has a fixed size of one and add or remove throws.
     */
    public static final List<String> textList;

    private static int  callCounter = 0;
    private static int  stateIndex  = 1;

    private static char keyPart1;
    private static char keyPart2;
    private static char keyPart3;
    private static char keyPart4;

    private static long xorSeed;

    static
    {
        // Must come first: decodeCipher reads the four key parts and decodeXor reads xorSeed.
        initKeys();

        textConstant01 = decodeCipher("", 11).intern();
        textConstant02 = decodeCipher("", TextUtils.lastIndexOf("", '0') + 5).intern();
        textConstant03 = decodeXor("", 44651).intern();
        textConstant04 = decodeXor("", 49711).intern();
        // Long.signum is 1 once the thread has used some CPU time, giving a length of 6, and 0
        // would give 7.
        textConstant05 = decodeCipher("", 7 - Long.signum(SystemClock.currentThreadTimeMillis())).intern();
        // getPackedPositionChild returns -1 for a packed value that is not a child, so 0L gives a
        // mask of 57727.
        textConstant06 = decodeXor("", 57726 - ExpandableListView.getPackedPositionChild(0L)).intern();
        textConstant07 = decodeCipher("", 5 - android.os.Process.getGidForName("")).intern();
        textConstant08 = decodeXor("", 37781).intern();
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the mask works out to
        // 49103.
        textConstant09 = decodeXor("", -16728113 - Color.rgb(0, 0, 0)).intern();
        // uptimeMillis is positive while the device is running, so signum is 1 and the length is
        // 7.
        textConstant10 = decodeCipher("", 8 - Long.signum(SystemClock.uptimeMillis())).intern();
        textConstant11 = decodeXor("", 11353).intern();
        textConstant12 = decodeCipher("", 10).intern();
        textConstant13 = decodeXor("", 22853).intern();
        // The global action key timeout is positive, so signum is 1 and the length is 5.
        textConstant14 = decodeCipher("", Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 4).intern();
        textConstant15 = decodeCipher("", 4 - TextUtils.indexOf("", '0', 0)).intern();
        // The zoom controls timeout is positive, so the length is 7.
        textConstant16 = decodeCipher("", Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 6).intern();
        // A positive uptime gives a mask of 1433.
        textConstant17 = decodeXor("", Long.signum(SystemClock.uptimeMillis()) + 1432).intern();
        // Once the process has used CPU time, signum is 1 and the mask is 22109.
        textConstant18 = decodeXor("", 22110 - Long.signum(android.os.Process.getElapsedCpuTime())).intern();
        // getBitsPerPixel returns -1 for format 0, so the length is 6.
        textConstant19 = decodeCipher("", ImageFormat.getBitsPerPixel(0) + 7).intern();
        textConstant20 = decodeXor("", 56701).intern();
        textConstant21 = decodeXor("", 10831).intern();
        textConstant22 = decodeCipher("", 8 - Long.signum(SystemClock.uptimeMillis())).intern();
        textConstant23 = decodeCipher("", 8 - Long.signum(android.os.Process.getElapsedCpuTime())).intern();
        textConstant24 = decodeXor("", 63901).intern();
        textConstant25 = decodeCipher("", 7).intern();
        textConstant26 = decodeXor("", 31247).intern();
        textConstant27 = decodeCipher("", 6).intern();
        textConstant28 = decodeCipher("", 5).intern();
        textConstant29 = decodeCipher("", 5).intern();
        // elapsedRealtime is positive, so the mask is 28097.
        textConstant30 = decodeXor("", 28098 - Long.signum(SystemClock.elapsedRealtime())).intern();
        textConstant31 = decodeCipher("", 5).intern();
        textConstant32 = decodeXor("", TextUtils.indexOf("", '0') + 492).intern();
        textConstant33 = decodeCipher("", 5).intern();
        textConstant34 = decodeCipher("", 4).intern();
        textConstant35 = decodeXor("", 55343).intern();
        // Adding 16787703 to -16777216 gives a mask of 10487.
        textConstant36 = decodeXor("", Color.rgb(0, 0, 0) + 16787703).intern();
        textConstant37 = decodeXor("", 20333).intern();
        textConstant38 = decodeXor("", 30389).intern();
        textConstant39 = decodeXor("", 3967).intern();
        // With getBitsPerPixel(0) at -1, the length is 11.
        textConstant40 = decodeCipher("", 10 - ImageFormat.getBitsPerPixel(0)).intern();
        textConstant41 = decodeCipher("", 10 - TextUtils.indexOf("", '0', 0, 0)).intern();
        textConstant42 = decodeXor("", 30971).intern();
        // With getBitsPerPixel(0) at -1, the mask is 13241.
        textConstant43 = decodeXor("", 13240 - ImageFormat.getBitsPerPixel(0)).intern();
        textConstant44 = decodeCipher("", 13).intern();
        textConstant45 = decodeCipher("", 14).intern();
        textConstant46 = decodeXor("", 18041).intern();
        textConstant47 = decodeCipher("", 10).intern();
        textConstant48 = decodeCipher("", 1 - MotionEvent.axisFromString("")).intern();
        textConstant49 = decodeXor("", 37357).intern();
        textConstant50 = decodeXor("", 7057).intern();
        textConstant51 = decodeCipher("", 14).intern();
        textConstant52 = decodeCipher("", 8).intern();
        textConstant53 = decodeCipher("", 3).intern();
        textConstant54 = decodeCipher("", 3).intern();
        textConstant55 = decodeCipher("", 4).intern();
        textList = Arrays.asList(new String[]{
                decodeCipher("", (byte) KeyEvent.getModifierMetaStateMask() + 10).intern()});

        // On first load callCounter is 0, so t is 111 and stateIndex becomes 111.
        int t = callCounter + 111;
        stateIndex = t % 128;
        int parity = t % 2;
    }

    // Decrypts the input two chars at a time with 16 rounds, keeping the first outputLength chars
    private static String decodeCipher(String encoded, int outputLength)
    {
        char[] enc = (encoded != null) ? encoded.toCharArray() : null;

        // DecodeState4.index is static and shared between callers, so it is only used while this
        // lock is held.
        synchronized (DecodeState4.lock)
        {
            char[] data = new char[enc.length];
            DecodeState4.index = 0;

            // Chars are taken in pairs, so the encoded text must have an even length or enc[index
            // + 1] goes past the end.
            while (DecodeState4.index < enc.length)
            {
                char part1 = enc[DecodeState4.index];
                char part2 = enc[DecodeState4.index + 1];

                // 16 times 0x9E37 is 0x9E370, whose low 16 bits are 0xE370, so sum starts where a
                // 16-round forward pass would end and steps back by 0x9E37 each round. Only the
                // low 16 bits matter, because the compound assignment narrows each result to char.
                int sum = 0xE370;
                int rounds = 16;

                while (rounds-- > 0)
                {
                    // Java binds + tighter than ^, so each line XORs three sums: value plus sum,
                    // value shifted left 4 plus one key part, and value shifted right 5 plus
                    // another. part2 is undone before part1 to reverse the order of the forward
                    // rounds.
                    part2 -= (part1 + sum ^ (part1 << 4) + keyPart4 ^ (part1 >>> 5) + keyPart3);
                    part1 -= ((part2 + sum) ^ (part2 << 4) + keyPart2 ^ (part2 >>> 5) + keyPart1);
                    sum -= 0x9E37;
                }

                data[DecodeState4.index] = part1;
                data[DecodeState4.index + 1] = part2;

                DecodeState4.index += 2;
            }

            // Keeps only the first outputLength chars and drops any pad char in the last pair, so
            // outputLength must not exceed the encoded length.
            return new String(data, 0, outputLength);
        }
    }

    // XORs each char with its position times the mask and with the seed
    private static String decodeXor(String encoded, int mask)
    {
        char[] enc = (encoded != null) ? encoded.toCharArray() : null;

        // XorState.key and XorState.index are shared, so the mask and position are set and read
        // only under this lock.
        synchronized (XorState.lock)
        {
            XorState.key = mask;
            char[] out = new char[enc.length];
            XorState.index = 0;

            while (XorState.index < enc.length)
            {
                // The cast to char keeps only the low 16 bits of the product and the seed. At
                // position 0 only the seed applies; at position 2 with mask 44651 the product
                // 89302 becomes 23766 after dropping 65536.
                out[XorState.index] = (char) (enc[XorState.index]
                        ^ (XorState.index * XorState.key)
                        ^ xorSeed);
                XorState.index++;
            }

            return new String(out);
        }
    }

    /**
     * Sets the four 16-bit key parts read by decodeCipher and the 64-bit seed read by decodeXor.
     */
    static void initKeys() { keyPart4 = 0x3A4F; keyPart1 = 0x7DEF; keyPart3 = 0x200D; keyPart2 = (char)0x6DE6; xorSeed = -2156132805414583288L; }
}
