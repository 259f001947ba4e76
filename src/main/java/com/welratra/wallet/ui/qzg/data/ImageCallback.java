package com.welratra.wallet.ui.qzg.data;

/**
 * Receives a finished result, a cached result, or an error message.
 */
public interface ImageCallback<T> {
    void onSuccess(T t);

    void onError(String message);

    void onCache(T t);
}
