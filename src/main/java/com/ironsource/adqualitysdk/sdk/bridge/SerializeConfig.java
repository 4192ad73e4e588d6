/*
 * Holds the settings for one serialization pass: a required source, an optional sink, a list of
 * names, a level, and numeric thresholds kept in Options. A config can only be created through
 * Builder. Builder's setters write straight into the config's Options, and build fills in the
 * source, sink, names and level and returns that same object. Every threshold query comes down to
 * minValue, a plain at-least comparison. A threshold of -1 therefore admits any value from -1 up,
 * while Integer.MAX_VALUE admits only Integer.MAX_VALUE itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class SerializeConfig {
    private Subject source;
    private Sink sink;
    /**
     * Created with the config and mutated in place by Builder and withType; the field itself is
     * never reassigned.
     */
    private Options options = new Options();

    private SerializeConfig() {

    }

    public final Subject getSource() {
        return source;
    }

    public final Sink getSink() {
        return sink;
    }

    public final List<String> getNames() {
        return options.names;
    }

    public final int getLevel() {
        return options.level;
    }

    /**
     * True when level is at or above minLevel; with the default of -1, any non-negative level
     * passes.
     */
    public final boolean checkMinLevel(int level) {
        return minValue(level, options.minLevel);
    }

    private static boolean minValue(int param, int keyMinValue) {
        return param >= keyMinValue;
    }

    /**
     * Returns maxRank once level reaches minRank, and 0 below it. With minRank 3 and maxRank 10,
     * level 5 gives 10 and level 2 gives 0. With both at their default of -1, any level from -1 up
     * gets -1.
     */
    public final int getDepthLimit(int level) {
        return minValue(level, options.minRank) ? options.maxRank : 0;
    }

    /**
     * Each allows* check passes when its argument is at least a threshold: allowsMaxDepth against
     * maxDepth, allowsIndex against maxSize, allowsCount against maxCount and allowsSize against
     * minSize. maxDepth defaults to -1, so depth checks pass for any value from -1 up. The other
     * three default to Integer.MAX_VALUE and fail for any smaller value until a setter lowers
     * them.
     */
    public final boolean allowsMaxDepth(int depth) {
        return minValue(depth, options.maxDepth);
    }

    public final boolean allowsIndex(int index) {
        return minValue(index, options.maxSize);
    }

    public final boolean allowsCount(int count) {
        return minValue(count, options.maxCount);
    }

    public final boolean allowsSize(int size) {
        return minValue(size, options.minSize);
    }

    public final boolean isStrict() {
        return options.strict;
    }

    /**
     * Stores clazz in the shared Options and returns that same instance, so the type becomes part
     * of its equals and hashCode and stays set for every later caller.
     */
    public final Options withType(Class clazz) {
        options.type = clazz;
        return options;
    }

    public static final class Builder {
        /**
         * The builder holds one config from the moment it is constructed. Setters called after
         * build keep changing that built config, and a second build overwrites the same object and
         * returns it again.
         */
        private SerializeConfig config;

        public Builder() {
            this.config = new SerializeConfig();
        }

        public final Builder setMinRank(int level) {
            config.options.minRank = level;
            return this;
        }

        public final Builder setUnlimitedMinRank(boolean state) {
            // true stores -1, which every argument from -1 up meets; false stores
            // Integer.MAX_VALUE, which only that exact value meets. The other setUnlimited*
            // setters follow the same rule.
            config.options.minRank = state ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxRank(int level) {
            config.options.maxRank = level;
            return this;
        }

        /**
         * Not validated: any int, including a negative one, is stored as given and compared by the
         * allows* checks.
         */
        public final Builder setMinSize(int kb) {
            config.options.minSize = kb;
            return this;
        }

        public final Builder setMaxSize(int kb) {
            config.options.maxSize = kb;
            return this;
        }

        public final Builder setMinLevel(int level) {
            config.options.minLevel = level;
            return this;
        }

        public final Builder setMaxDepth(int depth) {
            config.options.maxDepth = depth;
            return this;
        }

        public final Builder setMaxCount(int count) {
            config.options.maxCount = count;
            return this;
        }

        public final Builder setUnlimitedMinSize(boolean state) {
            config.options.minSize = state ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setUnlimitedMaxSize(boolean state) {
            config.options.maxSize = state ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setUnlimitedMaxDepth(boolean state) {
            config.options.maxDepth = state ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setUnlimitedMaxCount(boolean state) {
            config.options.maxCount = state ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setStrict(boolean strict) {
            config.options.strict = strict;
            return this;
        }

        public final Builder setTag(Object tag) {
            config.options.tag = tag;
            return this;
        }

        public final SerializeConfig build(Subject source, List<String> keys, int level) {
            return build(source, null, keys, level);
        }

        /**
         * source must be non-null because its class is read here. sink may be null, which leaves
         * sinkClass null. Options records the classes of source and sink rather than the objects
         * themselves.
         */
        public final SerializeConfig build(Subject source, Sink sink, List<String> keys, int level) {
            this.config.source = source;
            this.config.sink = sink;
            this.config.options.names = keys;
            this.config.options.level = level;
            this.config.options.sourceClass = source.getClass();
            this.config.options.sinkClass = sink != null ? sink.getClass() : null;
            return this.config;
        }
    }

    /**
     * Equality and hash cover every field, comparing names by list contents and tag by its own
     * equals. Two configs built the same way with sources of the same class therefore have equal
     * Options.
     */
    static final class Options {
        private List<String> names;
        private int level;
        private Class sourceClass;
        private Class sinkClass;
        private Class type;
        private Object tag;

        /**
         * With these defaults, the -1 thresholds pass any argument from -1 up, the
         * Integer.MAX_VALUE thresholds pass only that value, and strict starts out true.
         */
        private int minLevel = -1;
        private int minRank = -1;
        private int maxRank = -1;
        private int maxDepth = -1;
        private int minSize = Integer.MAX_VALUE;
        private int maxSize = Integer.MAX_VALUE;
        private int maxCount = Integer.MAX_VALUE;
        private boolean strict = true;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Options options = (Options) o;

            if (level != options.level) {
                return false;
            }

            if (minLevel != options.minLevel) {
                return false;
            }

            if (minRank != options.minRank) {
                return false;
            }

            if (maxRank != options.maxRank) {
                return false;
            }

            if (maxDepth != options.maxDepth) {
                return false;
            }

            if (minSize != options.minSize) {
                return false;
            }

            if (maxSize != options.maxSize) {
                return false;
            }

            if (maxCount != options.maxCount) {
                return false;
            }

            if (strict != options.strict) {
                return false;
            }

            // Null-tolerant comparisons: two nulls match, while a null and a non-null value do
            // not.
            if (type != null ? !type.equals(options.type) : options.type != null) {
                return false;
            }

            if (sourceClass != null ? !sourceClass.equals(options.sourceClass) : options.sourceClass != null) {
                return false;
            }

            if (sinkClass != null ? !sinkClass.equals(options.sinkClass) : options.sinkClass != null) {
                return false;
            }

            if (names != null ? !names.equals(options.names) : options.names != null) {
                return false;
            }

            return tag != null ? tag.equals(options.tag) : options.tag == null;
        }

        @Override
        public final int hashCode() {
            // Combines the same fields that equals compares, using a multiplier of 31, so equal
            // Options always hash equally; each null reference contributes 0.
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (sourceClass != null ? sourceClass.hashCode() : 0);
            result = 31 * result + (sinkClass != null ? sinkClass.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + level;
            result = 31 * result + minLevel;
            result = 31 * result + minRank;
            result = 31 * result + maxRank;
            result = 31 * result + maxDepth;
            result = 31 * result + minSize;
            result = 31 * result + maxSize;
            result = 31 * result + maxCount;
            result = 31 * result + (strict ? 1 : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            return result;
        }
    }
}
