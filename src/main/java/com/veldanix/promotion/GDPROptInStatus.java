/*
 * Three consent states, each carrying a fixed int from GetValue: 0 for first launch, 1 for
 * accepted and 2 for refused.
 */
package com.veldanix.promotion;

/**
 * The consent state that GdprHelper.isVeldanixGdprOptin reports.
 */
public enum GDPROptInStatus {
    GDPR_FIRST_LAUNCH(0),
    GDPR_ACCEPTED(1),
    GDPR_REFUSED(2);

    private final int value;

    GDPROptInStatus(int value) {
        this.value = value;
    }

    public int GetValue() {
        return value;
    }
}
