/*
 * Send-code handler for BindPhoneFragment. It builds a SendSecretCodeApi call from the displayed
 * region code and phone number, and sends it as the fragment's current request with a loading
 * dialog tied to the request's state. It then starts an SMS reader that fills the code field.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.SmsCodeReader;
import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

final class SendCodeListener implements View.OnClickListener {
    final BindPhoneFragment fragment;

    SendCodeListener(final BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final BindPhoneFragment fragment = this.fragment;
        // After a pick, this is the "+code" form written by RegionPickedListener.
        final String country_code = fragment.regionCodeView.getText().toString();
        final String phone = fragment.phoneEdit.getText();
        SendSecretCodeApi.SendSecretCodeParameter parameter = new SendSecretCodeApi.SendSecretCodeParameter();
        parameter.type = 72;
        parameter.message_type = 0;
        parameter.country_code = country_code;
        parameter.phone = phone;

        SendSecretCodeApi api = new SendSecretCodeApi();
        api.setParameter(parameter);

        // The new request replaces fragment.request and is registered through addSyncTask before
        // the API and listeners are attached. send() is called only after all of them are in
        // place.
        fragment.request = new MaoAPIRequest();
        fragment.addSyncTask(fragment.request);
        fragment.request.addAPI(api);
        fragment.request.setResponseListener(new SendSecretCodeCallback(fragment, api));

        final LoadingRequest loadingDialog = new LoadingRequest(fragment.getActivity(), true);
        fragment.request.StateChanged.addListener(new CreateAccountStateListener(fragment, loadingDialog));

        fragment.request.send();

        // The SMS reader starts straight after send(), without waiting for the request's outcome.
        new SmsCodeReader(fragment.getActivity())
                .setListener(new SmsFillListener(this))
                .start();
    }
}
