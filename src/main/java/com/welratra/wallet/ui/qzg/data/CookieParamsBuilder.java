/*
 * Lets xUtils image requests carry the cookies held in HttpCookieStore. ShareImageLoader installs
 * it in ImageOptions, and xUtils calls buildParams before loading.
 */
package com.welratra.wallet.ui.qzg.data;

import com.o.android.nnet.HttpCookieStore;

import java.net.HttpCookie;
import java.util.List;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

final class CookieParamsBuilder implements ImageOptions.ParamsBuilder {
    final ShareImageLoader loader;

    CookieParamsBuilder(ShareImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public RequestParams buildParams(RequestParams requestParams, ImageOptions imageOptions) {
        RequestParams params = requestParams;
        try {
            HttpCookieStore cookieStore = HttpCookieStore.getInstance();
            List<HttpCookie> cookies = cookieStore.getCookies();
            StringBuilder builder = new StringBuilder(128);
            for (HttpCookie cookie : cookies) {
                // Each cookie becomes name="value" followed by "; ", so cookies a=1 and b=2 give
                // a="1"; b="2"; with the trailing separator kept.
                builder.append(cookie.getName()).append("=\"").append(cookie.getValue()).append("\"; ");
            }
            params.addHeader("Cookie", builder.toString());
            params.setUseCookie(true);
            // The request is switched to POST here, so any image loaded with these options is
            // fetched by POST.
            params.setMethod(HttpMethod.POST);

        } catch (Exception e) {
        }
        return params;
    }
}
