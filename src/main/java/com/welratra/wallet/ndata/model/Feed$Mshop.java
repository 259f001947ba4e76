/*
 * Holds the content of a shop feed entry: a title, a message, an image and a shop id. Two
 * factories build it from the network bean and from the stored RawFeed record, copying the same
 * fields. The raw image is resolved through SystemConfig into mImageUrl when the object is built.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class Feed$Mshop {
    private String mTitle = null;
    private String mMessage = null;
    private String mImage = null;
    private String mImageUrl = null;
    /**
     * Has no initializer, so it stays at the long default 0 until a factory copies mshop_id into
     * it.
     */
    private long mShopId ;

    public String getTitle() {
        return mTitle;
    }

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
     * Resolves the argument like the factories resolve the raw image, but does not change mImage.
     */
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                imageUrl);
    }

    public long getShopId() {
        return mShopId;
    }

    public static Feed$Mshop valueOf(MaoAPIBeans.Feed.Mshop raw) {
        Feed$Mshop obj = new Feed$Mshop();

        obj.mTitle = raw.title;
        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);

        obj.mShopId = raw.mshop_id;
        return obj;
    }

    public static Feed$Mshop valueOf(RawFeed.Mshop raw) {
        Feed$Mshop obj = new Feed$Mshop();

        obj.mTitle = raw.title;
        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);

        obj.mShopId = raw.mshop_id;

        return obj;
    }
}
