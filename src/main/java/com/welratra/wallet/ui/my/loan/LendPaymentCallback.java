/*
 * Takes the payment id from the create-payment step and opens payment confirmation with the secret
 * code, offering balance, fund and bank card in that order for the loaded request's amount. Errors
 * end the screen with the loading-issue tip.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;

final class LendPaymentCallback
        implements ResultCallback {

    final LendRequestActivity activity;

    LendPaymentCallback(LendRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object paymentId) {
        // Confirmation results go to LendPaymentSuccessCallback, which refreshes data once payment
        // succeeds.
        LendPaymentSuccessCallback successCallback = new LendPaymentSuccessCallback(this);
        // The result must be a Long, or the cast throws ClassCastException; activity.request must
        // be non-null for the amount.
        PayConfirmLauncher.showWithSecretCode(activity, new PaySource[]{
                PaySource.BALANCE,
                PaySource.FUND, PaySource.BANKCARD,},
                (Long) paymentId, activity.request.getAmount(), successCallback);
    }

    @Override
    public void onError(int errCode, String errMessage) {
        FriendMoneyTips.showTipAndFinish(activity.self
                , activity.getString(R.string.receipt_loading_issue), false, false);
    }
}
