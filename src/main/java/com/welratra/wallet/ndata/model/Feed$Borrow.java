/*
 * Holds the content of a borrow-type feed entry. It is built by one of two valueOf factories, one
 * reading the network bean and one reading the stored RawFeed record, and both copy the same
 * fields. The raw image value is kept in mImage and is also resolved once through SystemConfig
 * into mImageUrl.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class Feed$Borrow {
    private double mAmount = 0;
    private double mInterestRate = 0;
    /**
     * Public, so callers can change it directly without using the getter; the same holds for
     * mAynonymous below.
     */
    public int mLifetime = 0;
    private String mMessage = null;
    private String mImage = null;
    private String mImageUrl = null;
    public boolean mAynonymous = false;

    public double getAmount() {
        return mAmount;
    }

    public double getInterestRate() {
        return mInterestRate;
    }

    public int getLifetime() {
        return mLifetime;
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
     * Resolves the argument the same way valueOf resolves the raw image, but leaves mImage
     * untouched, so after this call the two fields may no longer correspond.
     */
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                imageUrl);
    }

    public boolean isAynonymous(){
        return mAynonymous;
    }

    public static Feed$Borrow valueOf(MaoAPIBeans.Feed.Borrow raw) {
        Feed$Borrow obj = new Feed$Borrow();

        obj.mAmount = raw.amount;
        obj.mInterestRate = raw.interest_rate;
        obj.mLifetime = raw.lifetime;
        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);
        obj.mAynonymous = raw.aynonymous;

        return obj;
    }

    public static Feed$Borrow valueOf(RawFeed.Borrow raw) {
        Feed$Borrow obj = new Feed$Borrow();

        obj.mAmount = raw.amount;
        obj.mInterestRate = raw.interest_rate;
        obj.mLifetime = raw.lifetime;
        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);
        obj.mAynonymous = raw.aynonymous;

        return obj;
    }
}
