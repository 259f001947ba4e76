/*
 * Routes the outcome of a list load task to the page's static handlers; both failure and
 * cancellation take the failed path.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.task.TaskResultListener;

final class ListLoadCallback
        implements TaskResultListener {

    final RefreshListPage owner;

    ListLoadCallback(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        RefreshListPage.onLoadFinished(owner);
    }

    @Override
    public void onFailed(Exception exception) {
        RefreshListPage.onLoadFailed(owner);
    }

    @Override
    public void onCancelled() {
        // Cancellation is handled like failure, so the page reacts the same either way.
        RefreshListPage.onLoadFailed(owner);
    }

}
