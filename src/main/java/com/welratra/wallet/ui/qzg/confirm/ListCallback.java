/*
 * Drives an info-loading fragment's loading, failure and content states from the lifecycle
 * callbacks of a load. onStart chooses between the refresh animation and the full loading view.
 * Partial data, failure and completion each end the refresh and hide loading; a failure also shows
 * a tip and a failed view in the content container.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;

import java.util.ArrayList;

final class ListCallback implements LoadCallback {
    final OrderInfoBaseFragment host;

    ListCallback(OrderInfoBaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Object o) {
    }

    @Override
    public final void onPartial(Object data) {
        ArrayList list = (ArrayList)data;
        host.refreshIfVisible();
        host.hideLoading();
        host.removeFailedView();
        // The list reaches the host only while a QzgSettings instance exists.
        if (QzgSettings.getInstance() != null) {
            host.onInfoLoaded(list);
        }
    }

    @Override
    public final void onStart() {
        if (host.refreshing) {
            if (host.getHostActivity() != null) {
                host.loadingView.start();
            }
        } else {
            host.showLoading();
        }
    }

    @Override
    public final void onFailure(String msg) {
        host.refreshIfVisible();
        host.hideLoading();
        host.showTips(msg);
        OrderInfoBaseFragment.showFailedView(host, msg, host.contentContainer);
    }

    @Override
    public final void onComplete() {
        host.refreshIfVisible();
        host.hideLoading();
    }
}
