/*
 * Carries the payload of system template 7: an image resolved through SystemConfig from pic, a
 * link URL, a title and body text copied unchanged from the bean.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class SystemFeedTemplate7Data {
    private String mImageUrl = null;
    private String mUrl = null;
    private String mTitle = null;
    private String mContent = null;
    public String getImageUrl() {

        return mImageUrl;
    }
    public String getUrl() {

        return mUrl;
    }
    public String getTitle() {

        return mTitle;
    }
    public String getContent() {

        return mContent;
    }
    public static SystemFeedTemplate7Data valueOf(MaoAPIBeans.Feed.System.Data7 source) {
        SystemFeedTemplate7Data target = new SystemFeedTemplate7Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mUrl = source.url;
        target.mTitle = source.title;
        target.mContent = source.content;
        return target;
    }

}
