/*
 * Handles a combined card and identity check for CardAddNumberActivity. On success it copies the
 * real name and identity number into holderName and idCardNumber, if an identity result exists. It
 * then passes the card number and the bank code, name and channel to the info step. On failure it
 * shows the server's error message.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.CheckBankCardApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.realname.Identity;
import com.welratra.wallet.net.realname.IdentityApi;
import com.o.android.nnet.ResponseCallback;

final class CheckBankCardCallback implements ResponseCallback {

    final CardAddNumberActivity activity;

    final CheckBankCardApi checkApi;

    final IdentityApi identityApi;

    final String cardNumber;

    CheckBankCardCallback(CardAddNumberActivity activity, CheckBankCardApi checkApi,
            IdentityApi identityApi, String cardNumber) {
        this.activity = activity;
        this.checkApi = checkApi;
        this.identityApi = identityApi;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void onResponse(Object response) {
        // One success flag on the response gates reading both APIs' results. A null identity
        // leaves the activity's holder fields as they were.
        if (((MaoAPIResponse) response).isSuccess()) {
            CheckBankCardApi.SuccessResult result = checkApi.getSuccessResult();
            Identity identity = identityApi.getSuccessResult();
            if (identity != null) {
                activity.holderName = identity.real_name;
                activity.idCardNumber = identity.identity;
            }
            CardAddNumberActivity.startAddInfo(activity, cardNumber,
                    result.bank_code, result.bank_name, result.channel);
        } else {
            MaoAPIBeans.CommonError error =
                    checkApi.getFailureResult();
            CardAddNumberActivity.showErrorMessage(activity, error.message);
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
