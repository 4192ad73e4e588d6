/*
 * Adapts a ScriptInvoker to Subject. test passes each MethodCall, with the context, scope and
 * argument list captured in the constructor, to the session's evaluate and returns that boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class dc$2 implements Subject {
    dc$2(final ScriptInvoker session, final Context context, final Scope scope, final List list) {
        this.invoker = session;
        this.context = context;
        this.scope = scope;
        this.args = list;
    }

    @Override
    public final boolean test(final MethodCall methodCall) {
        return this.invoker.getSession().evaluate(methodCall, this.context, this.scope, this.args);
    }

    private ScriptInvoker invoker;
    private Context context;
    private Scope scope;
    private List args;
}
