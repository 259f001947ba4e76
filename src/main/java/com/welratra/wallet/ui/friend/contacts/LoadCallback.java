/*
 * Success or failure callback for a load, with no result or reason.
 */
package com.welratra.wallet.ui.friend.contacts;

public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
