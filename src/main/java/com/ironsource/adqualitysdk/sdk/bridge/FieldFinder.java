package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for searching fields by name, type, etc.
 */
public class FieldFinder {

    private FieldSearchConfig cachedConfig;

    private List<Field> cachedFields;

    private FieldFilter cachedFilter;

    /**
     * Finds first field which the <code>name</code> of field's type starts with
     * <code>typeName</code> (case-insensitive).
     *
     * @param clazz Search query class.
     * @param typeName Field type name.
     * @return Field object or <code>null</code> when field cannot be found.
     */
    public final Field findFieldByTypeName(Class clazz, final String typeName) {
        FieldFilter filter = new FieldFilter() {

            @Override
            public final boolean accepts(Field field) {
                return field.getType().getName().toLowerCase()
                        .startsWith(typeName.toLowerCase());
            }
        };

        synchronized (FieldFinder.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<>();
            }

            cachedFields.clear();

            collectMatching(clazz, filter, cachedFields);

            return !cachedFields.isEmpty() ? cachedFields.get(0) : null;
        }
    }

    /**
     * Finds the first occurence of field with specified type.
     *
     * @param clazz Search query class.
     * @param targetType Field type.
     * @return Field object or <code>null</code> when field cannot be found.
     */
    public final <T> Field findFieldByType(Class clazz, Class<T> targetType) {
        synchronized (FieldFinder.class) {
            if (cachedConfig == null) {
                cachedConfig = new FieldSearchConfig();
            }

            cachedConfig.setTargetType(targetType);

            return findFieldByConfig(clazz, cachedConfig);
        }
    }

    /**
     * Finds first occurence of field that match specified <code>config</code>.
     *
     * @param clazz Search query class.
     * @param config Field search configuration.
     * @return Field object or <code>null</code> when field cannot be found.
     */
    public final Field findFieldByConfig(Class clazz, FieldSearchConfig config) {
        synchronized (FieldFinder.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<>();
            }

            cachedFields.clear();

            collectFields(clazz, config, cachedFields);

            return !cachedFields.isEmpty() ? cachedFields.get(0) : null;
        }
    }

    /**
     * Lists all occurences of fields that match specified <code>config</code>.
     *
     * @param clazz Search query class.
     * @param config Field search configuration.
     * @return List of fields.
     */
    public final List<Field> listFieldsByConfig(Class clazz, FieldSearchConfig config) {
        List<Field> fields = new ArrayList<>();

        collectFields(clazz, config, fields);

        return fields;
    }

    /**
     * Collects all occurences of fields that match specified <code>config</code>.
     *
     * @param clazz Search query class.
     * @param config Field search configuration.
     * @param collectors List where results will be stored.
     */
    private void collectFields(Class clazz, FieldSearchConfig config,
            List<Field> collectors) {
        synchronized (FieldFinder.class) {
            if (cachedFilter == null) {
                cachedFilter = new FieldFilter();
            }

            cachedFilter.setConfig(config);

            collectMatching(clazz, cachedFilter, collectors);
        }
    }

    /**
     * Creates new builder for {@link FieldSearchConfig}.
     *
     * @return {@link FieldSearchConfig.Builder}
     */
    public static FieldSearchConfig.Builder newBuilder() {
        return new FieldSearchConfig.Builder();
    }

    /**
     * Helper method to find all fields of <code>clazz</code>, starting at the
     * first class in its hierarchy that matches <code>packages</code>.
     *
     * @param clazz Target class.
     * @param recursive If <code>true</code> will include its superclasses.
     * @param level Maximum number of superclasses to include.
     * @param packages List used to match the starting class.
     * @return Array of <code>Field</code> objects.
     */
    public static Field[] collectDeclaredFields(Class clazz, boolean recursive,
            int level, List<String> packages) {
        while (clazz != null
                && !ReflectUtils.matchesAny(clazz, packages)) {
            clazz = clazz.getSuperclass();
        }

        Field[] fields = new Field[]{};

        if (clazz != null) {
            Field[] declaredFields = new Field[]{};
            Field[] publicFields = new Field[]{};

            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error ignored) {
            }
            try {
                publicFields = clazz.getFields();
            } catch (Error ignored) {

            }

            fields = ReflectUtils.mergeFields(declaredFields, publicFields);

            if (!recursive) {
                return fields;
            }

            int index = 0;

            clazz = clazz.getSuperclass();

            while (clazz != null && index != level) {
                try {
                    fields = ReflectUtils.mergeFields(fields, clazz.getDeclaredFields());
                } catch (Error ignored) {
                } try {
                    fields = ReflectUtils.mergeFields(fields, clazz.getFields());
                } catch (Error ignored) {
                }

                clazz = clazz.getSuperclass();
                index++;
            }
        }

        return fields;
    }

    /**
     * Collects fields that match the filter.
     *
     * @param clazz Target class.
     * @param filter Pattern filter.
     * @param collectors List where fields that match the filter will be
     * collected.
     */
    private void collectMatching(Class clazz, FieldFilter filter,
            List<Field> collectors) {
        Field[] fields = getFieldsFor(clazz, filter.getConfig());

        for (Field field : fields) {
            if (filter.accepts(field)) {
                field.setAccessible(true);
                collectors.add(field);
            }
        }
    }

    private static Field[] getFieldsFor(Class clazz, FieldSearchConfig config) {
        if (config != null && config.isRecursive()) {
            return collectDeclaredFields(clazz, config.isRecursive(),
                    config.level, null);
        }

        try {
            return clazz.getDeclaredFields();
        } catch (Error ignored) {

        }

        return clazz.getFields();
    }

    /**
     * Field callback filter to use when finding a field.
     */
    class FieldFilter {

        private int remainingLimit;

        private FieldSearchConfig config;

        private FieldFilter() {
        }

        public final void setConfig(FieldSearchConfig config) {
            this.config = config;
            this.remainingLimit = config.getDepth();
        }

        public final FieldSearchConfig getConfig() {
            return config;
        }

        /**
         * Tests whether field modifiers match the masks and types.
         *
         * @param field Field to test.
         * @return <code>true</code> if field match the masks and types specified
         * in the filter.
         */
        public boolean accepts(Field field) {
            if (config == null) {
                return false;
            }

            if ((field.getModifiers() & config.getMask())
                    != config.getMask()) {

                return false;
            }

            if ((field.getModifiers() & config.getExcludedModifiers()) != 0) {
                return false;
            }

            if (config.getExcludedTypes().contains(field.getType())) {
                return false;
            }

            if (config.isExactMatch()) {
                if (!field.getType().equals(config.getTargetType())) {
                    return false;
                }
            } else if (!config.getTargetType().isAssignableFrom(field.getType())) {
                return false;
            }

            if (remainingLimit != 0) {
                remainingLimit--;

                return false;
            }

            return true;
        }

    }
}
