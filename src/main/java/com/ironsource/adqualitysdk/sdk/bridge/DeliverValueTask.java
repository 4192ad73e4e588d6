/*
 * Calls the owning GetAsyncTask's listener with the value read in the background, passing it on
 * unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeliverValueTask extends Task {
    private GetAsyncTask owner;
    private String value;

    DeliverValueTask(GetAsyncTask owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void perform() {
        owner.listener.onResult(value);
    }
}
