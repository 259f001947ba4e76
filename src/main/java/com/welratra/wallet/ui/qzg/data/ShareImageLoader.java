/*
 * Fetches the share image as a file through xUtils. CookieParamsBuilder shapes the request, and
 * ShareImageCallback delivers the result.
 */
package com.welratra.wallet.ui.qzg.data;

import android.widget.ImageView;

import com.welratra.wallet.net.common.MaoApiConstants;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public final class ShareImageLoader {
    private long lastRefreshTime;

    public ShareImageLoader() {
        lastRefreshTime = System.currentTimeMillis();
    }

    public void loadShareImage(ImageCallback<File> callback, boolean newTime) {
        // Passing false stamps a new time and so builds a new URL; passing true reuses the last
        // stamp, so the URL matches the previous call's.
        if (!newTime) {
            lastRefreshTime = System.currentTimeMillis();
        }
        String url = MaoApiConstants.SHARE_SERVER + "api/mao/v1/qzg_create_share_image" + "?" + "time=" + lastRefreshTime;
        ImageOptions options = new ImageOptions.Builder().setParamsBuilder(new CookieParamsBuilder(this)).setImageScaleType(ImageView.ScaleType.FIT_CENTER).build();
        Callback.CacheCallback<File> listener = new ShareImageCallback(this, callback);
        x.image().loadFile(url, options, listener);
    }
}
