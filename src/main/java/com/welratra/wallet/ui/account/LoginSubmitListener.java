/*
 * Turns a login tap into a network call: it hides the keyboard, reads the country code, phone and
 * password, wraps them in a LoginApi inside a new MaoAPIRequest and sends it.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.LoginApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class LoginSubmitListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FragmentHelper.getInstance().hideKeyboard(view);

        LoginActivity act = activity;
        String area = act.countryCodeText.getText().toString();
        String phone = act.phoneInput.getText();
        String password = act.passwordInput.getText();

        LoginApi.LoginParameter parameter = new LoginApi.LoginParameter();
        parameter.country_code = area;
        parameter.phone = phone;
        parameter.password = password;

        LoginApi api = new LoginApi();
        api.setParameter(parameter);

        // Stored on the activity, replacing any earlier request, so onDestroy can cancel it.
        act.request = new MaoAPIRequest();
        act.request.addAPI(api);
        act.request.setResponseListener(new LoginResponseListener(act, api, password));
        LoadingRequest progressTracker = new LoadingRequest(act.self, true);
        // Both listeners are attached before send(), so the SENDING state already reaches
        // LoginRequestStateListener and disables the button.
        act.request.StateChanged.addListener(new LoginRequestStateListener(act, progressTracker));
        act.request.send();
    }
}
