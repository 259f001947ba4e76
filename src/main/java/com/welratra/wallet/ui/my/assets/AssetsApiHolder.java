/*
 * Holds the in-flight batched request and the context used for error strings, so
 * AssetsActivity.onDestroy can cancel the request.
 */
package com.welratra.wallet.ui.my.assets;

import android.content.Context;

import com.welratra.wallet.net.common.MaoAPIRequest;

public final class AssetsApiHolder {
    MaoAPIRequest apiRequest;
    Context context;

    public AssetsApiHolder(Context context) {
        this.context = context;
    }
}
