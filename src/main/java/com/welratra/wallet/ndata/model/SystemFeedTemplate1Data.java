/*
 * Carries the payload of system template 1: an image resolved through SystemConfig from the bean's
 * pic, plus one link URL copied unchanged.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class SystemFeedTemplate1Data {
    private String mImageUrl = null;
    private String mUrl = null;
    public String getImageUrl() {

        return mImageUrl;
    }
    public String getUrl() {

        return mUrl;
    }
    public static SystemFeedTemplate1Data valueOf(MaoAPIBeans.Feed.System.Data1 source) {
        SystemFeedTemplate1Data target = new SystemFeedTemplate1Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mUrl = source.url;
        return target;
    }

}
