/*
 * Submits the remittance from the card-number screen. It hides the keyboard and sends
 * RechargeRemittanceApi with the typed card number and the deposit amount.
 * RemittanceResponseListener handles the result, and RemittanceStateListener handles the button
 * and loading state.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.rechargewithdrawal.RechargeRemittanceApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class RemittanceClickListener implements View.OnClickListener {
    private final CardNumberFragment fragment;

    RemittanceClickListener(CardNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        final RechargeRemittanceApi.RechargeRemittanceParameter param = new RechargeRemittanceApi.RechargeRemittanceParameter();
        // Taken as typed, with no check beyond the text watcher's rule that the field is
        // non-empty.
        param.card_number = fragment.cardNumberEdit.getText();
        // The amount comes from the fragment arguments, not from an input field, and is 0.0 if the
        // key is missing.
        param.amount = fragment.getArguments().getDouble("app.rechargewithdrawal.DEPOSIT_MONEY");

        final RechargeRemittanceApi api = new RechargeRemittanceApi();
        api.setParameter(param);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new RemittanceResponseListener(fragment, api));
        LoadingRequest loading = new LoadingRequest(fragment.getContext(), true);
        // Attached before send, so the listener sees SENDING and disables next, which blocks a
        // second submit while the request is pending.
        request.StateChanged.addListener(new RemittanceStateListener(fragment, loading));
        request.send();
        fragment.addSyncTask(request);
    }
}
