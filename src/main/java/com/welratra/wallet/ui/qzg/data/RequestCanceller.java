package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.net.common.MaoAPIRequest;

/**
 * Holds a request and cancels it synchronously when asked; an unset request is ignored.
 */
public final class RequestCanceller {
    public MaoAPIRequest requester;

    public void cancel() {
        if (requester != null) {
            requester.cancelSync();
        }
    }
}
