/*
 * Post-increment: reads the variable's number, stores its int value plus one under the variable's
 * text in the context, and returns the value read before the increment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IncrementExpression extends Expression {
    private LiteralExpression variable;

    public IncrementExpression(LiteralExpression variable, EncodedToken algorithmicDecodingToken) {
        super(algorithmicDecodingToken);
        this.variable = variable;
    }

    @Override
    public final ValueHolder evaluate(Context2 context2, Scope scope) {
        ValueHolder resolve = variable.resolve(context2, scope);
        Number number = resolve.toNumber();
        context2.put(variable.getText(), Integer.valueOf(number.intValue() + 1));
        return resolve;
    }
}
