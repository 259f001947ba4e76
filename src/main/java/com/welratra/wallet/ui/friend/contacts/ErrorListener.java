/*
 * Listener that receives a single error message string.
 */
package com.welratra.wallet.ui.friend.contacts;

public interface ErrorListener {
    void onError(String msg);
}
