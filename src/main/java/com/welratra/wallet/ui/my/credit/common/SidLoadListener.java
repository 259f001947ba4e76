/*
 * Turns the outcome of a single SID request into SidCallback calls. On success it passes the sid
 * and real name from the API's success result, on an unsuccessful response it passes the failure
 * result's message, and on cancellation it calls nothing.
 */
package com.welratra.wallet.ui.my.credit.common;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.GetSidApi;
import com.o.android.nnet.ResponseCallback;

final class SidLoadListener implements ResponseCallback {
    // 获取SID 的网络加载模块
    final SidLoader owner;
    final SidCallback callback;
    final GetSidApi api;

    SidLoadListener(SidLoader sidLoader, SidCallback sidCallback, GetSidApi getSidApi) {
        this.owner = sidLoader;
        this.callback = sidCallback;
        this.api = getSidApi;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse response = (MaoAPIResponse) obj;
        if (response.isSuccess()) {
            // Reads the same GetSidApi instance that SidLoader added to the request.
            callback.onSuccess(api.getSuccessResult().sid, api.getSuccessResult().realName);
        } else {
            callback.onError(api.getFailureResult().message);
        }
    }

    /**
     * Exceptions are reported to the callback through onError; a cancellation is swallowed.
     */
    @Override
    public final void onException(Exception exception) {
        callback.onError(exception.getMessage());
    }

    @Override
    public final void onCancelled() {
    }
}
