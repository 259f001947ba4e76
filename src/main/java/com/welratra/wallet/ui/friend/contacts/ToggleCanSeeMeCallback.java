/*
 * Handles the ToggleCanSeeMeApi response by calling onComplete only on success. On failure, the
 * failure result is fetched from the API and discarded. Exceptions and cancellation are ignored,
 * so the listener hears only about success.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.ToggleCanSeeMeApi;
import com.o.android.nnet.ResponseCallback;

public final class ToggleCanSeeMeCallback implements ResponseCallback {
    final FriendListController owner;
    final CompleteListener callback;
    final ToggleCanSeeMeApi api;

    public ToggleCanSeeMeCallback(FriendListController controller, CompleteListener callback, ToggleCanSeeMeApi api) {
        this.owner = controller;
        this.callback = callback;
        this.api = api;
    }

    @Override
    public final void onResponse(Object responseObject) {
        MaoAPIResponse response = (MaoAPIResponse) responseObject;
        if (response.isSuccess()) {
            this.callback.onComplete();
        } else {
            // The returned value is not used, and the callback is not called on this path.
            this.api.getFailureResult();
        }
    }

    @Override
    public final void onException(Exception ex) {
    }

    @Override
    public final void onCancelled() {
    }
}
