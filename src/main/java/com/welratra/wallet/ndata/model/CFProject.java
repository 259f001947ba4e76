/*
 * Models one project record built either from an API bean or from a stored raw row, and turns back
 * into a raw row for storage. Both valueOf methods copy the same fields in the same order, with
 * the creator resolved through UserSet. Projects order by expire time, and the status helpers
 * place a project in the active, success or history group from mStatus and mContributionStatus.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawCFProject;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CFProject implements UpdateIdContainer, Serializable, Comparable<CFProject> {

    private long mId;
    private String mEncryptedId;
    private int mVersion;
    /**
     * Looked up through UserSet rather than built here, so it is whatever user object that set
     * returns for the bean or row.
     */
    private User mFrom;
    private long mFeedId;
    private String mFeedTitle;
    private String mFeedMessage;
    private double mAmount;
    private double mMinContribution;
    private double mMaxContribution;
    /**
     * Filled from the bean's retribution field and from the row's benefits field.
     */
    private String mBenefits;
    private double mAmountFunded;
    private int mContributorCount;
    private long mCreatedTime;
    private long mExpireTime;
    private int mStatus;
    private int mContributionStatus;
    private String mReasonForRefusing;
    /**
     * Exposed through UpdateIdContainer and kept separate from mId and mVersion.
     */
    private long mUpdateId;

    @Override
    public long getId() {
        return mId;
    }

    public String getEncryptedId() {
        return mEncryptedId;
    }

    public int getVersion() {
        return mVersion;
    }

    public User getFrom() {
        return mFrom;
    }

    public long getFeedId() {
        return mFeedId;
    }

    public String getFeedTitle() {
        return mFeedTitle;
    }

    public String getFeedMessage() {
        return mFeedMessage;
    }

    public double getAmount() {
        return mAmount;
    }

    public double getMinContribution() {
        return mMinContribution;
    }

    public double getMaxContribution() {
        return mMaxContribution;
    }

    public String getBenefits() {
        return mBenefits;
    }

    public double getAmountFunded() {
        return mAmountFunded;
    }

    public int getContributorCount() {
        return mContributorCount;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public long getExpireTime() {
        return mExpireTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getContributionStatus() {
        return mContributionStatus;
    }

    public String getReasonForRefusing() {
        return mReasonForRefusing;
    }

    @Override
    public long getUpdateId() {
        return mUpdateId;
    }


    public static CFProject valueOf(MaoAPIBeans.CFProject bean) {
        CFProject res = new CFProject();
        res.mId = bean.id;
        res.mEncryptedId = bean.encrypted_id;
        res.mVersion = bean.version;

        res.mFrom = UserSet.getInstance().get(bean.from);
        res.mFeedId = bean.feed_id;
        res.mFeedTitle = bean.feed_title;
        res.mFeedMessage = bean.feed_message;
        res.mAmount = bean.amount;

        res.mMinContribution = bean.min_contribution;
        res.mMaxContribution = bean.max_contribution;
        res.mBenefits = bean.retribution;
        res.mAmountFunded = bean.amount_funded;
        res.mContributorCount = bean.contributor_count;

        res.mCreatedTime = bean.created_time;
        res.mExpireTime = bean.expire_time;
        res.mStatus = bean.status;
        res.mContributionStatus = bean.contribution_status;
        res.mReasonForRefusing = bean.reason_for_refusing;

        res.mUpdateId = bean.update_id;

        return res;
    }


    public static CFProject valueOf(RawCFProject raw) {
        CFProject res = new CFProject();
        res.mId = raw.getId();
        res.mEncryptedId = raw.getEncryptedId();
        res.mVersion = raw.getVersion();

        res.mFrom = UserSet.getInstance().get(raw.getFrom());
        res.mFeedId = raw.getFeedId();
        res.mFeedTitle = raw.getFeedTitle();
        res.mFeedMessage = raw.getFeedMessage();
        res.mAmount = raw.getAmount();

        res.mMinContribution = raw.getMinContribution();
        res.mMaxContribution = raw.getMaxContribution();
        res.mBenefits = raw.getBenefits();
        res.mAmountFunded = raw.getAmountFunded();
        res.mContributorCount = raw.getContributorCount();

        res.mCreatedTime = raw.getCreatedTime();
        res.mExpireTime = raw.getExpireTime();
        res.mStatus = raw.getStatus();
        res.mContributionStatus = raw.getContributionStatus();
        res.mReasonForRefusing = raw.getReasonForRefusing();

        res.mUpdateId = raw.getUpdateId();
        return res;
    }

    /**
     * Copies every field back, and also writes fromId, which the bean and row readers never read.
     */
    public RawCFProject toRawCFProject() {
        RawCFProject raw = new RawCFProject();
        raw.setId(mId);
        raw.setEncryptedId(mEncryptedId);
        raw.setVersion(mVersion);

        // Requires a non-null mFrom; it supplies both the nested user row and the fromId column
        // that CFMyProjectsPool filters on.
        raw.setFrom(mFrom.toRawUserRealMini());
        raw.setFromId(mFrom.getId());
        raw.setFeedId(mFeedId);
        raw.setFeedTitle(mFeedTitle);
        raw.setFeedMessage(mFeedMessage);
        raw.setAmount(mAmount);

        raw.setMinContribution(mMinContribution);
        raw.setMaxContribution(mMaxContribution);
        raw.setBenefits(mBenefits);
        raw.setAmountFunded(mAmountFunded);
        raw.setContributorCount(mContributorCount);

        raw.setCreatedTime(mCreatedTime);
        raw.setExpireTime(mExpireTime);
        raw.setStatus(mStatus);
        raw.setContributionStatus(mContributionStatus);
        raw.setReasonForRefusing(mReasonForRefusing);

        raw.setUpdateId(mUpdateId);
        return raw;
    }

    @Override
    public int compareTo(CFProject another) {
        // Earlier expiry sorts first; the sign of the difference is reduced to -1, 0 or 1.
        long res = mExpireTime - another.mExpireTime;
        if (res > 0) {
            return 1;
        } else if (res < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    public boolean isActive() {
        // Status 0 or 1 counts as active whatever the contribution status.
        return (mStatus == 0) || (mStatus == 1);
    }

    public boolean isSuccess() {
        // Status 2 or -1 counts as success only with contribution status 1; for example status 2
        // with contribution status 1 gives true.
        return (mStatus == 2) && (mContributionStatus == 1) || (mStatus == -1) && (mContributionStatus == 1);
    }

    public boolean isHistory() {
        // Status -1 or 2 with contribution status -1 counts as history, so those two statuses fall
        // in success or history by contribution status alone, and in neither when it is 0.
        return (mStatus == -2) && issueOutToday() ||
                (mStatus == -1) && (mContributionStatus == -1) ||
                (mStatus == 2) && (mContributionStatus == -1);
    }

    private boolean issueOutToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (!sdf.format(new Date(mCreatedTime)).equals(sdf.format(new Date()))) {
            return true;
        } else {
            return false;
        }
    }
}
