/*
 * Stand-in for Google's API client (com.google.android.gms.common.api), not the service: the
 * result is known at once and reaches the callback as soon as it is set.
 */
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
