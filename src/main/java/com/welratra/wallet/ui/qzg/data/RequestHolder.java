package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.net.common.MaoAPIRequest;

/**
 * Plain mutable holder for a single MaoAPIRequest reference.
 */
public final class RequestHolder {
    public MaoAPIRequest request;
}
