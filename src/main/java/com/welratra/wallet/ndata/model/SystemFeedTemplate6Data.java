/*
 * Carries the payload of system template 6: an image, a link, a title, content, a time string, a
 * type title, the posting user and a list of comments. valueOf resolves pic through SystemConfig
 * and copies everything else from the bean.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.List;

public class SystemFeedTemplate6Data {
    private String mImageUrl = null;
    private String mUrl = null;
    private String mTitle = null;
    private String mContent = null;
    private String mTime = null;
    /**
     * The comment list and the from user keep the bean's own types and are not converted into
     * model objects.
     */
    private List<MaoAPIBeans.Feed.System.Comment> mComments = null;
    private String type_title = null;
    private MaoAPIBeans.UserSample from = null;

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
    public String getTime() {

        return mTime;
    }
    public List<MaoAPIBeans.Feed.System.Comment> getComments() {

        return mComments;
    }

    public String getTypeTitle() {
        return type_title;
    }

    public MaoAPIBeans.UserSample getFrom() {
        return from;
    }

    public static SystemFeedTemplate6Data valueOf(MaoAPIBeans.Feed.System.Data6 source) {
        SystemFeedTemplate6Data target = new SystemFeedTemplate6Data();
        target.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                source.pic);
        target.mUrl = source.url;
        target.mTitle = source.title;
        target.mContent = source.content;
        target.mTime = source.time;
        // Assigns the bean's list reference, so this object and the bean share one list, and the
        // field is null when the bean's comment field is null.
        target.mComments = source.comment;
        target.type_title = source.type_title;
        target.from = source.from;
        return target;
    }

}
