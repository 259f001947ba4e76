/*
 * Delivers LocationRetryer's queued messages to its callback: a what equal to retryBase is a
 * success carrying a GeoLocation, and any other what is an error code with obj as text.
 */
package com.o.android.geo.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainHandler extends Handler {
    final LocationRetryer owner;

    MainHandler(LocationRetryer locationRetryer) {
        this.owner = locationRetryer;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Fails fast if the handler was built off the main thread.
        if (getLooper() != Looper.getMainLooper())
            throw new IllegalThreadStateException("Handler is not in main thread");
        if (owner.callback != null) {
            if (msg.what == owner.retryBase) {
                owner.callback.onSuccess((GeoLocation) msg.obj);
            } else {
                owner.callback.onError(msg.what, String.valueOf(msg.obj));
            }
        }
    }
}
