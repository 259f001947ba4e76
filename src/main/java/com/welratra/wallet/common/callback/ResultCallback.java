/*
 * Generic single-method callback that receives one value of type T.
 */
package com.welratra.wallet.common.callback;

public interface ResultCallback<T> {
    void accept(T value);
}
