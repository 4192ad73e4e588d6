/*
 * Static string helpers: numeric version comparison, regex extraction from a source string (one
 * pattern, or each pattern in a JSONArray), length and format checks, and decompression of
 * Base64-encoded gzip text. The regex finders all funnel into matchGroups, which decides whether
 * whole matches or capture groups come back. Several pattern and charset strings are rebuilt at
 * call time by decodeString, which reads the static table, offset and mode fields while holding a
 * shared lock. isGzipBase64 gates gunzipBase64, and both stop early when
 * TaskRunner.isUnsupported() reports true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class StringUtils {
    /**
     * Mode flags for decodeString: it uses the byte input while this is set, then the char input,
     * and reads the int codes only when both flags are cleared.
     */
    private static boolean decodeFromBytes = true;
    /**
     * Subtracted from every table entry decodeString reads, after the shift has chosen the index.
     */
    private static int charOffset = 109;
    private static boolean decodeFromChars = true;
    /**
     * Lookup table indexed by an input code plus or minus the shift.
     */
    private static char[] charTable = {};

    /**
     * Compares two version strings segment by segment and returns -1, 0 or 1. Each input is first
     * stripped of text matching one decoded pattern and split on another, so every compared
     * segment must parse as an int or Integer.valueOf throws NumberFormatException; a null
     * argument throws as well.
     */
    public static int compareVersions(String x, String y) {
        String[] xStr = x.replaceAll(decodeString(null, TextUtils.getCapsMode("", 0, 0) + 127, null, "").intern(), "")
                .split(decodeString(null, 127 - View.resolveSizeAndState(0, 0, 0), null, "").intern());
        String[] yStr = y.replaceAll(decodeString(null, TextUtils.indexOf("", "") + 127, null, "").intern(), "")
                .split(decodeString(null, TextUtils.indexOf("", '0', 0) + 128, null, "").intern());
        // Only the shared prefix is compared, and the first unequal pair decides. For segments
        // 1,10 against 1,9 the second pair gives 10 vs 9, so the result is 1 even though "10"
        // sorts before "9" as text.
        for (int i = 0; i < xStr.length && i < yStr.length; i++) {
            if (!xStr[i].equals(yStr[i])) {
                return Integer.signum(Integer.valueOf(xStr[i]).compareTo(Integer.valueOf(yStr[i])));
            }
        }
        // Every shared segment was equal, so the longer list counts as greater: 1,2 against 1,2,0
        // returns -1.
        return Integer.signum(xStr.length - yStr.length);
    }

    public static List<String> findAll(String sourceString, String regexString) {
        return matchGroups(sourceString, regexString, false);
    }

    /**
     * Runs each array entry as its own regex over the same source and concatenates the results in
     * array order; optString turns each entry into a string before compiling.
     */
    public static List<String> findAllInJsonArray(String sourceString, JSONArray jsonArray) {
        List<String> stringsGroups = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            String valueFromJsonArray= jsonArray.optString(i);
            stringsGroups.addAll(matchGroups(sourceString, valueFromJsonArray, false));
        }
        return stringsGroups;
    }

    /**
     * Tries the entries in array order and returns the first extraction that succeeds, or null
     * when none matches or the array is empty.
     */
    public static String findFirstInJsonArray(String sourceString, JSONArray jsonArray, boolean treatAsPlain) {
        for (int i = 0; i < jsonArray.length(); i++) {
            String delimiterString = jsonArray.optString(i);
            String possibleValue = findFirst(sourceString, delimiterString, treatAsPlain);
            if (possibleValue != null) {
                return possibleValue;
            }
        }
        return null;
    }

    /**
     * Returns the first whole match, or the first capture group of the first match when the
     * pattern has groups, and that group can itself be null; null when nothing matches. With
     * treatRegexAsPlain the pattern goes through addDelimiters first.
     */
    public static String findFirst(String sourceString, String regexString, boolean treatRegexAsPlain) {
        String searchedValue = regexString;
        if (treatRegexAsPlain) {
            searchedValue = addDelimiters(regexString);
        }
        List<String> stringsGroups = matchGroups(sourceString, searchedValue, true);
        if (stringsGroups.size() > 0) {
            return stringsGroups.get(0);
        }
        return null;
    }

    /**
     * Shared engine for the finders. The pattern is compiled on every call, so an invalid regex
     * throws PatternSyntaxException to the caller.
     */
    private static List<String> matchGroups(String sourceString, String regexString, boolean firstMatchOnly) {
        List<String> groupsContainer = new ArrayList<>();
        Pattern pattern = Pattern.compile(regexString);
        Matcher matcher = pattern.matcher(sourceString);
        //if there are no match groups then matchers group 0 is the whole match
        while (matcher.find()) {
            // groupCount depends only on the pattern, so every match takes the same branch.
            if (matcher.groupCount() == 0) {
                groupsContainer.add(matcher.group());

                if (firstMatchOnly) {
                    break;
                }

                continue;
            }

            // With groups, every group of every match is added in order, including null for a
            // group that took no part. For a(\d)(\d) over "a12 a34" the list is 1,2,3,4; with
            // firstMatchOnly it is just 1.
            for (int i = 1; i <= matcher.groupCount(); i++) {
                groupsContainer.add(matcher.group(i));

                if (firstMatchOnly) {
                    return groupsContainer;
                }
            }
        }
        return groupsContainer;
    }

    /**
     * Cuts suffix.length() characters off the end without checking that the source really ends
     * with suffix; a suffix longer than the source throws StringIndexOutOfBoundsException.
     */
    public static String removeSuffix(String sourceString, String suffix) {
        return sourceString.substring(0, sourceString.length() - suffix.length());
    }

    /**
     * True only for a non-empty string whose entire content matches the decoded pattern, since
     * String.matches anchors at both ends.
     */
    public static boolean isValidFormat(String s) {
        return !TextUtils.isEmpty(s) && s.matches(decodeString(null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, null, "").intern());
    }

    /**
     * Accepts lengths 1 through maxLength, so null, empty, or any maxLength below 1 gives false.
     */
    public static boolean isLengthWithin(String s, int maxLength) {
        return !TextUtils.isEmpty(s) && s.length() > 0 && s.length() <= maxLength;
    }

    /**
     * Adds a decoded leading fragment unless the pattern already starts with the checked prefix,
     * and a trailing one unless it already ends with the checked suffix; null and empty input come
     * back unchanged.
     */
    private static String addDelimiters(String regexString) {

        String resultString = regexString;
        if (!TextUtils.isEmpty(regexString)) {
            if (!resultString.startsWith(decodeString(null, 127 - KeyEvent.keyCodeFromString(""), null, "").intern())) {
                resultString = decodeString(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, "").intern() + resultString;
            }

            if (!resultString.endsWith(decodeString(null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, "").intern())) {
                resultString = resultString + decodeString(null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, "").intern();
            }
        }
        return resultString;
    }

    /**
     * Checks only that the text is Base64 and begins with a gzip header, without inflating the
     * body. Reports true without checking anything when TaskRunner.isUnsupported() is true.
     */
    public static boolean isGzipBase64(String base64) {
        if (TaskRunner.isUnsupported()) {
            return true;
        }

        //decode
        try {
            byte [] gzippedBytes = Base64.decode(base64, Base64.DEFAULT);
            ByteArrayInputStream is = new ByteArrayInputStream(gzippedBytes);
            // The GZIPInputStream constructor reads and validates the header, so a bad header
            // throws here; bad Base64 already throws IllegalArgumentException from decode, and
            // both end in the catch.
            new GZIPInputStream(is).close();
        } catch (Throwable t) {
            return false;
        }

        return true;
    }

    /**
     * Decodes Base64, inflates the gzip data and returns it as text. Gives null for null input,
     * when TaskRunner.isUnsupported() is true, when the header check fails, or on any error while
     * reading.
     */
    public static String gunzipBase64(String base64) {

        if (base64 == null || TaskRunner.isUnsupported()) {
            return null;
        }

        final int BUFFER_SIZE = 8192;
        String content = null;
        InputStream is;
        GZIPInputStream gis = null;
        ByteArrayOutputStream bos;
        byte[] buf;

        // When the header check fails nothing is read and content stays null.
        if (isGzipBase64(base64)) {
            try {

            //decode
            byte [] gzippedBytes = Base64.decode(base64, Base64.DEFAULT);
            is = new ByteArrayInputStream(gzippedBytes);
            gis = new GZIPInputStream(is);
            bos = new ByteArrayOutputStream();
            buf = new byte[BUFFER_SIZE];

            int bytesRead = 0;

            // Copies the inflated stream in 8 KB chunks until read reports end of stream; corrupt
            // data past the header throws here and is caught below.
            while ((bytesRead = gis.read(buf)) != -1) {
                bos.write(buf, 0, bytesRead);
            }

            gis.close();
            is.close();
            // The charset name comes from decodeString; an unknown name throws
            // UnsupportedEncodingException, which also ends in the catch.
            content = new String(bos.toByteArray(), decodeString(null, (android.os.Process.myTid() >> 22) + 127, null, "").intern());

            } catch (Throwable t) {
                // gis is non-null only once the header was read, so a failure in mid-read closes
                // it here, and any error from close is ignored.
                if (gis != null) {
                    try {
                        gis.close();
                    } catch (Throwable ignored) {
                    }
                }
                return null;
            }
        }

        return content;
    }

    // Rebuilds an encoded string constant from the character table.
    private static String decodeString(String chars, int shift, int[] codes, String bytes) {
        // Builds each output char from the input read back to front: the code at position
        // length-1-i is shifted, used as an index into charTable, and charOffset is subtracted
        // from the entry. Any exception, checked or not, is rethrown unchanged through
        // sneakyThrow.
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String decoded;
            // The loop counters are the static DecoderState fields, so the lock stops concurrent
            // calls from sharing one index and length.
            synchronized (DecoderState.LOCK) {
                char[] table = charTable;
                int offset = charOffset;
                if (decodeFromBytes) {
                    char[] result = new char[DecoderState.length = byteData.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        // Byte mode adds the shift to each code; the char and int modes below
                        // subtract it.
                        result[DecoderState.index] = (char) (table[byteData[DecoderState.length - 1 - DecoderState.index] + shift] - offset);
                        DecoderState.index++;
                    }
                    return new String(result);
                }
                if (decodeFromChars) {
                    char[] result = new char[DecoderState.length = charData.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        result[DecoderState.index] = (char) (table[charData[DecoderState.length - 1 - DecoderState.index] - shift] - offset);
                        DecoderState.index++;
                    }
                    return new String(result);
                }
                // Fallback mode reading the int codes array, reached only when both mode flags are
                // false.
                char[] result = new char[DecoderState.length = codes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    result[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index] - shift] - offset);
                    DecoderState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased, so a checked exception leaves without being
     * declared; the RuntimeException return type only lets callers write throw sneakyThrow(...) to
     * end the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
