package com.welratra.wallet.device;

import android.app.Activity;

import com.welratra.wallet.net.account.ShortUrlApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.account.share.ShareManager;
import com.o.android.nnet.ResponseCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares urlPrefix plus the short key on success, or urlPrefix plus fallbackUrl on failure or
 * exception. Cancellation shares nothing.
 */
final class ShareUrlCallback implements ResponseCallback {
    final ShortUrlApi api;
    final Activity activity;
    final SHARE_MEDIA media;
    final String title;
    final String urlPrefix;
    final String fallbackUrl;

    ShareUrlCallback(ShortUrlApi api, Activity activity, SHARE_MEDIA media, String title, String urlPrefix, String fallbackUrl) {
        this.api = api;
        this.activity = activity;
        this.media = media;
        this.title = title;
        this.urlPrefix = urlPrefix;
        this.fallbackUrl = fallbackUrl;
    }

    public final void onCancelled() {
    }

    public final void onException(Exception exception) {
        ShareManager.getInstance().share(activity, media, title, ( urlPrefix + fallbackUrl), null, fallbackUrl);
    }

    public final void onResponse(Object response) {
        if (((MaoAPIResponse) response).isSuccess()) {
            String shortKey = api.getSuccessResult();
            ShareManager.getInstance().share(activity, media, title, (urlPrefix + shortKey), null, fallbackUrl);
        } else {
            ShareManager.getInstance().share(activity, media, title, (urlPrefix + fallbackUrl), null, fallbackUrl);
        }
    }
}
