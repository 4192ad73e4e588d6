/*
 * Keeps one lazily created instance; the game sets its public onPromoClosed field, and
 * PromotionManager reads that field each time a promotion page is closed.
 */
package com.veldanix.promotion;

/**
 * Process-wide holder of the callbacks that outlive a call, such as what runs when the
 * cross-promotion closes.
 */
public class CallbackHandler {

    private static CallbackHandler instance = null;

    public Runnable onPromoClosed = null;

    private CallbackHandler() {
    }

    public static CallbackHandler getInstance() {
        if (instance == null) {
            instance = new CallbackHandler();
        }
        return instance;
    }
}
