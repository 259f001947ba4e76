/*
 * Carries the payload of system template 8: an image, a link URL, a title and two named buttons
 * with URLs, and no body text. valueOf resolves pic through SystemConfig and copies the other
 * strings one-to-one.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class SystemFeedTemplate8Data {
    private String mImageUrl = null;
    private String mUrl = null;
    private String mLeftButtonName = null;
    private String mLeftButtonUrl = null;
    private String mRightButtonName = null;
    private String mRightButtonUrl = null;
    private String mTitle = null;
    public String getImageUrl() {

        return mImageUrl;
    }
    public String getUrl() {

        return mUrl;
    }
    public String getLeftButtonName() {

        return mLeftButtonName;
    }
    public String getLeftButtonUrl() {

        return mLeftButtonUrl;
    }
    public String getRightButtonName() {

        return mRightButtonName;
    }
    public String getRightButtonUrl() {

        return mRightButtonUrl;
    }
    public String getTitle() {

        return mTitle;
    }
    /**
     * The link URL and the two button URLs are separate fields, so a tap on the card and a tap on
     * a button can lead to different targets.
     */
    public static SystemFeedTemplate8Data valueOf(MaoAPIBeans.Feed.System.Data8 source) {
        SystemFeedTemplate8Data target = new SystemFeedTemplate8Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mUrl = source.url;
        target.mLeftButtonName = source.left_button_name;
        target.mLeftButtonUrl = source.left_button_url;
        target.mRightButtonName = source.right_button_name;
        target.mRightButtonUrl = source.right_button_url;
        target.mTitle = source.title;
        return target;
    }

}
