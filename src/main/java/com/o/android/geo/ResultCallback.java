package com.o.android.geo;

/**
 * Callback when geo search successfully or failed
 */
public interface ResultCallback<T> {
    // success callback
    void onSuccess(T data);

    // failed callback
    void onError(int code, String message);
}
