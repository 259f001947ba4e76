package com.welratra.wallet.device;

import android.app.Activity;

import com.welratra.wallet.net.account.ShortUrlApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.List;

/**
 * Always shares a link unless cancelled: prefix plus the short key on success, otherwise prefix
 * plus fallback.
 */
final class ShareFallbackCallback implements ResponseCallback {
    final ShortUrlApi api;
    final Activity activity;
    final List items;
    final String prefix;
    final String fallback;

    ShareFallbackCallback(ShortUrlApi api, Activity activity, List items, String prefix, String fallback) {
        this.api = api;
        this.activity = activity;
        this.items = items;
        this.prefix = prefix;
        this.fallback = fallback;
    }

    public final void onCancelled() {
    }

    public final void onException(Exception exception) {
        ShareHelper.shareLink(activity, items, (prefix + fallback));
    }

    public final void onResponse(Object response) {
        if (((MaoAPIResponse) response).isSuccess()) {
            String shortKey = api.getSuccessResult();
            ShareHelper.shareLink(activity, items, (prefix + shortKey));
        } else {
            ShareHelper.shareLink(activity, items, (prefix + fallback));
        }
    }
}
