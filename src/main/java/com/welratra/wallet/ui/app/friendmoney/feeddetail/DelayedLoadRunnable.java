/*
 * Waits for QzgSettings to become available before the first order load, polling on the fragment's
 * main-thread handler every 500 ms.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.qzg.QzgSettings;

final class DelayedLoadRunnable implements Runnable {
    final QzgOrderDetailFragment fragment;

    DelayedLoadRunnable(QzgOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The count is checked before the settings. If settings are still missing at 0, 500 and
        // 1000 ms, the count reaches 3 and the run at 1500 ms shows the error dialog.
        if (fragment.retryCount == 3) {
            fragment.showErrorDialog("网络异常");
        } else if (QzgSettings.getInstance() == null) {
            fragment.handler.postDelayed(this, 500L);
            fragment.retryCount++;
        } else {
            fragment.loadOrder(true);
        }
    }
}
