/*
 * Runs when the user taps the send-code button on the registration fragment. It builds a
 * SendSecretCodeApi call from the region code and phone and sends it on a new request stored in
 * the fragment. RegisterSendCodeCallback handles the reply and RegisterSendStateListener handles
 * the view and loading dialog. Finally it starts an SMS reader whose PhoneFieldUpdater writes any
 * received code into the code field.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.device.SmsCodeReader;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

final class SendSecretCodeClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    SendSecretCodeClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterPhoneFragment registerPhoneFragment = fragment;
        // The region code is sent with any '+' still in it, whereas RegisterSubmitClickListener
        // strips the '+'.
        String countryCode = registerPhoneFragment.regionCodeView.getText().toString();
        String phone = registerPhoneFragment.phoneEdit.getText();
        SendSecretCodeApi.SendSecretCodeParameter secretCodeParameter = new SendSecretCodeApi.SendSecretCodeParameter();
        // type and message_type are the same fixed values on every send from this screen.
        secretCodeParameter.type = 72;
        secretCodeParameter.message_type = 0;
        secretCodeParameter.country_code = countryCode;
        secretCodeParameter.phone = phone;
        SendSecretCodeApi sendSecretCodeApi = new SendSecretCodeApi();
        sendSecretCodeApi.setParameter(secretCodeParameter);
        // This overwrites fragment.request, the same field the submit listener later replaces with
        // its own request.
        registerPhoneFragment.request = new MaoAPIRequest();
        registerPhoneFragment.request.addAPI(sendSecretCodeApi);
        registerPhoneFragment.request.setResponseListener(
                new RegisterSendCodeCallback(registerPhoneFragment, sendSecretCodeApi));
        LoadingRequest progressDialog = new LoadingRequest(registerPhoneFragment.getActivity(), true);
        registerPhoneFragment.request.StateChanged.addListener(new RegisterSendStateListener(registerPhoneFragment, progressDialog));
        registerPhoneFragment.request.send();
        // A new SmsCodeReader is built and started on every tap, after send() has been called. Its
        // listener reaches the code field through this click listener.
        new SmsCodeReader(this.fragment.getActivity())
                .setListener(new PhoneFieldUpdater(this)).start();
    }
}
