/*
 * Callback that reports only success, with no result.
 */
package com.welratra.wallet.ui.friend.contacts;

public interface SimpleCallback {
    void onSuccess();
}
