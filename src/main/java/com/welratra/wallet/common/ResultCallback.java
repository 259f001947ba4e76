/*
 * Callback for an asynchronous result: onSuccess receives the data, and onError receives an error
 * code and message.
 */
package com.welratra.wallet.common;

public interface ResultCallback<T> {

    void onSuccess(T data);

    void onError(int errorCode, String message);
}
