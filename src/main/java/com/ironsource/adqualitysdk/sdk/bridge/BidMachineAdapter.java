/*
 * Supplies the BidMachine SDK's name, class and version, plus a BidMachineSettings bridge built
 * from that version. The name and version are decoded at run time with a pairwise grid decoder.
 * Every public method advances the static counters branchCounter and branchToggle modulo 128 and
 * uses their parity, so branch choices depend on the order of earlier calls. Decoding shares
 * DecodeTable's static scratch fields and lock with the AppLovin adapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends Check {
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 0;
    private static int branchToggle = 1;
    private static char[] keyTable = {};
    private static char keyWidth = 4;

    @Override
    public final String getSdkName() {
        int i = branchToggle + 91;
        branchCounter = i % 128;
        int i1 = i % 2;
        int length = TextUtils.indexOf("", '0', 0) + 25;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The key is 125 minus the sign of the global action key timeout, so it is 124, 125 or
        // 126, and the byte cast leaves it unchanged.
        String intern = decodeString("",
                length, (byte) (125 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern();
        int i2 = branchCounter + 49;
        branchToggle = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        // The counters change here, but the returned class does not depend on them.
        int i = branchToggle + 57;
        branchCounter = i % 128;
        int i2 = i % 2;
        int i3 = branchCounter + 5;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return BidMachine.class;
    }

    @Override
    public final BaseBridge getProvider() {
        // Building the bridge decodes the version again, which also advances the counters.
        BidMachineSettings bidMachineSettings = new BidMachineSettings(getSdkVersion());
        int i = branchToggle + 87;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 71 / 0;
        }
        return bidMachineSettings;
    }

    @Override
    public final String getSdkVersion() {
        int i = branchToggle + 45;
        branchCounter = i % 128;
        int length;
        int key;
        // The initial branchToggle of 1 gives 1 + 45 = 46, which is even, so a first call takes
        // this branch. Each branch derives its length and key from TextUtils results.
        if (i % 2 == 0) {
            length = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
            key = TextUtils.getCapsMode("", 0, 0) + 5;
        } else {
            length = TextUtils.lastIndexOf("", 'm', 0, 1) + 7;
            key = 5 - TextUtils.getCapsMode("", 0, 0);
        }
        String intern = decodeString("", length, (byte) key).intern();
        int i2 = branchToggle + 43;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes a string pairwise through a digraph substitution over keyTable.
    private static String decodeString(String input, int rows, byte keys) {
        char[] encoded = null;
        encoded = input != null ? input.toCharArray() : encoded;
        // All loop state sits in shared DecodeTable fields, so the lock keeps concurrent decodes,
        // here or in the AppLovin adapter, from corrupting one another.
        synchronized (DecodeTable.lock) {
            char[] chars = keyTable;
            char blockSize = keyWidth;
            char[] decoded = new char[rows];
            // An odd output length decodes its last char alone by subtracting keys, which leaves
            // an even prefix for the pair loop.
            if (rows % 2 != 0) {
                rows--;
                decoded[rows] = (char) ((int) (encoded[rows]) - (int) keys);
            }
            if (rows > 1) {
                DecodeTable.index = 0;
                while (DecodeTable.index < rows) {
                    DecodeTable.first = encoded[DecodeTable.index];
                    DecodeTable.second = encoded[DecodeTable.index + 1];
                    // Equal pairs skip the grid and are only reduced by keys.
                    if (DecodeTable.first == DecodeTable.second) {
                        decoded[DecodeTable.index] = (char) ((int) (DecodeTable.first) - (int) keys);
                        decoded[DecodeTable.index + 1] = (char) ((int) (DecodeTable.second) - (int) keys);
                        DecodeTable.index += 2;
                        continue;
                    }
                    // This finds each char's grid position; with keyWidth 4, char 9 is row 2,
                    // column 1.
                    DecodeTable.row1 = DecodeTable.first / blockSize;
                    DecodeTable.col1 = DecodeTable.first % blockSize;
                    DecodeTable.row2 = DecodeTable.second / blockSize;
                    DecodeTable.col2 = DecodeTable.second % blockSize;
                    // A pair in the same column moves up a row with wrap, and a pair in the same
                    // row moves left a column with wrap. Any other pair swaps columns; for
                    // example, chars 1 and 6 give indexes 2 and 5.
                    if (DecodeTable.col1 == DecodeTable.col2) {
                        DecodeTable.row1 = (DecodeTable.row1 + blockSize - 1) % blockSize;
                        DecodeTable.row2 = (DecodeTable.row2 + blockSize - 1) % blockSize;
                        int pos1 = DecodeTable.row1 * blockSize + DecodeTable.col1;
                        int pos2 = DecodeTable.row2 * blockSize + DecodeTable.col2;
                        decoded[DecodeTable.index] = chars[pos1];
                        decoded[DecodeTable.index + 1] = chars[pos2];
                        // No continue, fall through to index+=2
                    } else if (DecodeTable.row1 == DecodeTable.row2) {
                        DecodeTable.col1 = (DecodeTable.col1 + blockSize - 1) % blockSize;
                        DecodeTable.col2 = (DecodeTable.col2 + blockSize - 1) % blockSize;
                        int pos1 = DecodeTable.row1 * blockSize + DecodeTable.col1;
                        int pos2 = DecodeTable.row2 * blockSize + DecodeTable.col2;
                        decoded[DecodeTable.index] = chars[pos1];
                        decoded[DecodeTable.index + 1] = chars[pos2];
                    } else {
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
}
