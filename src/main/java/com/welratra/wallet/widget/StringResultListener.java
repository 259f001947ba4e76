/*
 * Single-method callback that receives a string result.
 */
package com.welratra.wallet.widget;

public interface StringResultListener {
    void onResult(String result);
}
