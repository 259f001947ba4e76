/*
 * Turns the network reply for a CFMyFundedApi request into LoadCallback calls. A successful
 * response passes the api's parsed list to onSuccess, while a failed response or an exception
 * calls onFailure.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.CFMyFundedApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class MyFundedResponseListener implements ResponseCallback {
    final LoadCallback callback;
    final CFMyFundedApi api;
    final MyFundedDataLoader loader;

    MyFundedResponseListener(MyFundedDataLoader myFundedDataLoader, LoadCallback loadCallback, CFMyFundedApi cFMyFundedApi) {
        this.loader = myFundedDataLoader;
        this.callback = loadCallback;
        this.api = cFMyFundedApi;
    }

    @Override
    public final void onResponse(Object response) {
        if (((MaoAPIResponse) response).isSuccess()) {
            // The result is read from the api object that was added to the request and is cast
            // unchecked to ArrayList.
            this.callback.onSuccess((ArrayList) this.api.getSuccessResult());
        } else {
            this.api.getFailureResult();
            this.callback.onFailure();
        }
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        this.callback.onFailure();
    }

    /**
     * Cancellation calls neither callback method, so the caller receives no result at all.
     */
    @Override
    public final void onCancelled() {
    }
}
