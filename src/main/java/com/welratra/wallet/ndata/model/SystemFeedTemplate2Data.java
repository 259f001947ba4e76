/*
 * Carries the payload of system template 2. It has the same fields as template 10: an image, one
 * named button with a URL, a title and content. valueOf stores the SystemConfig-resolved form of
 * pic and copies the other strings as they are.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class SystemFeedTemplate2Data {
    private String mImageUrl = null;
    private String mButtonName = null;
    private String mButtonUrl = null;
    private String mTitle = null;
    private String mContent = null;
    public String getImageUrl() {

        return mImageUrl;
    }
    public String getButtonName() {

        return mButtonName;
    }
    public String getButtonUrl() {

        return mButtonUrl;
    }
    public String getTitle() {

        return mTitle;
    }
    public String getContent() {

        return mContent;
    }
    /**
     * The raw pic is not kept; only its resolved URL is.
     */
    public static SystemFeedTemplate2Data valueOf(MaoAPIBeans.Feed.System.Data2 source) {
        SystemFeedTemplate2Data target = new SystemFeedTemplate2Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mButtonName = source.button_name;
        target.mButtonUrl = source.button_url;
        target.mTitle = source.title;
        target.mContent = source.content;
        return target;
    }

}
