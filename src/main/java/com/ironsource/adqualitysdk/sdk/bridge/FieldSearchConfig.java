/*
 * Holds the criteria that FieldFinder's filter checks: the target type, how many matches to skip,
 * exact versus assignable type matching, and excluded field types, on top of the flags, mask,
 * enabled and level fields it inherits. The Builder writes straight into one FieldSearchConfig
 * instance and build returns that same object, so builder calls made after build still change the
 * config already handed out. invoke lets a caller drive the Builder by passing a method-name
 * string and an argument list. reset restores the defaults listed in it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration for {@link FieldFinder} operations. Can be reused across multiple
 * calls by resetting via {@link #reset()} or obtained through
 * {@link FieldFinder#newBuilder()}.
 */
public class FieldSearchConfig extends BaseSearchConfig {

    private Class targetType;
    private int depth;
    private boolean exactMatch;
    /**
     * Created with the object so that reset can clear it rather than replace it, which keeps any
     * list reference obtained earlier valid.
     */
    private List<Class> excludedTypes = new ArrayList<>();

    public FieldSearchConfig() {
        reset();
    }

    @Override
    protected final void reset() {
        // Base fields are reset first, so one call restores the whole config.
        super.reset();
        targetType = null;
        depth = 0;
        // Exact matching is the default, so FieldFilter compares with equals and rejects subtypes
        // unless setExactMatch(false) is applied.
        exactMatch = true;
        excludedTypes.clear();
    }

    /**
     * Sets the field type to look for.
     */
    public final void setTargetType(Class targetType) {
        this.targetType = targetType;
    }

    /**
     * Returns the field type to look for.
     */
    public final Class getTargetType() {
        return targetType;
    }

    /**
     * Returns how many matching fields are skipped before a match is accepted.
     */
    public final int getDepth() {
        // FieldFilter copies this into a countdown and rejects matches until it reaches zero. For
        // example, depth 2 skips the first two matching fields and accepts the third.
        return depth;
    }

    /**
     * Returns <code>true</code> to test for exact type, <code>false</code> to
     * also accept subtypes of the target type.
     */
    public final boolean isExactMatch() {
        return exactMatch;
    }

    /**
     * Returns list of excluded field types.
     */
    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    /**
     * For creating instances of {@link FieldSearchConfig} objects.
     */
    public static final class Builder extends BaseBuilder implements BridgeInvocable {
        // Key parts for the string decryption below.
        private static char key2 = '\u4c02';
        private static char key1 = '\ub37f';
        private static char key3 = '\ud60d';
        private static char key0 = '\u07fb';

        private FieldSearchConfig config;

        public Builder() {
            // Each Builder owns exactly one config, which every setter mutates in place.
            config = new FieldSearchConfig();
        }

        /**
         * Sets the target type.
         */
        public final Builder setTargetType(Class targetType) {
            config.targetType = targetType;
            return this;
        }

        /**
         * Sets how many matching fields are skipped.
         */
        private Builder setDepth(int depth) {
            config.depth = depth;
            // Returning this lets calls chain, and invoke passes this same builder back to its
            // caller.
            return this;
        }

        private Builder setExactMatch(boolean exactMatch) {
            config.exactMatch = exactMatch;
            return this;
        }

        /**
         * Adds field modifier flags.
         */
        public final Builder withFlags(int flags) {
            // Bits are ORed in, so withFlags(1) followed by withFlags(8) leaves 9. Bits can only
            // be cleared through resetConfig.
            config.flags = flags | config.flags;
            return this;
        }

        /**
         * Adds field modifier mask bits.
         */
        public final Builder withMask(int mask) {
            // Bits accumulate the same way as flags. FieldFilter rejects a field unless its
            // modifiers contain every bit of the mask it reads.
            config.mask = mask | config.mask;
            return this;
        }

        private Builder setState(boolean enabled, int level) {
            config.enabled = enabled;
            // FieldFinder passes this level to collectDeclaredFields as the superclass limit. Its
            // counter starts at 0 and only increases, so a level of -1 never stops the walk and
            // the whole hierarchy is searched.
            config.level = level;
            return this;
        }

        private Builder addExcludedType(Class excludedType) {
            config.excludedTypes.add(excludedType);
            return this;
        }

        private Builder resetConfig() {
            // Clears the shared config in place rather than creating a new one.
            config.reset();
            return this;
        }

        /**
         * Builds the {@link FieldSearchConfig} instance.
         */
        public final FieldSearchConfig build() {
            // No copy is made: the returned object is the builder's live config.
            return config;
        }

        @Override
        public final Object invoke(String method, List<Object> args, AdContext context) {
            // Stays -1 unless both the hash and the decoded name match, and -1 leads to the
            // default branch, which returns null.
            int command = -1;
            // The string hash picks a single candidate name, and equals then confirms it, so an
            // unrelated name that shares a hash is not dispatched.
            switch (method.hashCode()) {
                case -1347544616: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The second argument is the decoded length, taken as 19 minus the sign of a
                    // platform timeout value.
                    if (method.equals(decrypt("",
                            19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                        command = 2;
                    }
                    break;
                }
                case -923635536:
                    if (method.equals(decrypt("",
                            TextUtils.getOffsetAfter("", 0) + 13).intern())) {
                        command = 0;
                    }
                    break;
                case -216533736: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (method.equals(decrypt("",
                            11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        command = 1;
                    }
                    break;
                }
                case 94094958: {
                    // The length of a zero vector is 0, so the decoded length here is 5 - 0 = 5
                    // characters.
                    float length = PointF.length(0.0F, 0.0F);
                    if (method.equals(decrypt("",
                            5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        command = 8;
                    }
                    break;
                }
                case 108404047:
                    if (method.equals(decrypt("",
                            4 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        command = 7;
                    }
                    break;
                case 387034026: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (method.equals(decrypt("",
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18).intern())) {
                        command = 5;
                    }
                    break;
                }
                case 391966482:
                    if (method.equals(decrypt("",
                            ExpandableListView.getPackedPositionType(0L) + 21).intern())) {
                        command = 3;
                    }
                    break;
                case 1067445448:
                    if (method.equals(decrypt("",
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15).intern())) {
                        command = 6;
                    }
                    break;
                case 1423210564:
                    if (method.equals(decrypt("",
                            (android.os.Process.myTid() >> 22) + 21).intern())) {
                        command = 4;
                    }
                    break;
                default:
                    break;
            }
            // Maps each command number to a Builder operation. Every branch apart from default
            // returns either the builder or the built config.
            switch (command) {
                case 0:
                    return setTargetType(argument(args, 0, Class.class));
                case 1:
                    // The Integer argument is unboxed into the int parameter.
                    return setDepth(argument(args, 0, Integer.class));
                case 2:
                    return setExactMatch(argument(args, 0, Boolean.class));
                case 3:
                    return withFlags(argument(args, 0, Integer.class));
                case 4:
                    return withMask(argument(args, 0, Integer.class));
                case 5:
                    // Level defaults to -1 when not supplied.
                    return setState(
                            argument(args, 0, Boolean.class),
                            args.size() > 1 ? argument(args, 1, Integer.class) : -1);
                case 6:
                    return addExcludedType(argument(args, 0, Class.class));
                case 7:
                    return resetConfig();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        /**
         * Decrypts an encoded string with a 16-round TEA-style cipher over char pairs.
         */
        private static String decrypt(String encoded, int length) {
            // Characters are deciphered in pairs, and each loop step reads index and index + 1, so
            // the input length is expected to be even.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            String result;
            // CipherState.index is shared static state, so concurrent calls to decrypt must not
            // interleave while it is in use.
            synchronized (CipherState.lock) {
                char[] output = new char[input.length];
                CipherState.index = 0;
                char[] block = new char[2];
                // Each pair goes through 16 rounds in which the round sum is mixed in and then
                // lowered, and the deciphered pair is written back to the same positions in
                // output.
                while (CipherState.index < input.length) {
                    block[0] = input[CipherState.index];
                    block[1] = input[CipherState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        char newRight = (char) (right - (left + sum ^ (left << 4) + key2 ^ (left >>> 5) + key3));
                        block[1] = newRight;
                        int mixed = newRight + sum ^ (newRight << 4) + key0;
                        block[0] = (char) (left - ((newRight >>> 5) + key1 ^ mixed));
                        sum -= 40503;
                    }
                    output[CipherState.index] = block[0];
                    output[CipherState.index + 1] = block[1];
                    CipherState.index += 2;
                }
                // Only the first length deciphered characters are kept, so length must not exceed
                // the input length.
                result = new String(output, 0, length);
            }
            return result;
        }
    }
}
