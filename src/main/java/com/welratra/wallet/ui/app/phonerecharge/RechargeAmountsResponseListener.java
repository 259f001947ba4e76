/*
 * Stores the amount options from the amounts request and preselects the first. Exceptions and
 * cancellation leave the fragment's fields unchanged.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.net.app.phonerecharge.RechargePhoneAmountsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.List;

final class RechargeAmountsResponseListener implements ResponseCallback {

    final PhoneRechargeFragment fragment;
    final RechargePhoneAmountsApi api;

    RechargeAmountsResponseListener(PhoneRechargeFragment fragment, RechargePhoneAmountsApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onResponse(Object o) {
        MaoAPIResponse r = (MaoAPIResponse) o;
        if (r.isSuccess()) {
            // The API's success result is cast, unchecked, to the amount list.
            fragment.amounts = (List<RechargePhoneAmountsApi.Money>) api.getSuccessResult();
            // A null or empty list selects nothing, so the amount texts keep their layout values
            // and the recharge tap asks for an amount. An empty, non-null list still lets the
            // picker open.
            if (fragment.amounts != null && fragment.amounts.size() > 0) {
                fragment.selectedAmount = fragment.amounts.get(0);
                fragment.showSelectedAmount();
            }
        }
    }

    @Override
    public final void onException(Exception e) {

    }

    @Override
    public final void onCancelled() {

    }
}
