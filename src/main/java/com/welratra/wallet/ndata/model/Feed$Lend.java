/*
 * Holds the content of a lend-type feed entry. It has the same field set as the borrow content and
 * is built by two factories, one for the network bean and one for the stored RawFeed record, which
 * copy identical fields. mImage keeps the raw image value, and mImageUrl holds that value after
 * resolution through SystemConfig.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class Feed$Lend {
    private double mAmount = 0;
    private double mInterestRate = 0;
    /**
     * Public, so callers can write it directly and bypass the getter; mAynonymous below is also
     * public.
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
     * Resolves the argument as valueOf resolves the raw image, but mImage keeps its old value, so
     * the two fields may no longer correspond.
     */
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                imageUrl);
    }

    public boolean isAynonymous(){
        return mAynonymous;
    }

    public static Feed$Lend valueOf(MaoAPIBeans.Feed.Lend raw) {
        Feed$Lend obj = new Feed$Lend();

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

    public static Feed$Lend valueOf(RawFeed.Lend raw) {
        Feed$Lend obj = new Feed$Lend();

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
