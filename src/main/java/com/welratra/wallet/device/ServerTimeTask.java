package com.welratra.wallet.device;

import com.welratra.wallet.net.app.ServerTimeApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.task.Task;

public final class ServerTimeTask extends Task{

    MaoAPIRequest request = null;

    @Override
    protected final void doExecute() {
        // Each instance sends at most one request. Executing it again throws until doCancel clears
        // the request.
        if (request != null) {
            throw new IllegalStateException();
        } else {
            request = new MaoAPIRequest();
            request.addAPI(new ServerTimeApi());
            request.setResponseListener(new ApiCallback(this));
            request.send();
            return;
        }
    }

    @Override
    protected final void doCancel() {
        if (request != null) {
            request.cancelSync();
            request = null;
        }
        // Canceling completes even when no request was sent.
        finishCanceling();
    }
}
