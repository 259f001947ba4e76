/*
 * Handles the outcome of the cancel-borrow request, reaching the activity through the
 * CancelBorrowAction that created it. On success it sets RESULT_OK on the activity, sets
 * FriendMoneyState's refreshNeeded flag, shows the success tip through
 * FriendMoneyTips.showTipAndFinish and then calls BorrowRequestActivity.refreshBorrowPools. An
 * error shows only the fixed failure string, whatever its code or message, with both tip flags
 * false.
 */
package com.welratra.wallet.ui.my.loan;

import android.app.Activity;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;

final class CancelBorrowCallback implements ResultCallback {
    final CancelBorrowAction cancelAction;

    CancelBorrowCallback(CancelBorrowAction cancelAction) {
        this.cancelAction = cancelAction;
    }

    @Override
    public void onSuccess(Object result) {
        // 返回成功
        cancelAction.activity.setResult(Activity.RESULT_OK);
        cancelAction.activity.getApplicationContext(); // 是否需要？
        FriendMoneyState.getInstance().refreshNeeded = true;
        FriendMoneyTips.showTipAndFinish(cancelAction.activity.self, cancelAction.activity.getString(R.string.cancel_borrow_success), true, true);
        BorrowRequestActivity.refreshBorrowPools();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // 返回失败：提示错误信息
        FriendMoneyTips.showTipAndFinish(cancelAction.activity.self, cancelAction.activity.getString(R.string.cancel_borrow_failed), false, false);
    }
}
