/*
 * Turns the response of a bank-card list request into a call on the BankCardCallback that was
 * given to loadBankCards.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class BankCardsCallback implements ResponseCallback {
    final BankCardManager loader;
    final BankCardCallback listener;
    final BankCardsApi api;

    BankCardsCallback(BankCardManager loader, BankCardCallback listener, BankCardsApi api) {
        this.loader = loader;
        this.listener = listener;
        this.api = api;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse) response;
        // On success the list is read from the API object, not from the response. A failed
        // response and a thrown exception both end in onFailure.
        if (apiResponse.isSuccess()) {
            listener.onSuccess((ArrayList) api.getSuccessResult());
        } else {
            api.getFailureResult();
            listener.onFailure();
        }
    }

    /**
     * A cancelled request calls neither listener method.
     */
    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        listener.onFailure();
    }
}
