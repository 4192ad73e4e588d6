/*
 * Each constant carries a fixed int that callers receive through GetValue; the consent screen's
 * choice is reported as 2 when accepted and 3 when refused, so changing a number changes what
 * callers get.
 */
package com.veldanix.promotion.Unity3d;

/**
 * The results that an IntResultCallback gets, as ints.
 */
public enum PromotionResultEnum {
    PROMOTION_LOADED(0),
    PROMOTION_FAILED_UNDEFINED_ERROR(1),
    __PROMOTION_GDPR_ACCEPTED(2),
    __PROMOTION_GDPR_REFUSED(3);

    private final int value;

    PromotionResultEnum(int value) {
        this.value = value;
    }

    public int GetValue() {
        return value;
    }
}
