/*
 * Runs when the user taps submit on the phone-binding fragment. It reads the region code, phone
 * and verification code from the fragment's views and wraps them in a create-account API call. The
 * call goes out on a new request that is stored in the fragment's request field and registered
 * with addSyncTask. CreateAccountCallback handles the reply, while SendAccountStateListener drives
 * the submit button and loading dialog as the request changes state.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.CreateAccountApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class CreateAccountClickListener implements View.OnClickListener {
    final BindPhoneFragment createFragment;

    CreateAccountClickListener(BindPhoneFragment createFragment) {
        this.createFragment = createFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance().hideKeyboard(view);
        BindPhoneFragment bindPhoneFragment = createFragment;
        String regionStr = bindPhoneFragment.regionCodeView.getText().toString(),
            phone = bindPhoneFragment.phoneEdit.getText().toString(),
            secretCode = bindPhoneFragment.codeEdit.getText().toString();
        CreateAccountApi.CreateAccountParameter parameter = new CreateAccountApi.CreateAccountParameter();
        // The region code text is sent as shown, with any '+' kept, whereas
        // RegisterSubmitClickListener strips the '+' for its own request.
        parameter.country_code = regionStr;
        parameter.phone = phone;
        parameter.secret_code = secretCode;
        CreateAccountApi api = new CreateAccountApi();
        api.setParameter(parameter);
        // Assigning a new request replaces the fragment's reference to any earlier one, and the
        // listeners below are attached only to this new request.
        bindPhoneFragment.request = new MaoAPIRequest();
        bindPhoneFragment.addSyncTask(bindPhoneFragment.request);
        bindPhoneFragment.request.addAPI(api);
        bindPhoneFragment.request.setResponseListener(new CreateAccountCallback(bindPhoneFragment, api));
        // The loading dialog is only created here; the state listener shows and dismisses it as
        // the request moves through its states.
        LoadingRequest loadingRequest = new LoadingRequest(bindPhoneFragment.getActivity(), true);
        bindPhoneFragment.request.StateChanged.addListener(new SendAccountStateListener(bindPhoneFragment, loadingRequest));
        // send() comes last so that the response and state listeners are already attached before
        // the request changes state.
        bindPhoneFragment.request.send();
    }
}
