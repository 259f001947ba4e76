/*
 * Drives the loading indicator for a provider lookup request from that request's state changes.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class MobileProviderStateListener implements ResponseListener {

    final PhoneRechargeFragment fragment;
    final LoadingRequest loading;

    MobileProviderStateListener(PhoneRechargeFragment fragment, LoadingRequest loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest) event;
        // States with no entry in NetStateMapping map to 0 and fall to default, changing nothing.
        switch (NetStateMapping.MAPPING[request.getState().ordinal()]) {
            case 1: // SENDING:
                loading.showDelayed();
                break;
            case 2: // FINISHED:
            case 3: // FAILED:
            case 4: // CANCELING:
                // Any end state first detaches this listener so later events are not handled, then
                // dismisses the indicator shown on send.
                request.StateChanged.removeListener(this);
                loading.dismiss();
                break;
            default:
                break;
        }
    }
}
