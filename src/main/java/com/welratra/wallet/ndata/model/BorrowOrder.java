/*
 * Borrow order model on top of LoanBody fields, built from one of three sources: a QzgOrder read
 * from the lender or borrower side, an API Borrow bean, or a RawBorrow database row. toRawBorrow
 * writes back the same set of fields the RawBorrow factory reads, so a stored order round-trips.
 * Natural ordering puts the newest creation time first. The remaining methods format the target
 * description and rule text for display and flag unaudited orders that came from a QzgOrder.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ServerTimeSync;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ndata.model.raw.RawBorrow;
import com.welratra.wallet.net.common.MaoAPIBeans.Borrow;
import com.welratra.wallet.net.model.LoanBody;

public class BorrowOrder extends LoanBody implements Comparable<BorrowOrder> {

    private static final boolean VERSION_1_3 = true;

    /**
     * Set only by the QzgOrder factory and null for orders built from a bean or row;
     * isQzgExtraNotActive depends on this.
     */
    private QzgOrder mExtra;

    /**
     * The sender is always the borrower's user, while amount, rate, months and repayment type come
     * from the lender side when isLender is true and from the borrower side otherwise; loan type
     * is fixed at 0 and repayment status at -1.
     */
    public static BorrowOrder valueOf(QzgOrder qzgOrder, boolean isLender) {
        BorrowOrder borrowOrder = new BorrowOrder();

        borrowOrder.mId = qzgOrder.getId();
        borrowOrder.mFrom = qzgOrder.getBorrower().getUser();
        borrowOrder.mExtra = qzgOrder;
        borrowOrder.mAmount = isLender ? qzgOrder.getLender().getAmount() : qzgOrder.getBorrower().getAmount();
        borrowOrder.mInterestRate = isLender ? qzgOrder.getLender().getInterestRate() : qzgOrder.getBorrower().getInterestRate();
        borrowOrder.mLifetime = isLender ? qzgOrder.getLender().getMonths() : qzgOrder.getBorrower().getMonths();
        borrowOrder.mRepaymentType = isLender ? qzgOrder.getLender().getRepaymentType() : qzgOrder.getBorrower().getRepaymentType();
        borrowOrder.mLoanType = 0;
        borrowOrder.mCreatedTime = qzgOrder.getCreatedTime();
        borrowOrder.mUpdatedTime = qzgOrder.getUpdatedTime();
        borrowOrder.mStatus = convertStatuesToBorrowOrder(qzgOrder.getType(), qzgOrder.getStatus());
        borrowOrder.mRepaymentStatus = -1;

        return borrowOrder;
    }

    /**
     * Maps a QzgOrder request status to this class's status codes; statuses not listed keep -199.
     * Example: an accepted status with a type other than the two occupancy types also yields -199.
     */
    private static int convertStatuesToBorrowOrder(int type, int status) {
        int result = -199;
        switch (status) {
            case QzgOrder.REQUEST_STATUS_PENDING_AUDIT:
                result = 5;
                break;
            case QzgOrder.REQUEST_STATUS_AUDIT_FAILED:
                result = -2;
                break;
            case QzgOrder.REQUEST_STATUS_IN_PROGRESS:
            case QzgOrder.REQUEST_STATUS_WAITING_PROCESS:
            case QzgOrder.REQUEST_STATUS_WAITING_BE_PROCESS:
                result = 0;
                break;
            case QzgOrder.REQUEST_STATUS_ACCEPTED:
            case QzgOrder.REQUEST_STATUS_BE_ACCEPTED:
                // only these order types map to status 2; others keep the default
                if (type == QzgOrder.REQUEST_TYPE_OCCUPANCY_TO || type == QzgOrder.REQUEST_TYPE_OCCUPANCY_FROM) {
                    result = 2;
                }
                break;
            case QzgOrder.REQUEST_STATUS_CANCELED:
            case QzgOrder.REQUEST_STATUS_BE_CANCELED:
                result = -1;
                break;
            case QzgOrder.REQUEST_STATUS_EXPIRED:
                result = 3;
                break;
        }
        return result;
    }

    public static BorrowOrder valueOf(Borrow raw) {
        BorrowOrder borrow = new BorrowOrder();

        borrow.mId = raw.id;
        borrow.mEncryptedId = raw.encrypted_id;
        borrow.mVersion = raw.version;
        // The sender is resolved through the UserSet cache by id; toRawBorrow dereferences it, so
        // it must be non-null before the order is saved.
        borrow.mFrom = UserSet.getInstance().get(raw.from);
        borrow.mLoanType = raw.loan_type;
        borrow.mToType = raw.to_type;
        borrow.mTo = raw.to;
        borrow.mAmount = raw.amount;
        borrow.mInterestRate = raw.interest_rate;
        borrow.mLifetime = raw.lifetime;
        borrow.mRepaymentType = raw.repayment_type;
        borrow.mImageSigned = raw.image_signed;
        borrow.mVideoSigned = raw.video_signed;
        borrow.mSingleFloorAmount = raw.min_can_lend;
        borrow.mSingleCeilAmount = raw.max_can_lend;
        borrow.mFeedId = raw.feed_id;
        borrow.mMessage = raw.message;
        borrow.mImage = raw.image;
        borrow.mVisibility = raw.visibility;
        borrow.mAnonymous = raw.is_anonymous;
        borrow.mCreatedTime = raw.created_time;
        borrow.mExpireTime = raw.expire_time;
        borrow.mStatus = raw.status;
        borrow.mRepaymentStatus = raw.repay_status;
        borrow.mFilled = raw.filled;
        borrow.mLoanerCount = raw.lender_count;
        borrow.mReasonForRefusing = raw.reason_for_refusing;
        borrow.mUpdateId = raw.update_id;
        // Updated time is stamped with the server-synchronised current time, whereas the row
        // factory below keeps the stored value.
        borrow.mUpdatedTime = ServerTimeSync.getCurrentTimeMillis();

        return borrow;
    }

    public static BorrowOrder valueOf(RawBorrow raw) {
        BorrowOrder borrow = new BorrowOrder();

        borrow.mId = raw.getId();
        borrow.mEncryptedId = raw.getEncryptedId();
        borrow.mVersion = raw.getVersion();
        borrow.mFrom = UserSet.getInstance().get(raw.getFrom());
        borrow.mLoanType = raw.getLoanType();
        borrow.mToType = raw.getToType();
        borrow.mTo = raw.getTo();
        borrow.mAmount = raw.getAmount();
        borrow.mInterestRate = raw.getInterestRate();
        borrow.mLifetime = raw.getLifetime();
        borrow.mRepaymentType = raw.getRepaymentType();
        borrow.mImageSigned = raw.isImageSigned();
        borrow.mVideoSigned = raw.isVideoSigned();
        borrow.mSingleFloorAmount = raw.getMinCanLend();
        borrow.mSingleCeilAmount = raw.getMaxCanLend();
        borrow.mFeedId = raw.getFeedId();
        borrow.mMessage = raw.getMessage();
        borrow.mImage = raw.getImage();
        borrow.mVisibility = raw.getVisibility();
        borrow.mAnonymous = raw.isAnonymous();
        borrow.mCreatedTime = raw.getCreatedTime();
        borrow.mExpireTime = raw.getExpireTime();
        borrow.mStatus = raw.getStatus();
        borrow.mRepaymentStatus = raw.getRepaymentStatus();
        borrow.mFilled = raw.getFilled();
        borrow.mLoanerCount = raw.getLenderCount();
        borrow.mReasonForRefusing = raw.getReasonForRefusing();
        borrow.mUpdateId = raw.getUpdateId();
        borrow.mUpdatedTime = raw.getUpdatedTime();

        return borrow;
    }

    public RawBorrow toRawBorrow() {
        RawBorrow raw = new RawBorrow();

        raw.setId(mId);
        raw.setEncryptedId(mEncryptedId);
        raw.setVersion(mVersion);
        // Both the compact user record and its id are written, so the row can be queried by sender
        // id.
        raw.setFrom(mFrom.toRawUserRealMini());
        raw.setFromId(mFrom.getId());
        raw.setLoanType(mLoanType);
        raw.setToType(mToType);
        raw.setTo(mTo);
        raw.setAmount(mAmount);
        raw.setInterestRate(mInterestRate);
        raw.setLifetime(mLifetime);
        raw.setRepaymentType(mRepaymentType);
        raw.setImageSigned(mImageSigned);
        raw.setVideoSigned(mVideoSigned);
        raw.setMinCanLend(mSingleFloorAmount);
        raw.setMaxCanLend(mSingleCeilAmount);
        raw.setFeedId(mFeedId);
        raw.setMessage(mMessage);
        raw.setImage(mImage);
        raw.setVisibility(mVisibility);
        raw.setAnonymous(mAnonymous);
        raw.setCreatedTime(mCreatedTime);
        raw.setExpireTime(mExpireTime);
        raw.setStatus(mStatus);
        raw.setRepaymentStatus(mRepaymentStatus);
        raw.setFilled(mFilled);
        raw.setLenderCount(mLoanerCount);
        raw.setReasonForRefusing(mReasonForRefusing);
        raw.setUpdateId(mUpdateId);
        raw.setUpdatedTime(mUpdatedTime);

        return raw;
    }

    @Override
    public int compareTo(BorrowOrder another) {
        // Descending by creation time, using the sign of the long difference rather than casting
        // it to int. Example: this created at 1000 and another at 2000 gives diff 1000, returns 1,
        // so this sorts after the newer order.
        long diff = another.getCreatedTime() - this.mCreatedTime;
        return diff > 0L ? 1 : (diff < 0L ? -1 : 0);
    }

    public String getToStr(Context context) {
        String to = context.getString(R.string.title_to);
        // mToType indexes the lend_target array directly, so it must lie within that array's
        // bounds.
        String toTypes[] = context.getResources().getStringArray(R.array.lend_target);
        String toType = toTypes[mToType];
        String dividerTo = context.getString(R.string.div_colon);
        StringBuilder builder = new StringBuilder()
                .append(to).append(dividerTo).append(toType);
        String result;
        // Without specific targets the text is just label, colon and type name. With targets x and
        // y it becomes label:type ( x,y ).
        if (mTo == null || mTo.isEmpty()) {
            result = builder.toString();
        } else {
            builder.append(" ( ");
            int cnt = 0;
            int total = mTo.size();
            for (String t : mTo) {
                builder.append(t);
                ++cnt;
                if (cnt < total) {
                    builder.append(",");
                }
            }
            builder.append(" )");
            result = builder.toString();
        }
        return result;
    }

    @Override
    public String getRange(Context context) {
        // Loan type 1 selects the rule_hyq text; every other value, including the 0 set by the
        // QzgOrder factory, selects rule_qzg.
        return context.getString(mLoanType == 1 ? R.string.rule_hyq : R.string.rule_qzg);
    }

    public QzgOrder getExtra() {
        return mExtra;
    }

    /**
     * Status 5 is what pending audit maps to in convertStatuesToBorrowOrder, so this is true only
     * for unaudited orders built from a QzgOrder.
     */
    public boolean isQzgExtraNotActive(){
        return mStatus == 5 && getExtra() != null;
    }
}
