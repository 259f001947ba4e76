/*
 * Generic load lifecycle: start, partial and final results, failure, completion.
 */
package com.welratra.wallet.common;

public interface LoadCallback<T> {
    void onComplete();

    void onFailure(String s);

    void onPartial(T t);

    void onStart();

    void onSuccess(T t);
}
