/*
 * Registered by FetchTask.waitForNetwork while the queue is offline; on completion it unregisters
 * itself from the queue and retries the request through the loader's performRequest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NetworkCallback implements Callback {
     private FetchTask outer;

    NetworkCallback(FetchTask outer, Request request, ResultHandler handler) {
        this.outer = outer;
        this.request = request;
        this.handler = handler;
    }

    private Request request;

    private ResultHandler handler;

    @Override public final void onComplete() {
        outer.loader.config.getQueue().removeListener(this);
        outer.loader.performRequest(this.request, this.handler);
    }
}
