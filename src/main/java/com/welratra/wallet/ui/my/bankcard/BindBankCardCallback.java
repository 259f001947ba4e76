/*
 * Handles the reply to a bind-card request from CardAddInfoActivity, and dismisses the progress
 * indicator on every outcome. On success, the activity's channel and the deposit result choose the
 * next step: finish at once, pass the form data to LianLianHelper, or show a payment dialog for
 * the returned url. A failure, or any exception thrown while handling a success, ends in an error
 * message on the activity.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.common.lianlian.LianLianHelper;
import com.welratra.wallet.net.app.rechargewithdrawal.DepositApi;
import com.welratra.wallet.net.bankcard.BindBankCardApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.PaymentResultDialog;
import com.o.android.nnet.ResponseCallback;

final class BindBankCardCallback implements ResponseCallback {
    final CardAddInfoActivity activity;
    final BindBankCardApi api;

    BindBankCardCallback(CardAddInfoActivity cardAddInfoActivity, BindBankCardApi bindBankCardApi) {
        this.activity = cardAddInfoActivity;
        this.api = bindBankCardApi;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse maoAPIResponse = (MaoAPIResponse) obj;
        this.activity.progressController.dismiss();
        if (maoAPIResponse.isSuccess()) {
            try {
                DepositApi.DepositResult depositResult = this.api.getSuccessResult();
                // Activity channels 0 and 4 need no payment step; for example, channel 4 goes
                // straight to onBindSuccess whatever the deposit result holds.
                if (this.activity.channel == 0 || this.activity.channel == 4) {
                    CardAddInfoActivity.onBindSuccess(this.activity);
                } else if (depositResult.channel == 1) {
                    new LianLianHelper(this.activity.self).setCallBack(new LianLianPayCallback(this)).doPay(depositResult.form_data);
                } else if (depositResult.channel == 2) {
                    PaymentResultDialog paymentResultDialog = new PaymentResultDialog();
                    paymentResultDialog.setPaymentData(depositResult.url, depositResult.form_data, new RechargeResultCallback(this));
                    paymentResultDialog.show(this.activity.self.getSupportFragmentManager(), "RechargeResultDlgFragment");
                } else {
                    // An unknown result channel throws, and the catch below turns that into the
                    // fixed bind error message.
                    throw new IllegalStateException();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                CardAddInfoActivity.showError(this.activity, "\u7ed1\u5361\u51fa\u73b0\u5f02\u5e38,\u8bf7\u91cd\u8bd5");
            }
        } else {
            // A failed response shows the message from the API's failure result.
            CardAddInfoActivity.showError(this.activity, this.api.getFailureResult().message);
        }
    }

    @Override
    public final void onException(Exception exception) {
        exception.printStackTrace();
        this.activity.progressController.dismiss();
        CardAddInfoActivity.showError(this.activity, "\u7ed1\u5361\u51fa\u73b0\u5f02\u5e38,\u8bf7\u91cd\u8bd5");
    }

    @Override
    public final void onCancelled() {
        this.activity.progressController.dismiss();
    }
}
