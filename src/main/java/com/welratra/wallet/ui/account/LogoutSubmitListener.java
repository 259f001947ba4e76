/*
 * Signs the stored phone account in again. It hides the keyboard and sends a LoginApi request
 * built from the account's country code and phone plus the typed password, with a response handler
 * and a state listener that both receive the activity.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.LoginApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class LogoutSubmitListener implements View.OnClickListener {
    final LogoutActivity activity;

    LogoutSubmitListener(LogoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FragmentHelper.getInstance().hideKeyboard(view);

        LogoutActivity act = activity;
        String password = act.passwordInput.getText();

        LoginApi.LoginParameter parameter = new LoginApi.LoginParameter();
        // Only the password comes from the screen; this listener is attached only for login type
        // 0, where the account holds a phone.
        parameter.country_code = act.account.getCountryCode();
        parameter.phone = act.account.getPhone();
        parameter.password = password;

        LoginApi api = new LoginApi();
        api.setParameter(parameter);

        // Kept on the activity so onDestroy can cancel it.
        act.request = new MaoAPIRequest();
        act.request.addAPI(api);
        act.request.setResponseListener(new LoginResponseHandler(act, api, password));
        LoadingRequest progressTracker = new LoadingRequest(act.self, true);
        act.request.StateChanged.addListener(new LoadingStateListener(act, progressTracker));
        act.request.send();
    }
}
