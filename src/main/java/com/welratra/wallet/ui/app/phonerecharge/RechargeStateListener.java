/*
 * Ties the recharge button and loading indicator to the recharge request: the button is disabled
 * while sending and enabled again when the request ends.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RechargeStateListener implements ResponseListener {

    final PhoneRechargeFragment fragment;
    final LoadingRequest loading;

    RechargeStateListener(PhoneRechargeFragment fragment, LoadingRequest loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest) event;
        switch (NetStateMapping.MAPPING[request.getState().ordinal()]) {
            case 1: // SENDING:
                // Disabling on send stops a second tap from placing another order while the first
                // is in flight.
                fragment.submitButton.setEnabled(false);
                loading.showDelayed();
                break;
            case 2: // FINISHED:
            case 3: // FAILED:
            case 4: // CANCELING:
                request.StateChanged.removeListener(this);
                // Re-enables the button on finish, failure or cancel alike, whatever the phone
                // field holds.
                fragment.submitButton.setEnabled(true);
                loading.dismiss();
                break;
            default:
                break;
        }
    }
}
