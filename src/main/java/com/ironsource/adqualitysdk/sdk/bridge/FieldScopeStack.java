/*
 * Keeps a stack of field lists, one per nested scope: the constructor opens the base scope,
 * pushScope and popScope open and close the top one, and addField and removeField change only the
 * list on top.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    private List<List<Field>> fieldScopes = new ArrayList<>();
    private int scopeIndex = -1;

    public FieldScopeStack() {
        fieldScopes.add(++scopeIndex, new ArrayList());
    }

    final void addField(Field field) {
        fieldScopes.get(scopeIndex).add(field);
    }

    final void removeField(Field field) {
        fieldScopes.get(scopeIndex).remove(field);
    }

    final void pushScope() {
        fieldScopes.add(++scopeIndex, new ArrayList());
    }

    final void popScope() {
        fieldScopes.remove(scopeIndex--);
    }

    final List<List<Field>> getScopes() {
        return fieldScopes;
    }
}
