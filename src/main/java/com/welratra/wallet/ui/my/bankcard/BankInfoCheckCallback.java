/*
 * Handles the response of a bank-card check for CardAddNumberActivity. On success it passes the
 * entered card number, plus the bank code, name and channel from the check API's result, to the
 * info step; otherwise it shows an error.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.CheckBankCardApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class BankInfoCheckCallback implements ResponseCallback {

    final CardAddNumberActivity activity;

    final CheckBankCardApi checkApi;

    final String cardNumber;

    BankInfoCheckCallback(CardAddNumberActivity activity, CheckBankCardApi checkApi, String cardNumber) {
        this.activity = activity;
        this.checkApi = checkApi;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast to MaoAPIResponse only for its success flag; the bank details are
        // read from checkApi itself.
        if (((MaoAPIResponse) response).isSuccess()) {
            CheckBankCardApi.SuccessResult result = checkApi.getSuccessResult();
            CardAddNumberActivity.startAddInfo(activity, cardNumber,
                    result.bank_code, result.bank_name, result.channel);
        } else {
            // A failed check shows a fixed message here, not the server's failure text.
            CardAddNumberActivity.showErrorMessage(activity, "银行卡与银行信息不符");
        }
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        // Exceptions are logged, then reported with a null message.
        CardAddNumberActivity.showErrorMessage(activity, null);
    }

    @Override
    public final void onCancelled() {
    }
}
