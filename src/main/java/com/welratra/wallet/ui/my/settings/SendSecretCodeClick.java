/*
 * Requests a verification code for the current account's phone from PennyVerifyActivity, then
 * starts an SMS reader that fills the code into the input field. It fills a SendSecretCodeApi
 * parameter and wraps the API in a MaoAPIRequest with a response listener and a loading-state
 * listener. It then sends the request and registers it with the activity as pending.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;
import android.widget.EditText;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.SmsCodeReader;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

final class SendSecretCodeClick implements View.OnClickListener {

    final int type;
    final EditText input;
    final PennyVerifyActivity activity;

    SendSecretCodeClick(final PennyVerifyActivity activity, final EditText input) {
        // The type is fixed to 27 for every instance; the constructor takes no type argument.
        this.type = 27;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(final View v) {
        final SendSecretCodeApi.SendSecretCodeParameter parameter = new SendSecretCodeApi.SendSecretCodeParameter();
        // Any exception while building or sending is only printed. For example, a null current
        // account fails at getCountryCode. The SMS reader below still starts.
        try {
            parameter.type = type;
            parameter.message_type = 0;
            Account account = AccountSet.getInstance().getCurrentAccount();
            parameter.country_code = account.getCountryCode();
            parameter.phone = account.getPhone();

            final SendSecretCodeApi api = new SendSecretCodeApi();
            api.setParameter(parameter);
            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);
            request.setResponseListener(new PennyVerifySendCallback(activity, api));
            LoadingRequest loadingRequest = new LoadingRequest(activity.self, true);
            request.StateChanged.addListener(new PennyVerifyStateListener(activity, loadingRequest));
            request.send();
            // The request is handed to the activity after sending so that the activity can track
            // it as pending.
            activity.addPendingRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new reader is started on each click, whether or not the request above succeeded.
        new SmsCodeReader(activity.self).setListener(new SecretCodeFillCallback(this)).start();
    }
}
