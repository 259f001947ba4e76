/*
 * Carries the payload of system template 4: an image, one named button with a URL, a title and a
 * value string in place of body text. valueOf stores the SystemConfig-resolved form of pic and
 * copies the rest unchanged.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class SystemFeedTemplate4Data {
    private String mImageUrl = null;
    private String mButtonName = null;
    private String mButtonUrl = null;
    private String mTitle = null;
    private String mValue = null;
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
    public String getValue() {

        return mValue;
    }
    /**
     * The value is kept as a String, exactly as the bean provides it, with no numeric parsing.
     */
    public static SystemFeedTemplate4Data valueOf(MaoAPIBeans.Feed.System.Data4 source) {
        SystemFeedTemplate4Data target = new SystemFeedTemplate4Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mButtonName = source.button_name;
        target.mButtonUrl = source.button_url;
        target.mTitle = source.title;
        target.mValue = source.value;
        return target;
    }

}
