/*
 * Carries the payload of system template 5, the widest template. It has an image, a title, body
 * text, two named buttons with URLs, and value and credit strings. valueOf resolves pic through
 * SystemConfig and copies each other bean field into its matching member.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class SystemFeedTemplate5Data {
    private String mImageUrl = null;
    private String mLeftButtonName = null;
    private String mLeftButtonUrl = null;
    private String mRightButtonName = null;
    private String mRightButtonUrl = null;
    private String mTitle = null;
    private String mContent = null;
    private String mValue = null;
    private String mCredit = null;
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
    public String getValue() {

        return mValue;
    }
    public String getCredit() {

        return mCredit;
    }
    /**
     * value and credit are stored as the bean's strings, with no parsing, so any formatting stays
     * as the server sent it.
     */
    public static SystemFeedTemplate5Data valueOf(MaoAPIBeans.Feed.System.Data5 source) {
        SystemFeedTemplate5Data target = new SystemFeedTemplate5Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mLeftButtonName = source.left_button_name;
        target.mLeftButtonUrl = source.left_button_url;
        target.mRightButtonName = source.right_button_name;
        target.mRightButtonUrl = source.right_button_url;
        target.mTitle = source.title;
        target.mContent = source.content;
        target.mValue = source.value;
        target.mCredit = source.credit;
        return target;
    }

}
