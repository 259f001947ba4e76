/*
 * Sends the area code, phone and password to the bind API. It hides the keyboard, builds the
 * parameter object from the fragment's views, wraps the API in a request stored on the fragment,
 * attaches the result and loading-state listeners, and sends it.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.BindAccountApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class BindSubmitClickListener implements View.OnClickListener {
    final BindAccountFragment fragment;

    BindSubmitClickListener(BindAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        FragmentHelper h = FragmentHelper.getInstance();
        h.hideKeyboard(v);

        String code = fragment.areaCodeView.getText().toString();
        String phoneNumber = fragment.phoneInput.getText();
        String pwd = fragment.passwordInput.getText();

        BindAccountApi.BindAccountParameter params = new BindAccountApi.BindAccountParameter();
        params.country_code = code;
        params.phone = phoneNumber;
        params.password = pwd;

        BindAccountApi bindApi = new BindAccountApi();
        bindApi.setParameter(params);

        // Stored on the fragment so that onDestroyView can cancel it; a later tap overwrites this
        // reference.
        fragment.request = new MaoAPIRequest();
        fragment.request.addAPI(bindApi);
        // The raw password goes to the result callback as well as into the request parameters.
        fragment.request.setResponseListener(new BindResultCallback(fragment, bindApi, pwd));

        LoadingRequest loadingRequest = new LoadingRequest(fragment.getActivity(),
                true);
        SendStateListener sl = new SendStateListener(fragment, loadingRequest);
        // Registered before send() so the loading listener is in place before the request changes
        // state.
        fragment.request.StateChanged.addListener(sl);

        fragment.request.send();
    }

}
