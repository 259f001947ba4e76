/*
 * Reacts to the outcome of the withdrawal payment confirmation. On success it logs an analytics
 * event and shows a success dialog, and dismissing that dialog closes the withdrawal screen
 * through ConfirmFinishListener. On failure it shows either a message dialog with web links for
 * one specific error code or a failure result dialog. It then reports back whether the failure was
 * handled. Both tips overrides return false.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.umeng.analytics.MobclickAgent;

final class WithdrawSuccessCallback extends PayConfirmListener {
    final WithdrawResponseCallback callback;

    WithdrawSuccessCallback(WithdrawResponseCallback withdrawResponseCallback) {
        callback = withdrawResponseCallback;
    }

    @Override
    public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess successResult) {
        // The withdrawal is recorded in analytics under the event id money_withdraw before any
        // dialog appears.
        MobclickAgent.onEvent(callback.activity.self, "money_withdraw");
        ResultDialogFragment resultDialog = new ResultDialogFragment();
        resultDialog.success = true;
        resultDialog.setMessage(callback.activity.getString(R.string.passwordSuccessTipsWithdraw));
        // The screen closes only after the user dismisses this dialog, not as soon as the payment
        // succeeds.
        resultDialog.dismissCallback = new ConfirmFinishListener(this);
        resultDialog.show(callback.activity.getSupportFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public final boolean onPayFailed(MaoAPIBeans.CommonError commonError) {
        // The method returns true only for the large-withdrawal code, whose dialog allows web
        // links and has no left button. Every other code returns false after showing its own
        // failure result dialog.
        boolean handled = true;
        if (commonError.code == ResultCode.WITHDRAW_LARGE_NOT_VIDEO) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.enableWebLinks();
            messageDialogFragment.setTitle(callback.activity.getString(R.string.tips_do));
            messageDialogFragment.setMessage(commonError.message);
            messageDialogFragment.hideLeftButton = true;
            messageDialogFragment.show(callback.activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
        } else {
            ResultDialogFragment resultDialog = new ResultDialogFragment();
            resultDialog.success = false;
            resultDialog.setMessage(commonError.message);
            resultDialog.show(callback.activity.getSupportFragmentManager(), "TipsDialogFragment");
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean showFailureTips() {
        return false;
    }

    @Override
    public final boolean showSuccessTips() {
        return false;
    }
}
