/*
 * Models one lend offer and converts it in three ways: from a network bean, from a stored RawLend
 * row, and back to a RawLend for storage. The two valueOf factories fill the same inherited
 * fields, but only the bean path copies the applied block and stamps the update time with the
 * server-synchronised clock. The raw path restores the stored update time instead. Sorting puts
 * newer offers first, and the display helpers build range and recipient text from string
 * resources.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ServerTimeSync;
import com.welratra.wallet.ndata.model.raw.RawLend;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.LoanBody;

import java.io.Serializable;

public class LendOrder extends LoanBody implements Comparable<LendOrder> {

    private boolean mRequireVideoSignFromBorrower;
    private double mBorrowerCount;
    private Applied mApplied = null;

    /**
     * Copied from the bean's applied.applyId. isApplied tests this id, not the is_applied flag, so
     * a flagged entry with applyId 0 counts as not applied.
     */
    private long mMyBorrowRequestId = 0;
    private long mMyLoanId = 0;


    public boolean isRequireVideoSignFromBorrower() {
        return mRequireVideoSignFromBorrower;
    }

    public Applied getApplied() {
        return mApplied;
    }
    public boolean isApplied(){
       return mMyBorrowRequestId>0;
    }

    /**
     * Builds an item from a network bean, and is the only path that fills the applied data.
     */
    public static LendOrder valueOf(MaoAPIBeans.Lend lend) {
        LendOrder item = new LendOrder();
        item.mId = lend.id;
        item.mEncryptedId = lend.encrypted_id;
        item.mVersion = lend.version;
        // The sender is resolved through the shared UserSet instead of being built from the bean.
        item.mFrom = UserSet.getInstance().get(lend.from);
        item.mLoanType = lend.loan_type;
        item.mToType = lend.to_type;
        item.mTo = lend.to;
        // Without an applied block both ids stay 0 and mApplied stays null.
        if(lend.applied!=null) {
            item.mMyBorrowRequestId = lend.applied.applyId;
            item.mMyLoanId = lend.applied.loanId;
            item.mApplied = new Applied();
            item.mApplied.is_applied = lend.applied.is_applied;
            item.mApplied.applyId = lend.applied.applyId;
            item.mApplied.loanId = lend.applied.loanId;
        }

        item.mAmount = lend.amount;
        item.mInterestRate = lend.interest_rate;
        item.mLifetime = lend.lifetime;
        item.mRepaymentType = lend.repayment_type;
        item.mImageSigned = lend.image_signed;
        item.mVideoSigned = lend.video_signed;
        item.mRequireVideoSignFromBorrower = lend.require_video_sign_from_borrower;
        item.mSingleFloorAmount = lend.min_can_borrow;
        item.mSingleCeilAmount = lend.max_can_borrow;
        item.mFeedId = lend.feed_id;
        item.mMessage = lend.message;
        item.mImage = lend.image;
        item.mVisibility = lend.visibility;
        item.mAnonymous = lend.is_anonymous;

        item.mCreatedTime = lend.created_time;
        item.mExpireTime = lend.expire_time;
        item.mStatus = lend.status;
        item.mRepaymentStatus = lend.repay_status;
        item.mFilled = lend.filled;
        item.mLoanerCount = lend.borrower_count;
        item.mReasonForRefusing = lend.reason_for_refusing;
        item.mUpdateId = lend.update_id;
        item.mUpdatedTime = ServerTimeSync.getCurrentTimeMillis();
        return item;
    }

    /**
     * Rebuilds an item from a stored row. No applied data is stored, so items loaded this way
     * report isApplied false and getApplied null.
     */
    public static LendOrder valueOf(RawLend raw) {
        LendOrder item = new LendOrder();
        item.mId = raw.getId();
        item.mEncryptedId = raw.getEncryptedId();
        item.mVersion = raw.getVersion();
        item.mFrom = UserSet.getInstance().get(raw.getFrom());
        item.mLoanType = raw.getLoanType();
        item.mToType = raw.getToType();
        item.mTo = raw.getTo();
        item.mAmount = raw.getAmount();
        item.mInterestRate = raw.getInterestRate();
        item.mLifetime = raw.getLifetime();
        item.mRepaymentType = raw.getRepaymentType();
        item.mImageSigned = raw.isImageSigned();
        item.mVideoSigned = raw.isVideoSigned();
        item.mRequireVideoSignFromBorrower = raw.isRequireVideoSignFromBorrower();
        item.mSingleFloorAmount = raw.getMinCanBorrow();
        item.mSingleCeilAmount = raw.getMaxCanBorrow();
        item.mFeedId = raw.getFeedId();
        item.mMessage = raw.getMessage();
        item.mImage = raw.getImage();
        item.mVisibility = raw.getVisibility();
        item.mAnonymous = raw.isAnonymous();
        item.mCreatedTime = raw.getCreatedTime();
        item.mExpireTime = raw.getExpireTime();
        item.mStatus = raw.getStatus();
        item.mRepaymentStatus = raw.getRepaymentStatus();
        item.mFilled = raw.getFilled();
        item.mLoanerCount = raw.getBorrowerCount();
        item.mReasonForRefusing = raw.getReasonForRefusing();
        item.mUpdateId = raw.getUpdateId();
        item.mUpdatedTime = raw.getUpdatedTime();
        return item;
    }

    /**
     * Mirror of valueOf(RawLend). mFrom must be non-null, because both its mini form and its id
     * are written.
     */
    public RawLend toRawLend() {
        RawLend raw = new RawLend();
        raw.setId(this.mId);
        raw.setEncryptedId(this.mEncryptedId);
        raw.setVersion(this.mVersion);
        raw.setFrom(this.mFrom.toRawUserRealMini());
        raw.setFromId(this.mFrom.getId());
        raw.setLoanType(this.mLoanType);
        raw.setToType(this.mToType);
        raw.setTo(this.mTo);
        raw.setAmount(this.mAmount);
        raw.setInterestRate(this.mInterestRate);
        raw.setLifetime(this.mLifetime);
        raw.setRepaymentType(this.mRepaymentType);
        raw.setImageSigned(this.mImageSigned);
        raw.setVideoSigned(this.mVideoSigned);
        raw.setRequireVideoSignFromBorrower(this.mRequireVideoSignFromBorrower);
        raw.setMinCanBorrow(this.mSingleFloorAmount);
        raw.setMaxCanBorrow(this.mSingleCeilAmount);
        raw.setFeedId(this.mFeedId);
        raw.setMessage(this.mMessage);
        raw.setImage(this.mImage);
        raw.setVisibility(this.mVisibility);
        raw.setAnonymous(this.mAnonymous);
        raw.setCreatedTime(this.mCreatedTime);
        raw.setExpireTime(this.mExpireTime);
        raw.setStatus(this.mStatus);
        raw.setRepaymentStatus(this.mRepaymentStatus);
        raw.setFilled(this.mFilled);
        raw.setBorrowerCount(this.mLoanerCount);
        raw.setReasonForRefusing(this.mReasonForRefusing);
        raw.setUpdateId(this.mUpdateId);
        raw.setUpdatedTime(this.mUpdatedTime);
        return raw;
    }

    @Override
    public boolean isLend() {
        return true;
    }

    @Override
    public int compareTo(LendOrder another) {
        // Sorts by created time, newest first. With this at 100 and another at 200, r is 100, so
        // the result 1 places this after the newer item. Reducing r to a sign avoids narrowing the
        // long difference to an int.
        long r = another.getCreatedTime() - this.mCreatedTime;
        return r > 0 ? 1 : (r < 0 ? -1 : 0);
    }

    /**
     * Serializable copy of the bean's applied block, created only by the network factory.
     */
    public static class Applied implements Serializable{
        public boolean is_applied;
        public long applyId=0;
        public long loanId=0;
    }

    @Override
    public boolean isPrivate() {
        // Visibility 0 means private, and getRange applies the same test.
        return this.mVisibility == 0;
    }

    @Override
    public String getRange(Context context) {
        return context.getString(this.mVisibility == 0 ? R.string.loan_body_range_private : R.string.loan_body_range_public);
    }

    /**
     * Builds the title, a separator and the display name at index mToType of the to-type array, so
     * mToType must lie within that array. It then lists the recipients, if there are any.
     */
    public String getToStr(Context context){
        String  toTypeStr = context.getString(R.string.loan_body_to_type_title)
                +context.getString(R.string.date_time_range_separator)
                +context.getResources().getStringArray(R.array.loan_body_to_types)[mToType];

        if(mTo!=null && !mTo.isEmpty()) {
            int ss=0;
            StringBuilder stringBuilder = new StringBuilder(toTypeStr).append(" ( ");

            for (String to : mTo) {
                stringBuilder.append(to);
                // Counting first and comparing with the size puts commas only between names, so
                // recipients [a, b] give " ( a,b )".
                if(++ss<mTo.size())
                    stringBuilder.append(",");
            }
            stringBuilder.append(" )");
            return stringBuilder.toString();
        }else
            return toTypeStr;
    }
}
