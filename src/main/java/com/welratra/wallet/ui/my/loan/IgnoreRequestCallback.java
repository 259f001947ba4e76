/*
 * Finishes the ignore flow: on success it marks the activity result OK, refreshes the lend pools
 * and shows a success tip before finishing; on error it shows the loading-issue tip.
 */
package com.welratra.wallet.ui.my.loan;

import android.app.Activity;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;

final class IgnoreRequestCallback
        implements ResultCallback {

    final IgnoreRequestAction owner;

    IgnoreRequestCallback(IgnoreRequestAction owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // Set before the tip finishes the activity, so the caller receives RESULT_OK.
        owner.activity.setResult(Activity.RESULT_OK);
        LendRequestActivity.refreshLendPools();
        FriendMoneyTips.showTipAndFinish(owner.activity.self
                , owner.activity.getString(R.string.tip_ignore_success), true, true);
    }

    @Override
    public void onError(int errCode, String errMesage) {
        // Both the error code and message are ignored; the same generic tip is shown.
        FriendMoneyTips.showTipAndFinish(owner.activity.self
                , owner.activity.getString(R.string.receipt_loading_issue), false, false);
    }

}
