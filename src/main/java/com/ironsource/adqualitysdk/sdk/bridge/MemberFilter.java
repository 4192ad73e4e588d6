/*
 * Holds the criteria that MethodLookup's matcher checks a reflected method against: the wanted
 * return class and whether it must match exactly or may be a subtype, return types to reject,
 * exact parameter types or just a parameter count, and how many matches to skip. Modifier bits and
 * supertype search settings sit in BaseSearchConfig and are set through the same Builder. The
 * Builder is driven by name through invoke, and all its setters write into one MemberFilter that
 * build hands back as is. Later builder calls, including reset, therefore change a filter that was
 * already built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MemberFilter extends BaseSearchConfig {
    private Class targetClass;
    /**
     * Number of fully matching methods to skip before one is accepted; with depth 2 the third
     * match is the first accepted.
     */
    private int depth;
    /**
     * True makes the return type equal targetClass; false accepts any return type assignable to
     * it, such as a subclass.
     */
    private boolean exactReturn;
    private List<Class> excludedReturns = new ArrayList<>();
    /**
     * Null means any parameters; otherwise the method must have exactly this many parameters,
     * equal type by type and in order.
     */
    private List<Class> paramTypes;
    /**
     * -1 means any count; any other value must equal the method's parameter count.
     */
    private int paramCount;

    public MemberFilter() {
        // All defaults are set in reset, so a new filter and a reset filter start from the same
        // state.
        reset();
    }

    @Override
    protected final void reset() {
        // The base class fields (modifier bits and search settings) are cleared first, then this
        // class's own fields.
        super.reset();
        targetClass = null;
        depth = 0;
        exactReturn = true;
        // The list is cleared rather than replaced, so a list already obtained from
        // getExcludedReturns is emptied as well.
        excludedReturns.clear();
        paramTypes = null;
        paramCount = -1;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getDepth() {
        return depth;
    }

    public final boolean isExactReturn() {
        return exactReturn;
    }

    /**
     * Returns the live list, not a copy; adding to it changes what the matcher rejects.
     */
    public final List<Class> getExcludedReturns() {
        return excludedReturns;
    }

    public final List<Class> getParamTypes() {
        return paramTypes;
    }

    public final int getParamCount() {
        return paramCount;
    }

    /**
     * Every setter is private, so the builder is reached only by name through invoke. Each setter
     * returns the builder for chaining, and build returns the shared criteria object.
     */
    public static final class Builder extends BaseSearchConfig.BaseBuilder implements BridgeHandler {
        /**
         * These four chars are read only by decryptPair, and keySeed only by decryptXor.
         */
        private static char keyCharA = 0x1bad, keyCharB = 0xf463, keyCharC = 0x074d, keyCharD = 0x37c0;
        private static long keySeed = 2789534275484900272L;

        /**
         * One filter object for the builder's whole life; build does not copy it.
         */
        private MemberFilter criteria = new MemberFilter();

        private Builder setTargetClass(Class targetClass) {
            criteria.targetClass = targetClass;
            return this;
        }

        private Builder setDepth(int depth) {
            criteria.depth = depth;
            return this;
        }

        private Builder setExactReturn(boolean exactReturn) {
            criteria.exactReturn = exactReturn;
            return this;
        }

        /**
         * Bits are ORed in, so calls add up: Modifier.PUBLIC (1) and then Modifier.STATIC (8)
         * leave 9, and both are then required.
         */
        private Builder addModifiers(int modifiers) {
            criteria.requiredModifiers |= modifiers;
            return this;
        }

        /**
         * Also ORed in; the matcher rejects a method that has any one of these bits.
         */
        private Builder excludeModifiers(int modifiers) {
            criteria.excludedModifiers |= modifiers;
            return this;
        }

        /**
         * invoke passes -1 for supertypeDepth when the call has only one argument.
         */
        private Builder setSearchFlags(boolean searchFlags, int supertypeDepth) {
            criteria.searchSupertypes = searchFlags;
            criteria.supertypeDepth = supertypeDepth;
            return this;
        }

        private Builder addExcludedReturn(Class excludedReturn) {
            criteria.excludedReturns.add(excludedReturn);
            return this;
        }

        private Builder setParamTypes(List<Class> paramTypes) {
            // The caller's list object is kept, so later changes to that list change the filter.
            criteria.paramTypes = paramTypes;
            return this;
        }

        private Builder setParamCount(int paramCount) {
            criteria.paramCount = paramCount;
            return this;
        }

        private Builder reset() {
            // Clears the shared filter, which is also the object an earlier build returned.
            criteria.reset();
            return this;
        }

        private MemberFilter build() {
            // Returns the same object on every call.
            return criteria;
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, AdContext context) {
            while (true) {
                // Resolves the called builder method by name hash, then by exact name
                int action;
                switch (methodName.hashCode()) {
                    case -2020212392:
                        action = methodName.equals(decryptPair("",
                                android.os.Process.getGidForName("") + 22).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        action = methodName.equals(decryptXor("",
                                35381 - View.resolveSize(0, 0)).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        action = methodName.equals(decryptPair("",
                                TextUtils.indexOf("", "", 0, 0) + 5).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        action = methodName.equals(decryptXor("",
                                10831 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? 9 : -1;
                        break;
                    case 132643084: {
                        float maxVolume = AudioTrack.getMaxVolume();
                        action = methodName.equals(decryptPair("",
                                22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()) ? 2 : -1;
                        break;
                    }
                    case 200590504:
                        action = methodName.equals(decryptPair("",
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24).intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        action = methodName.equals(decryptPair("",
                                ExpandableListView.getPackedPositionGroup(0L) + 18).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        action = methodName.equals(decryptPair("",
                                Color.alpha(0) + 21).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        action = methodName.equals(decryptXor("",
                                22901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? 0 : -1;
                        break;
                    case 1423210564: {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        action = methodName.equals(decryptXor("",
                                57350 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                                .intern()) ? 6 : -1;
                        break;
                    }
                    case 1773646829:
                        action = methodName.equals(decryptXor("",
                                52879 - View.getDefaultSize(0, 0)).intern()) ? 1 : -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                // Each action reads its values from args by position and returns the builder,
                // except action 10, which returns the built filter.
                switch (action) {
                    case 0: {
                        return setTargetClass(getArgument(args, 0, Class.class));
                    }
                    case 1: {
                        return setParamTypes(getArgument(args, 0, List.class));
                    }
                    case 2: {
                        return setParamCount(getArgument(args, 0, Integer.class));
                    }
                    case 3: {
                        return setDepth(getArgument(args, 0, Integer.class));
                    }
                    case 4: {
                        return setExactReturn(getArgument(args, 0, Boolean.class));
                    }
                    case 5: {
                        return addModifiers(getArgument(args, 0, Integer.class));
                    }
                    case 6: {
                        return excludeModifiers(getArgument(args, 0, Integer.class));
                    }
                    case 7: {
                        // The second argument is optional; -1 stands in for the supertype depth
                        // when args has only one element.
                        return setSearchFlags(getArgument(args, 0, Boolean.class), args.size() > 1 ? getArgument(args, 1, Integer.class) : -1);
                    }
                    case 8: {
                        return addExcludedReturn(getArgument(args, 0, Class.class));
                    }
                    case 9: {
                        return reset();
                    }
                    case 10: {
                        return build();
                    }
                    default:
                        return null;
                }
            }
        }

        /**
         * Each char is XORed with (index * key) ^ keySeed and cut to 16 bits, so the output is as
         * long as the input. The key and the index live in shared static fields of XorState, and
         * its lock keeps one call from changing them while another call runs.
         */
        private static String decryptXor(String input, int offset) {
            char[] data = (input != null) ? input.toCharArray() : null;
            synchronized (XorState.lock) {
                // offset becomes the multiplier for each position, so the same input with a
                // different offset gives a different string.
                XorState.key = offset;
                char[] result = new char[data.length];
                XorState.index = 0;
                while (XorState.index < data.length) {
                    result[XorState.index] = (char) (data[XorState.index] ^ ((XorState.index * XorState.key) ^ keySeed));
                    XorState.index++;
                }
                return new String(result);
            }
        }

        /**
         * Reads the input two chars at a time and runs 16 rounds on each pair, each round changing
         * one half by shifts, additions and XORs of the other half and the four key chars. The
         * result is cut to the first offset chars, so the output length comes from offset and not
         * from the input. Shared index state is guarded by the lock of DecodeState4.
         */
        private static String decryptPair(String input, int offset) {
            char[] data = (input != null) ? input.toCharArray() : null;
            synchronized (DecodeState4.lock) {
                char[] result = new char[data.length];
                DecodeState4.index = 0;
                char[] chunk = new char[2];
                while (DecodeState4.index < data.length) {
                    chunk[0] = data[DecodeState4.index];
                    chunk[1] = data[DecodeState4.index + 1];
                    // The tweak starts at the same value for every pair and goes down by 40503
                    // each round, wrapping as an int, so every pair gets the same sequence of 16
                    // tweaks.
                    int tweak = 58224;
                    for (int round = 0; round < 16; round++) {
                        char left = chunk[1];
                        char right = chunk[0];
                        left -= (right + tweak) ^ ((right << 4) + keyCharC) ^ ((right >>> 5) + keyCharA);
                        chunk[1] = left;
                        int mix = (left + tweak) ^ ((left << 4) + keyCharB);
                        chunk[0] = (char) (right - (((left >>> 5) + keyCharD) ^ mix));
                        tweak -= 40503;
                    }
                    result[DecodeState4.index] = chunk[0];
                    result[DecodeState4.index + 1] = chunk[1];
                    DecodeState4.index += 2;
                }
                // offset must not exceed the number of chars produced, or the String constructor
                // throws.
                return new String(result, 0, offset);
            }
        }
    }
}
