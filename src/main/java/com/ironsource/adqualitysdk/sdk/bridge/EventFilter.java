/*
 * Decides whether an intercepted method call passes a filter. The call first goes through an
 * optional type check on the call. If it passes, an optional executor is run over the call
 * followed by the other arguments. The Builder fills in one shared instance. A filter with neither
 * part set accepts every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class EventFilter {
    private ArgumentType executor;
    private TypeMatcher matcher;

    /**
     * A rejecting matcher returns false at once, so the executor never runs for that call.
     */
    public final boolean matches(MethodCall methodCall, Context2 context2, Scope scope, List<Object> list) {
        if (this.matcher != null && !this.matcher.accepts(methodCall)) {
            return false;
        }
        if (this.executor != null) {
            // Copying keeps the caller's list unchanged.
            ArrayList arrayList = new ArrayList(list);
            // The call goes at index 0 so the executor sees it first; for example, arguments [a,
            // b] become [call, a, b].
            arrayList.add(0, methodCall);
            return this.executor.evaluate(context2, scope, arrayList).isSatisfied();
        }
        return true;
    }

    public static final class Builder {
        /**
         * build() hands out this same instance, so builder calls made after build() still change
         * the returned filter.
         */
        private EventFilter filter = new EventFilter();

        public final Builder subclassOf(Class cls) {
            // The three type setters all write the single matcher field, so only the last one
            // called takes effect.
            this.filter.matcher = new SubtypeMatcher(cls);
            return this;
        }

        public final Builder exactType(Class cls) {
            this.filter.matcher = new ExactTypeMatcher(cls);
            return this;
        }

        public final Builder instanceOf(Class cls) {
            this.filter.matcher = new InstanceMatcher(cls);
            return this;
        }

        public final Builder withExecutor(ArgumentType argumentType) {
            this.filter.executor = argumentType;
            return this;
        }

        public final EventFilter build() {
            return this.filter;
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        abstract boolean accepts(MethodCall methodCall);

        TypeMatcher(Class cls) {
            this.type = cls;
        }

        final Class getTargetType() {
            return this.type;
        }
    }

    /**
     * Accepts the member's declared type or any subtype. ExactTypeMatcher instead needs equal
     * types, and InstanceMatcher tests the receiver object rather than the member type.
     */
    static final class SubtypeMatcher extends TypeMatcher {
        SubtypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean accepts(MethodCall methodCall) {
            return getTargetType().isAssignableFrom(methodCall.getMember().getType());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean accepts(MethodCall methodCall) {
            return getTargetType().equals(methodCall.getMember().getType());
        }
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class cls) {
            super(cls);
        }

        @Override
        final boolean accepts(MethodCall methodCall) {
            return getTargetType().isInstance(methodCall.getInstance());
        }
    }
}
