/*
 * Carries the payload of system template 3: an image, a title, body text and two buttons, left and
 * right, each with a name and a target URL. valueOf resolves pic through SystemConfig and copies
 * every other string unchanged.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class SystemFeedTemplate3Data {
    private String mImageUrl = null;
    private String mLeftButtonName = null;
    private String mLeftButtonUrl = null;
    private String mRightButtonName = null;
    private String mRightButtonUrl = null;
    private String mTitle = null;
    private String mContent = null;
    public String getImageUrl() {

        return mImageUrl;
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
    public String getContent() {

        return mContent;
    }
    /**
     * Each button's name and URL come from separate bean fields, so either button can have a name
     * without a URL, or a URL without a name.
     */
    public static SystemFeedTemplate3Data valueOf(MaoAPIBeans.Feed.System.Data3 source) {
        SystemFeedTemplate3Data target = new SystemFeedTemplate3Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mLeftButtonName = source.left_button_name;
        target.mLeftButtonUrl = source.left_button_url;
        target.mRightButtonName = source.right_button_name;
        target.mRightButtonUrl = source.right_button_url;
        target.mTitle = source.title;
        target.mContent = source.content;
        return target;
    }

}
