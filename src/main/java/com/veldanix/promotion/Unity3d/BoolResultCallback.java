/*
 * A single-method interface, so callers may pass a lambda or a method reference such as
 * results::add.
 */
package com.veldanix.promotion.Unity3d;

/**
 * Implemented by the game: gets a yes or no answer, such as the consent pop-up's choice.
 */
public interface BoolResultCallback {
    void OnResult(boolean result);
}
