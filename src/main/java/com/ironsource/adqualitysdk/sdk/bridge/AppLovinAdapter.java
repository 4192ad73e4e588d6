/*
 * Supplies the AppLovin SDK's name, class and version, plus an AppLovinSettings bridge built from
 * that version, to the Check contract. The name and version are decoded at run time by a local
 * pairwise grid decoder. Each public method advances the static counters branchCounter and
 * branchToggle modulo 128 and branches on their parity. Because the counters are static, the path
 * a call takes depends on the calls made before it, across all instances. The decoder keeps its
 * scratch state in shared DecodeTable fields and touches them only under DecodeTable.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdapter extends Check {
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 0;
    private static int branchToggle = 1;
    /**
     * The digraph decoder reads this grid row-major with keyWidth columns, so row r and column c
     * is index r * keyWidth + c.
     */
    private static char[] keyTable = {};
    private static char keyWidth = 4;

    @Override
    public final String getSdkName() {
        int i = branchCounter + 63;
        branchToggle = i % 128;
        // The parity of the advanced counter picks one of two argument sets. From the initial
        // counter value 0, 0 + 63 = 63 is odd, so c is 1 and the second set is used.
        char c = i % 2 == 0 ? (char) 0 : (char) 1;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length;
        int key;
        if (c != 1) {
            length = (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) * 103;
            float complexToFloat = TypedValue.complexToFloat(1);
            key = 21 << (complexToFloat > 1.0f ? 1 : complexToFloat == 1.0f ? 0 : -1);
        } else {
            // Each ternary yields the sign (-1, 0 or 1) of its value, so length here is 26, 27 or
            // 28. key is 97 because complexToFloat(0) is 0.
            length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27;
            float complexToFloat = TypedValue.complexToFloat(0);
            key = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 97;
        }
        String intern = decodeString("",
                length, (byte) key).intern();
        int i2 = branchToggle + 97;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 16 / 0;
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int i = branchToggle;
        int i2 = i + 87;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = branchCounter + 111;
        branchToggle = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return AppLovinSdk.class;
    }

    @Override
    public final BaseBridge getProvider() {
        AppLovinSettings appLovinSettings = new AppLovinSettings(getSdkVersion());
        int i = branchToggle + 43;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 81 / 0;
        }
        return appLovinSettings;
    }

    @Override
    public final String getSdkVersion() {
        int i = branchToggle + 93;
        branchCounter = i % 128;
        int length;
        int key;
        // From the initial branchToggle of 1, 1 + 93 = 94 is even, so this set applies. key is 65
        // because MeasureSpec.getMode(0) is 0, and length is 8 whenever the scroll delay is below
        // 65536.
        if (i % 2 == 0) {
            length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
            key = 65 - View.MeasureSpec.getMode(0);
        } else {
            length = 112 >> ViewConfiguration.getScrollDefaultDelay() / 15;
            key = 67 << View.MeasureSpec.getMode(1);
        }
        String intern = decodeString("", length, (byte) key).intern();
        int i2 = branchToggle + 63;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes a string pairwise through a digraph substitution over keyTable.
    private static String decodeString(String input, int rows, byte keys) {
        char[] encoded = null;
        encoded = input == null ? encoded : input.toCharArray();
        // The loop index and pair variables are static DecodeTable fields that other decoders
        // share, so the whole decode holds its lock to keep concurrent calls from overwriting each
        // other's progress.
        synchronized (DecodeTable.lock) {
            char[] chars = keyTable;
            char blockSize = keyWidth;
            char[] decoded = new char[rows];
            // Handle odd length
            if (rows % 2 != 0) {
                // rows is the output length. An odd count leaves a last unpaired char that is only
                // offset by keys, and rows drops to the even prefix that the pair loop walks.
                rows--;
                decoded[rows] = (char) ((encoded[rows]) - keys);
            }
            if (rows > 1) {
                DecodeTable.index = 0;
                while (DecodeTable.index < rows) {
                    DecodeTable.first = encoded[DecodeTable.index];
                    DecodeTable.second = encoded[DecodeTable.index + 1];
                    // A pair of equal chars has no grid rule, so both are only reduced by keys;
                    // two chars of value 100 with keys 97 become two chars of value 3.
                    if (DecodeTable.first== DecodeTable.second) {
                        decoded[DecodeTable.index] = (char) ((DecodeTable.first) - keys);
                        decoded[DecodeTable.index + 1] = (char) ((DecodeTable.second) - keys);
                        DecodeTable.index+=2;
                        continue;
                    }
                    // Each char gets a place on a grid keyWidth wide; with width 4, char 6 is row
                    // 1, column 2.
                    DecodeTable.row1 = DecodeTable.first / blockSize;
                    DecodeTable.col1 = DecodeTable.first % blockSize;
                    DecodeTable.row2 = DecodeTable.second / blockSize;
                    DecodeTable.col2 = DecodeTable.second % blockSize;
                    if (DecodeTable.col1 == DecodeTable.col2) {
                        // In the same column, both chars step up one row, wrapping from row 0 to
                        // the last. Chars 1 and 9 (rows 0 and 2, column 1) map to table indexes 13
                        // and 5.
                        DecodeTable.row1 = (DecodeTable.row1 + blockSize - 1) % blockSize;
                        DecodeTable.row2 = (DecodeTable.row2 + blockSize - 1) % blockSize;
                        int pos1 = DecodeTable.row1 * blockSize + DecodeTable.col1;
                        int pos2 = DecodeTable.row2 * blockSize + DecodeTable.col2;
                        decoded[DecodeTable.index] = chars[pos1];
                        decoded[DecodeTable.index + 1] = chars[pos2];
                        // No continue, fall through to increment
                    } else if (DecodeTable.row1 == DecodeTable.row2) {
                        // In the same row, both chars step left one column with wrap. Chars 5 and
                        // 6 (row 1, columns 1 and 2) map to indexes 4 and 5.
                        DecodeTable.col1 = (DecodeTable.col1 + blockSize - 1) % blockSize;
                        DecodeTable.col2 = (DecodeTable.col2 + blockSize - 1) % blockSize;
                        int pos1 = DecodeTable.row1 * blockSize + DecodeTable.col1;
                        int pos2 = DecodeTable.row2 * blockSize + DecodeTable.col2;
                        decoded[DecodeTable.index] = chars[pos1];
                        decoded[DecodeTable.index + 1] = chars[pos2];
                    } else {
                        // Otherwise the two chars swap columns and each keeps its row. Chars 1
                        // (row 0, column 1) and 6 (row 1, column 2) map to indexes 2 and 5.
                        int pos1 = DecodeTable.row1 * blockSize + DecodeTable.col2;
                        int pos2 = DecodeTable.row2 * blockSize + DecodeTable.col1;
                        decoded[DecodeTable.index] = chars[pos1];
                        decoded[DecodeTable.index + 1] = chars[pos2];
                    }
                    DecodeTable.index += 2;
                }
            }
            return new String(decoded);
        }
    }

    /**
     * This subscriber only reports the id given to its constructor and ignores every message
     * delivered to onMessageReceived.
     */
    static final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
        private String communicatorId;

        CommunicatorSubscriber(String str) {
            this.communicatorId = str;
        }

        @Override
        public final String getCommunicatorId() {
            return this.communicatorId;
        }

        @Override
        public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
        }
    }
}
