/*
 * Watches the phone field and starts a mobile provider lookup when it holds exactly 11 characters;
 * any other length disables the submit button. The lookup result goes to
 * MobileProviderResponseListener, which may enable the button. State changes go to
 * MobileProviderStateListener for the loading indicator.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.phonerecharge.MobileServiceProviderApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

final class PhoneInputWatcher implements TextWatcher {

    final PhoneRechargeFragment fragment;

    PhoneInputWatcher(PhoneRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field's own text rather than the Editable argument.
        String phone = this.fragment.phoneInput.getText();
        // Typing the 11th digit sends a lookup, and deleting one digit back to 10 disables submit.
        // Each 11-character edit sends a new request, and the response listener drops replies for
        // a number that no longer matches the field.
        if (phone.length() == 11) {
            MobileServiceProviderApi.MobileServiceProviderParameter param = new MobileServiceProviderApi.MobileServiceProviderParameter();
            param.phone = phone;

            MobileServiceProviderApi api = new MobileServiceProviderApi();
            api.setParameter(param);
            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);
            request.setResponseListener(new MobileProviderResponseListener(this.fragment, api));
            final LoadingRequest loadingRequest = new LoadingRequest(this.fragment.getActivity(), true);
            request.StateChanged.add(new MobileProviderStateListener(this.fragment, loadingRequest));
            request.send();
            this.fragment.addSyncTask(request);
        } else {
            this.fragment.submitButton.setEnabled(false);
        }
    }
}
