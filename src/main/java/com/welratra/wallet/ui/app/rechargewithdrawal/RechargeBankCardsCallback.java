/*
 * Handles the bank card list response for the recharge screen. On success it stores the list on
 * the activity. A missing or empty list raises a non-cancellable dialog whose buttons go to
 * NoRechargeCardListener. Otherwise the first card becomes the selected card and the bank info is
 * refreshed. Failed responses, exceptions and cancellations are ignored.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.R;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class RechargeBankCardsCallback implements ResponseCallback {
    final RechargeActivity activity;
    final BankCardsApi api;

    RechargeBankCardsCallback(RechargeActivity rechargeActivity, BankCardsApi bankCardsApi) {
        activity = rechargeActivity;
        api = bankCardsApi;
    }

    @Override
    public final void onResponse(Object bankResult) {
        RechargeActivity activity = this.activity;
        MaoAPIResponse response = (MaoAPIResponse) bankResult;
        if (response.isSuccess()) {
            // The list is read from the API object, not from the response, which only reports
            // success.
            activity.cards = api.getSuccessResult();
            // Null and an empty list are treated the same, and in that case selectedCard is left
            // unset.
            if (activity.cards == null || activity.cards.size() <= 0) {
                MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(new NoRechargeCardListener(this));
                messageDialogFragment.setCancelable(false);
                messageDialogFragment.setTitle(activity.getString(R.string.attenTion));
                messageDialogFragment.setMessage(activity.getString(R.string.addCardTips));
                messageDialogFragment.show(activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
            } else {
                // The first card is the default choice, so with cards [A, B] card A is selected
                // and shown.
                activity.selectedCard = activity.cards.get(0);
                activity.refreshBankInfo();
            }
        }
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onCancelled() {
    }
}
