/*
 * Runs the ignore call after the user confirms, keeping the API object on the activity and
 * completing through IgnoreRequestCallback.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.hyq.HyqIgnoreBorrowRequestApi;
import com.welratra.wallet.widget.ConfirmAction;

final class IgnoreRequestAction
        implements ConfirmAction {

    final LendRequestActivity activity;

    IgnoreRequestAction(LendRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Needs activity.request to be loaded, since its id names the request to ignore.
        activity.ignoreApi = new HyqIgnoreBorrowRequestApi(
                activity.self, activity.request.getId());
        activity.ignoreApi.execute(new IgnoreRequestCallback(this));
    }

}
