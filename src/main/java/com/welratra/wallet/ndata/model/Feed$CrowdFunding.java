/*
 * Holds the content of a crowdfunding feed entry, filled by two valueOf factories that map the
 * network bean and the stored RawFeed record field for field. Unlike the borrow and lend content,
 * it adds a title and a crowdfunding amount. The raw image is kept in mImage and is also resolved
 * through SystemConfig into mImageUrl when the object is built.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class Feed$CrowdFunding {
    private double mAmount = 0;
    private double mInterestRate = 0;
    /**
     * Public and writable from outside, while the other fields here can only be set by the
     * factories or the setters.
     */
    public int mLifetime = 0;
    private String mTitle = null;
    private String mMessage = null;
    private String mImage = null;
    private String mImageUrl = null;
    private boolean mAynonymous = false;
    /**
     * Starts at 0 and is filled from the source's crowdfundingAmount by either factory.
     */
    private double mCrowdfundingAmount = 0;

    public double getAmount() {
        return mAmount;
    }

    public double getInterestRate() {
        return mInterestRate;
    }

    public int getLifetime() {
        return mLifetime;
    }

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
     * Runs the argument through the same resolution that valueOf applies to the raw image; mImage
     * itself is not changed.
     */
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                imageUrl);
    }

    public boolean isAynonymous(){
        return mAynonymous;
    }

    public double getCrowdfundingAmount() {
        return mCrowdfundingAmount;
    }

    public void setCrowdfundingAmount(long number) {
        this.mCrowdfundingAmount += number;
    }

    /**
     * Reads every field of raw with no null check, so a null raw throws NullPointerException at
     * the first field access.
     */
    public static Feed$CrowdFunding valueOf(MaoAPIBeans.Feed.CrowdFunding raw) {
        Feed$CrowdFunding obj = new Feed$CrowdFunding();

        obj.mAmount = raw.amount;
        obj.mInterestRate = raw.interest_rate;
        obj.mLifetime = raw.lifetime;
        obj.mTitle = raw.title;
        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);
        obj.mAynonymous = raw.aynonymous;
        obj.mCrowdfundingAmount = raw.crowdfundingAmount;

        return obj;
    }

    public static Feed$CrowdFunding valueOf(RawFeed.CrowdFunding raw) {
        Feed$CrowdFunding obj = new Feed$CrowdFunding();

        obj.mAmount = raw.amount;
        obj.mInterestRate = raw.interest_rate;
        obj.mLifetime = raw.lifetime;
        obj.mTitle = raw.title;
        obj.mMessage = raw.message;
        obj.mImage = raw.image;
        obj.mImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(
                obj.mImage);
        obj.mAynonymous = raw.aynonymous;
        obj.mCrowdfundingAmount = raw.crowdfundingAmount;

        return obj;
    }
}
