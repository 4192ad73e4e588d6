/*
 * Takes no arguments; WebPromotionActivity runs it at most once for each page that is closed.
 */
package com.veldanix.promotion.Unity3d;

/**
 * Implemented by the game: told that something happened, such as a promotion being closed.
 */
public interface SimpleCallback {
    void OnCallback();
}
