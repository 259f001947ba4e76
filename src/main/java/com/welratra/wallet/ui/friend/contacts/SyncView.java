/*
 * Display callbacks for a sync: loading, count, error and completion.
 */
package com.welratra.wallet.ui.friend.contacts;

public interface SyncView {
    void showLoading();

    void showCount(int count);

    void showError(String message);

    void hideLoading();

    void onComplete();
}
