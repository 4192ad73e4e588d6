/*
 * Receives names such as PromotionManager's DownloadingVideo and ShowingVideo events, in the order
 * they occur.
 */
package com.veldanix.promotion.Unity3d;

/**
 * Implemented by the game: gets each step of a promotion by name.
 */
public interface EventResultCallback {
    void OnResult(String event);
}
