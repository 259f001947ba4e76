/*
 * Starts a recharge for the phone field's number and the selected amount when the recharge button
 * is tapped. RechargeResponseListener gets the result and opens payment. RechargeStateListener
 * gets the state changes and keeps the button disabled while sending.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.phonerecharge.RechargePhoneApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class RechargeClickListener implements View.OnClickListener {

    final PhoneRechargeFragment fragment;

    RechargeClickListener(PhoneRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard is hidden on every tap, including the early return below.
        FragmentHelper.getInstance().hideKeyboard(v);

        String phone = this.fragment.phoneInput.getText().toString();
        RechargePhoneApi.RechargePhoneParameter param = new RechargePhoneApi.RechargePhoneParameter();
        param.phone = phone;
        // Asks for an amount if none was selected. The price charged is the discounted amount, not the
        // face amount.
        if (fragment.selectedAmount == null) {
            Toast.makeText(v.getContext(), R.string.amount_empty_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        // A choice with face amount 50 and discounted_amount 49.5 sends 49.5.
        // RechargeResponseListener later passes that same value to payment confirmation.
        param.amount = fragment.selectedAmount.discounted_amount;

        RechargePhoneApi api = new RechargePhoneApi();
        api.setParameter(param);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new RechargeResponseListener(this.fragment, api));
        final LoadingRequest loadingRequest = new LoadingRequest(this.fragment.getActivity(), true);
        request.StateChanged.add(new RechargeStateListener(this.fragment, loadingRequest));
        request.send();
        // addSyncTask hands the request to BaseFragment.
        this.fragment.addSyncTask(request);
    }
}
