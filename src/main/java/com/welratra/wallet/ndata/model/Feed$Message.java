/*
 * Holds the content of a plain message feed entry: text and an image. Both factories copy the
 * message and the raw image, then store the image's SystemConfig-resolved URL in mImageUrl for
 * display.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class Feed$Message {
    private String mMessage = null;
    private String mImage = null;
    private String mImageUrl = null;

    public String getMessage() {
        return mMessage;
    }

    public String getImage() {
        return mImage;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Resolves the argument through SystemConfig the same way the factories do; mImage is left as
     * it was.
     */
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                imageUrl);
    }

    public static Feed$Message valueOf(MaoAPIBeans.Feed.Message raw) {
        Feed$Message obj = new Feed$Message();

        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);

        return obj;
    }

    public static Feed$Message valueOf(RawFeed.Message raw) {
        Feed$Message obj = new Feed$Message();

        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);

        return obj;
    }
}
