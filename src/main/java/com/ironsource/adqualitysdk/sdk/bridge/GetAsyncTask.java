/*
 * Reads the value for the key on whichever thread runs this task, which is the worker thread when
 * getAsync posted it, then passes the value to DeliverValueTask through executeOnMain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class GetAsyncTask extends Task {
    final AsyncStorage.ValueListener listener;
    private AsyncStorage storage;
    private String key;

    public GetAsyncTask(AsyncStorage storage, String key, AsyncStorage.ValueListener valueListener) {
        this.storage = storage;
        this.key = key;
        this.listener = valueListener;
    }

    @Override
    public void perform() {
        String value = storage.getString(key);
        TaskRunner.executeOnMain(new DeliverValueTask(this, value));
    }
}
