/*
 * Delivers the result of BankCardManager.loadSupportBanks to its SupportBanksListener: the bank
 * list on success, otherwise onFailure.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import com.welratra.wallet.net.bankcard.SupportBanksApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class SupportBanksCallback implements ResponseCallback {
    final BankCardManager loader;
    final SupportBanksApi api;
    final SupportBanksListener listener;

    SupportBanksCallback(BankCardManager loader, SupportBanksApi api, SupportBanksListener listener) {
        this.loader = loader;
        this.api = api;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse) response;
        if (apiResponse.isSuccess()) {
            // The list is read from the API object rather than the response. The cast is
            // unchecked, so elements of another type would fail only when they are read.
            ArrayList<SupportBanksApi.SupportBank> arrayList = (ArrayList<SupportBanksApi.SupportBank>) api.getSuccessResult();
            listener.onSuccess(arrayList);
        } else {
            api.getFailureResult();
            listener.onFailure();
        }
    }

    /**
     * Cancellation is silent: the listener gets neither success nor failure.
     */
    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        listener.onFailure();
    }
}
