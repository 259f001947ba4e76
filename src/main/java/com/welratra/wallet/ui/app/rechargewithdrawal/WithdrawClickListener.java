/*
 * Submits a withdrawal when the confirm button is clicked. It hides the keyboard and builds a
 * parameter from the typed amount and the selected card. It sends this in a request whose response
 * goes to WithdrawResponseCallback, while WithdrawButtonStateListener drives the button and the
 * loading indicator.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.rechargewithdrawal.WithdrawApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class WithdrawClickListener implements View.OnClickListener {
    final WithdrawalActivity activity;

    WithdrawClickListener(WithdrawalActivity withdrawal) {
        activity = withdrawal;
    }

    @Override
    public final void onClick(View view) {
        WithdrawalActivity activity = this.activity;
        FragmentHelper.getInstance().hideKeyboard(view);
        // The field text is parsed as a decimal, so "200" gives 200.0. Unlike the deposit, no
        // device identifiers are added.
        double amount = Double.valueOf(activity.amountInput.getText().toString());

        WithdrawApi.WithdrawParameter parameter = new WithdrawApi.WithdrawParameter();
        parameter.bank_card_id = activity.selectedCard.id;
        parameter.amount = amount;

        final WithdrawApi withdrawApi = new WithdrawApi();
        withdrawApi.setParameter(parameter);

        MaoAPIRequest withdrawRequest = new MaoAPIRequest();
        withdrawRequest.addAPI(withdrawApi);
        // The callback keeps the API object and the parameter so it can read the order id and
        // reuse the same card id and amount for payment confirmation.
        withdrawRequest.setResponseListener(new WithdrawResponseCallback(activity, withdrawApi, parameter));

        LoadingRequest loadingRequest = new LoadingRequest(activity.self, true);
        // The state listener is attached before send() so that it is registered when the request
        // starts changing state.
        withdrawRequest.StateChanged.addListener(new WithdrawButtonStateListener(activity, loadingRequest));
        withdrawRequest.send();
        activity.addPendingRequest(withdrawRequest);
    }
}
