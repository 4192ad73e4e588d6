/*
 * Expression leaf that yields its stored value on every evaluation, ignoring context and scope.
 * Equality and hashing use only that value, not the token.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ConstantNode<T> extends Expression {

    private T value;

    public ConstantNode(T value, EncodedToken encodedToken) {
        super(encodedToken);
        this.value = value;
    }

    @Override
    public final ValueHolder evaluate(Context2 context, Scope scope) {
        // A fresh holder is built on each call rather than shared between calls.
        return new ValueHolder(value);
    }

    @Override
    public String toString() {
        return "" + value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ConstantNode<?> that = (ConstantNode<?>) object;
        // Two null values count as equal; null against non-null does not.
        if (value != null ? !value.equals(that.value) : that.value != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
