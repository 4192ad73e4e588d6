/*
 * Receives the int from PromotionResultEnum.GetValue, not the enum itself, so both sides must
 * agree on the numbers.
 */
package com.veldanix.promotion.Unity3d;

/**
 * Implemented by the game: gets a PromotionResultEnum value.
 */
public interface IntResultCallback {
    void OnResult(int result);
}
