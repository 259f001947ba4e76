/*
 * Sends the registration verification-code check when the user taps submit on the phone
 * registration fragment. It reads the region code without its '+' sign, the phone and the code,
 * and wraps them in a RegisterCheckSecretCodeApi call on a new request stored in the fragment.
 * RegisterCheckCallback handles the reply and RegisterCheckStateListener drives the button and
 * loading dialog.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.RegisterCheckSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    RegisterSubmitClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance().hideKeyboard(view);
        RegisterPhoneFragment registerPhoneFragment = fragment;
        // Only the '+' is removed, so "+44" becomes "44". SendSecretCodeClickListener sends the
        // same text with the '+' unchanged.
        String countryCode = registerPhoneFragment.regionCodeView.getText().toString().replace("+", ""),
            phone = registerPhoneFragment.phoneEdit.getText(),
            secretCode = registerPhoneFragment.codeEdit.getText().toString();
        RegisterCheckSecretCodeApi.RegisterCheckSecretCodeParameter secretCodeParameter = new RegisterCheckSecretCodeApi.RegisterCheckSecretCodeParameter();
        secretCodeParameter.country_code = countryCode;
        secretCodeParameter.phone = phone;
        secretCodeParameter.secret_code = secretCode;
        RegisterCheckSecretCodeApi api = new RegisterCheckSecretCodeApi();
        api.setParameter(secretCodeParameter);
        // The new request replaces whatever fragment.request held, a field that
        // SendSecretCodeClickListener also writes.
        registerPhoneFragment.request = new MaoAPIRequest();
        registerPhoneFragment.request.addAPI(api);
        registerPhoneFragment.request.setResponseListener(
                new RegisterCheckCallback(registerPhoneFragment, api));
        LoadingRequest loadingRequest = new LoadingRequest(registerPhoneFragment.getActivity(), true);
        registerPhoneFragment.request.StateChanged.addListener(new RegisterCheckStateListener(registerPhoneFragment, loadingRequest));
        // send() is called last so that both listeners are attached before the request changes
        // state.
        registerPhoneFragment.request.send();
    }
}
