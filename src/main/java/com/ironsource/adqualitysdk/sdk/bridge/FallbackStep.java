/*
 * Runs a try block as a rule and, when it throws, runs a fallback block with the caught throwable
 * bound to a name. execute runs the try step in a new Context2 built from the caller's context. On
 * failure it runs the fallback in a Context2 layered over the caller's context that holds only the
 * throwable. equals and hashCode use all three fields, and a null field matches only null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class FallbackStep extends Rule {
    private SequenceNode tryStep;
    private SequenceNode fallbackStep;
    private LiteralExpression keyInfo;

    public FallbackStep(SequenceNode sequenceNode, SequenceNode sequenceNode2, LiteralExpression literalExpression) {
        this.tryStep = sequenceNode;
        this.fallbackStep = sequenceNode2;
        this.keyInfo = literalExpression;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Rule
    public final ValueHolder execute(Context2 context2, Scope scope) {
        try {
            if (this.tryStep != null) {
                // The try step runs in a new Context2 built from context2, not in context2 itself.
                return this.tryStep.execute(new Context2(context2), scope);
            }
            return new ValueHolder(null);
        } catch (Throwable th) {
            if (this.fallbackStep == null) {
                return new ValueHolder(null);
            }
            Map<String, Object> hashMap = new HashMap<>();
            // With no keyInfo the map stays empty, so the fallback runs without the throwable
            // bound to any name.
            if (this.keyInfo != null) {
                hashMap.put(KeyNames.toKey(this.keyInfo.getText()), th);
            }
            return this.fallbackStep.execute(new Context2(hashMap, context2), scope);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FallbackStep fallbackStep2 = (FallbackStep) obj;
        if (this.tryStep != null) {
            if (!this.tryStep.equals(fallbackStep2.tryStep)) {
                return false;
            }
        } else if (fallbackStep2.tryStep != null) {
            return false;
        }
        if (this.fallbackStep != null) {
            if (!this.fallbackStep.equals(fallbackStep2.fallbackStep)) {
                return false;
            }
        } else if (fallbackStep2.fallbackStep != null) {
            return false;
        }
        if (this.keyInfo != null) {
            return this.keyInfo.equals(fallbackStep2.keyInfo);
        }
        if (fallbackStep2.keyInfo == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.tryStep != null ? this.tryStep.hashCode() : 0) * 31 + (this.fallbackStep != null ? this.fallbackStep.hashCode() : 0)) * 31) + (this.keyInfo != null ? this.keyInfo.hashCode() : 0);
    }
}
