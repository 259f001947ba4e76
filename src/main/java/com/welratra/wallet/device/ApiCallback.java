/*
 * Passes the outcome of a ServerTimeTask's network request back to that task. A successful
 * response finishes the task. A failed response or an exception fails it. Cancellation cancels it.
 */
package com.welratra.wallet.device;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 * Holds the task that created the request, so each outcome can call back into that task.
 */
final class ApiCallback implements ResponseCallback {
    final ServerTimeTask task;

    ApiCallback(ServerTimeTask task) {
        this.task = task;
    }

    @Override public final void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        // The request reference is cleared before finish or fail runs, so those calls see the task
        // with no request in flight.
        task.request = null;
        if (response.isSuccess()) {
            task.finish();
        } else {
            task.fail();
        }
    }

    @Override public final void onException(Exception e) {
        task.request = null;
        task.fail();
    }

    /**
     * Unlike the other two outcomes, this path leaves task.request as it is.
     */
    @Override public final void onCancelled() {
        task.cancel();
    }
}
