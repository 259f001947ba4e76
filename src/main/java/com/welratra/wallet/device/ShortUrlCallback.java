package com.welratra.wallet.device;

import com.welratra.wallet.net.account.ShortUrlApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 * Returns the short key on success and the original URL otherwise. Cancellation never calls back,
 * so a waiting caller is not notified.
 */
final class ShortUrlCallback implements ResponseCallback {
    final ShortUrlApi api;
    final StringResultCallback callback;
    final String originalUrl;

    ShortUrlCallback(ShortUrlApi api, StringResultCallback callback, String originalUrl) {
        this.api = api;
        this.callback = callback;
        this.originalUrl = originalUrl;
    }

    public final void onCancelled() {
    }

    public final void onException(Exception exception) {
        callback.onResult(originalUrl);
    }

    public final void onResponse(Object response) {
        if (((MaoAPIResponse) response).isSuccess()) {
            String shortKey = api.getSuccessResult();
            callback.onResult(shortKey);
        } else {
            callback.onResult(originalUrl);
        }
    }
}
