/*
 * Handles the result of a withdrawal request. On success it reads the order id and hands it, with
 * the card id and amount that were sent, to payment confirmation, whose outcome goes to
 * WithdrawSuccessCallback. On failure it branches on the error code. A real-name requirement opens
 * the real-name screen, an ID card review failure offers the credit screen, and a missing ID card
 * offers ID card upload. Any other code shows a failure result dialog with the server message.
 * Exceptions and cancellations are ignored.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.rechargewithdrawal.WithdrawApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.common.ResultCode;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.welratra.wallet.ui.my.realname.RealNameActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class WithdrawResponseCallback implements ResponseCallback {

    final WithdrawalActivity activity;
    final WithdrawApi api;
    /**
     * The parameter is kept so that the confirmation step gets the same card id and amount as the
     * request.
     */
    final WithdrawApi.WithdrawParameter parameter;

    WithdrawResponseCallback(WithdrawalActivity withdrawal, WithdrawApi withdrawApi, WithdrawApi.WithdrawParameter withdrawParameter) {
        activity = withdrawal;
        api = withdrawApi;
        parameter = withdrawParameter;
    }

    @Override
    public final void onResponse(Object obj) {
        WithdrawalActivity withdrawal = activity;
        MaoAPIResponse receiptResponse = (MaoAPIResponse) obj;
        if (receiptResponse.isSuccess()) {
            // The success result is the server's order id, widened to a long, so a result of 1024
            // becomes 1024L.
            long orderId = api.getSuccessResult().longValue();
            // The new callback reaches the activity through this object, which is how the success
            // dialog can later close the screen.
            WithdrawSuccessCallback withdrawSuccessCallback = new WithdrawSuccessCallback(this);
            // The withdrawal is confirmed against PaySource.BALANCE, together with the order id
            // just received.
            PayConfirmLauncher.showForSource(activity, PaySource.BALANCE, parameter.bank_card_id, orderId, parameter.amount, withdrawSuccessCallback);
        } else {
            MaoAPIBeans.CommonError receiptFailureResult = api.getFailureResult();
            switch (receiptFailureResult.code) {
                case ResultCode.RECHARGE_OR_WITHDRAW_REALNAME_AUTH:
                    // The server's message becomes the prompt shown on the real-name screen.
                    RealNameActivity.launchWithPrompt(withdrawal.self, receiptFailureResult.message);
                    break;
                case ResultCode.WITHDRAW_IDCARD_REVIEW_FAILD:
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    messageDialogFragment.setTitle(withdrawal.getString(R.string.tips_do));
                    messageDialogFragment.setMessage(receiptFailureResult.message);
                    messageDialogFragment.setRightButtonText(withdrawal.getString(R.string.label_open_credit));
                    // The dialog's button actions come from this listener, and only its right
                    // button opens a screen.
                    messageDialogFragment.listener = new OpenMyCreditListener(withdrawal);
                    messageDialogFragment.show(withdrawal.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
                    break;
                case ResultCode.RECHARGE_OR_WITHDRAW_NO_IDCARD:
                    MessageDialogFragment messageDialogFragment2 = new MessageDialogFragment();
                    messageDialogFragment2.setTitle(withdrawal.getString(R.string.tips_do));
                    messageDialogFragment2.setMessage(receiptFailureResult.message);
                    messageDialogFragment2.setRightButtonText(withdrawal.getString(R.string.uploadIdCardTips));
                    // The right button text names the upload action, and this listener opens the
                    // upload screen when it is pressed.
                    messageDialogFragment2.listener = new OpenUploadIdCardListener(withdrawal);
                    messageDialogFragment2.show(withdrawal.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
                    break;
                default:
                    // Any error code not listed above lands here and shows the server message in a
                    // failure result dialog.
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.success = false;
                    resultDialogFragment.setMessage(receiptFailureResult.message);
                    resultDialogFragment.show(withdrawal.getSupportFragmentManager(), "TipsDialogFragment");
                    break;
            }
        }
    }

    @Override
    public final void onException(Exception e) {
    }

    @Override
    public final void onCancelled() {
    }
}
