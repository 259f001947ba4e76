/*
 * Passing this makes a request's exception, response or cancellation have no effect, and the
 * exception is not even printed.
 */
package com.welratra.wallet.ui.my.event;

import com.o.android.nnet.ResponseCallback;

/**
 * 一个什么都不做的回调
 */
final class NoOpCallback implements ResponseCallback {

    final EventActionHandler fragment;

    NoOpCallback(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onException(Exception e) {
        // DO NOTHING
    }

    @Override
    public final void onResponse(Object obj) {
        // DO NOTHING
    }

    @Override
    public final void onCancelled() {
        // DO NOTHING
    }
}
