/*
 * Converts an API banner bean into a display banner, resolving its image name into a full URL
 * through SystemConfig at conversion time, so SystemConfig.getInstance must already be set up.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class Banner {

    private long mId;
    private String mImage;
    private String mImageUrl;
    private String mUrl;

    public long getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getUrl() {
        return mUrl;
    }

    public static Banner valueOf(MaoAPIBeans.Banner raw) {
        Banner banner = new Banner();
        banner.mId = raw.id;
        banner.mImage = raw.image;
        banner.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(banner.mImage);
        banner.mUrl = raw.url;
        return banner;
    }

}
