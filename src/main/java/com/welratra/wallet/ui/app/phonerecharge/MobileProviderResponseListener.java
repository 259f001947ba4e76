package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.phonerecharge.MobileServiceProviderApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 * Handles the provider lookup for an 11-character number.
 */
final class MobileProviderResponseListener implements ResponseCallback {

    final PhoneRechargeFragment fragment;
    final MobileServiceProviderApi api;

    MobileProviderResponseListener(PhoneRechargeFragment fragment, MobileServiceProviderApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse r = (MaoAPIResponse) response;
        // An answer for a number that has been edited since is dropped.
        if (!api.getParameter().phone.equals(fragment.phoneInput.getText())) {
            return;
        }
        // The button is enabled only when the lookup succeeded and an amount is already chosen.
        if (r.isSuccess()) {
            fragment.providerText.setText(api.getSuccessResult());
            if (fragment.selectedAmount != null) {
                fragment.submitButton.setEnabled(true);
            }
        } else {
            fragment.providerText.setText(R.string.mobile_provider_unknown);
        }
    }

    /**
     * On an exception, the provider is shown as unknown, as on a failure, unless the number has
     * been edited since.
     * On cancellation, the provider text and the button stay as they were.
     */
    @Override
    public final void onException(Exception e) {
        if (!api.getParameter().phone.equals(fragment.phoneInput.getText())) {
            return;
        }
        fragment.providerText.setText(R.string.mobile_provider_unknown);
    }

    @Override
    public final void onCancelled() {

    }
}
