/*
 * Submits a deposit when the recharge confirm button is clicked. It builds a parameter from the
 * typed amount, the selected card and the device identifiers, then sends it in a request whose
 * responses are ignored. A state listener on that request drives the confirm button and the
 * loading indicator, and the sent request is handed to the activity's pending list.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.view.View;

import com.welratra.wallet.common.lianlian.LianLianHelper;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.rechargewithdrawal.DepositApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class DepositClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    DepositClickListener(RechargeActivity rechargeActivity) {
        activity = rechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        RechargeActivity activity = this.activity;
        FragmentHelper.getInstance().hideKeyboard(view);
        // The field text is parsed as a decimal, so "12.5" gives 12.5. This step needs numeric
        // text in the field and a selectedCard already set by the card list callback.
        final double anInt = Double.valueOf(activity.amountInput.getText().toString());

        DepositApi.DepositParameter parameter = new DepositApi.DepositParameter();
        parameter.bank_card_id = activity.selectedCard.id;
        parameter.amount = anInt;
        // The device IMEI and MAC come from LianLianHelper and go out with each deposit.
        parameter.imei = LianLianHelper.getImei(activity.self);
        parameter.mac = LianLianHelper.getMac(activity.self);

        DepositApi depositApi = new DepositApi();
        depositApi.setParameter(parameter);

        MaoAPIRequest depositRequest = new MaoAPIRequest();
        depositRequest.addAPI(depositApi);
        depositRequest.setResponseListener(new DepositIgnoredCallback(activity));

        LoadingRequest loadingRequest = new LoadingRequest(activity.self, true);
        // The state listener is attached before send() so that it is registered when the request
        // starts changing state.
        depositRequest.StateChanged.addListener(new DepositButtonStateListener(activity, loadingRequest));
        depositRequest.send();
        this.activity.addPendingRequest(depositRequest);
    }
}
