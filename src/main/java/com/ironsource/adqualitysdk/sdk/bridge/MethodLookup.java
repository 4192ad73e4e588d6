/*
 * Searches the methods of a class with a MemberFilter and also forms a chain of lookup levels over
 * parsed data. The static methods make a fresh MethodMatcher for each search, list either the
 * declared methods or the methods gathered along the superclass chain, and keep the ones the
 * matcher accepts, in scan order. Each instance wraps one JsonValueHolder and an optional parent.
 * Name and member lists merge this level with all its ancestors. Method and field lookups return
 * the first hit going from this level up toward the root.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodLookup {
    private JsonValueHolder info;
    private MethodLookup parent;

    /**
     * Returns the first accepted method in scan order, or null if none; skipped matches (the
     * filter's depth) are never returned.
     */
    public static Method findFirstMethod(Class clazz, MemberFilter criteria) {
        List<Method> methods = new ArrayList<Method>();
        collectMethods(clazz, criteria, methods);
        if (!methods.isEmpty()) {
            return methods.get(0);
        }
        return null;
    }

    public static List<Method> findMethods(Class clazz, MemberFilter criteria) {
        List<Method> methods = new ArrayList<Method>();
        collectMethods(clazz, criteria, methods);
        return methods;
    }

    private static void collectMethods(Class clazz, MemberFilter criteria, List<Method> results) {
        // A new matcher for each search is needed because it counts down skipped matches; reusing
        // one would carry a used-up count into the next search.
        MethodMatcher matcher = new MethodMatcher();
        matcher.setCriteria(criteria);

        collectInto(clazz, matcher, results);
    }

    private static void collectInto(Class clazz, MethodMatcher matcher, List<Method> output) {
        MemberFilter filter = matcher.getCriteria();
        // If supertype search is off, only the methods declared by clazz itself are scanned.
        List<Method> scanned = (filter != null && filter.isSearchEnabled())
                ? inheritedMethods(clazz, filter.isSearchEnabled(), filter.getSearchFlags())
                : Arrays.asList(clazz.getDeclaredMethods());

        for (Method candidate : scanned) {
            if (matcher.matches(candidate)) {
                output.add(candidate);
            }
        }
    }

    /**
     * Joins the declared and public methods of clazz, then, when flag is set, those of each
     * superclass. A limit of 0 adds no superclass and 2 adds the first two. A negative limit never
     * equals the counter, so the whole chain is walked. A null class gives an empty list.
     */
    private static List<Method> inheritedMethods(Class clazz, boolean flag, int flags) {
        Method[] combined = new Method[0];
        if (clazz == null) {
            return Arrays.asList(combined);
        }
        combined = ReflectUtils.combine(clazz.getDeclaredMethods(), clazz.getMethods());

        if (!flag) {
            return Arrays.asList(combined);
        }
        int iterations = 0;
        for (Class superClazz = clazz.getSuperclass(); superClazz != null;
             superClazz = superClazz.getSuperclass(), iterations++) {
            if (iterations == flags) {
                break;
            }
            combined = ReflectUtils.combine(combined, superClazz.getDeclaredMethods());
            combined = ReflectUtils.combine(combined, superClazz.getMethods());
        }
        return Arrays.asList(combined);
    }

    public MethodLookup() {
    }

    public MethodLookup(JsonValueHolder info, MethodLookup parent) {
        this.info = info;
        this.parent = parent;
    }

    public final String getName() {
        return info.getName();
    }

    public final MethodLookup getParent() {
        return parent;
    }

    public final List<String> getNames() {
        List<String> inherited;
        // Starts with this level's names and appends the parent's merged names, so nearer levels
        // come first; duplicates are kept and a new list is built on each call.
        List<String> names = new ArrayList<String>(info.getNames());
        if (parent != null) {
            inherited = parent.getNames();
            names.addAll(inherited);
        }
        return names;
    }

    public final List<ConfigEntry> getMembers() {
        List<ConfigEntry> inherited;
        // Same order as getNames: this level's members first, then every ancestor's.
        List<ConfigEntry> members = new ArrayList<>(info.getMembers());
        if (parent != null) {
            inherited = parent.getMembers();
            members.addAll(inherited);
        }
        return members;
    }

    /**
     * Walks from this level toward the root and returns the first non-null entry, so a nearer
     * level hides an ancestor's entry of the same name; null if no level has one.
     */
    public final ConfigFlags findMethod(String name) {
        MethodLookup current = this;
        ConfigFlags method;
        do {
            method = current.info.getMethods().get(name);
            if (method != null) {
                return method;
            }
            current = current.parent;
        } while (current != null);
        return method;
    }

    /**
     * Same lookup rule as findMethod, applied to the fields maps.
     */
    public final ArgumentType findField(String name) {
        MethodLookup current = this;
        ArgumentType field;
        do {
            field = current.info.getFields().get(name);
            if (field != null) {
                return field;
            }
            current = current.parent;
        } while (current != null);
        return field;
    }

    /**
     * Stateful: it holds the criteria and a countdown of matches still to be skipped, so one
     * instance serves a single search.
     */
    static final class MethodMatcher {
        private MemberFilter criteria;
        private int skipCount;

        private MethodMatcher() {
        }

        public final void setCriteria(MemberFilter criteria) {
            this.criteria = criteria;
            // The depth is copied, so counting down never changes the filter itself.
            skipCount = criteria.getDepth();
        }

        public final MemberFilter getCriteria() {
            return criteria;
        }

        /**
         * Tests run in this order: required modifiers, excluded modifiers, excluded return types,
         * parameter count, parameter types, then the return type against the target class. For
         * example, required bits 9 (PUBLIC|STATIC) against a method with only PUBLIC (1) gives 1 &
         * 9 = 1, which is not 9, so the method is rejected.
         */
        public final boolean matches(Method method) {
            if (criteria != null && (method.getModifiers() & criteria.getRequiredModifiers()) == criteria.getRequiredModifiers()
                    && (method.getModifiers() & criteria.getExcludedModifiers()) == 0) {
                if (criteria.getExcludedReturns().contains(method.getReturnType())) {
                    return false;
                }
                Class[] parameterTypes = method.getParameterTypes();
                if (criteria.getParamCount() != -1 && criteria.getParamCount() != parameterTypes.length) {
                    return false;
                }
                List<Class> expectedTypes = criteria.getParamTypes();
                if (expectedTypes != null) {
                    if (expectedTypes.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int i = 0; i < expectedTypes.size(); i++) {
                        if (!expectedTypes.get(i).equals(parameterTypes[i])) {
                            return false;
                        }
                    }
                }
                // With no target class set, every return type passes this test.
                if (criteria.getTargetClass() != null
                        ? criteria.isExactReturn() ? method.getReturnType().equals(criteria.getTargetClass())
                        : criteria.getTargetClass().isAssignableFrom(method.getReturnType()) : true) {
                    // The first matches are skipped until the configured count is used up
                    int remaining = skipCount;
                    if (remaining == 0) {
                        return true;
                    }
                    // A full match that is skipped still returns false. With depth 1, the first
                    // full match drops the count to 0 and is rejected; the second and every later
                    // full match are accepted, so findMethods returns all matches after the first
                    // one.
                    skipCount = remaining - 1;
                }
            }
            return false;
        }
    }
}
