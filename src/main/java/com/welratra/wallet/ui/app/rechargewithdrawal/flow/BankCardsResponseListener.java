/*
 * Handles the bank-card list response for AmountInputFragment by storing a card on the fragment
 * and then recomputing the next button state. Failed responses, exceptions and cancellation change
 * nothing, so bankCard stays null and next stays disabled.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.List;

final class BankCardsResponseListener implements ResponseCallback {
    private final AmountInputFragment fragment;
    private final BankCardsApi api;

    BankCardsResponseListener(AmountInputFragment fragment, BankCardsApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            List<BankCard> result = api.getSuccessResult();
            if (result != null && result.size() > 0) {
                // When several cards come back, only the first one is used.
                fragment.bankCard = result.get(0);
            } else {
                // An empty or null list still produces a non-null placeholder card, and that is
                // enough for updateNextState to allow next.
                fragment.bankCard = new BankCard();
            }
            fragment.updateNextState();
        }
    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    public void onCancelled() {

    }
}
