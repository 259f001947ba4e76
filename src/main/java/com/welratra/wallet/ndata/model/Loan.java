/*
 * Holds one loan record in memory and converts it between the network bean form and the stored
 * RawLoan form. The two static valueOf factories fill the fields from a MaoAPIBeans.Loan or a
 * RawLoan, looking up both parties through the shared UserSet instance. toRawLoanManager copies
 * the fields back into a new RawLoan for storage. Getters expose the stored values, a few derive
 * owed totals from them, and the status predicates classify the integer status code. Loans sort by
 * their next repayment date.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.raw.RawLoan;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * Implements Comparable so lists of loans sort by repayment date, and UpdateIdContainer so the
 * data pools can read each loan's id and update id.
 */
public class Loan implements UpdateIdContainer, Comparable<Loan> {

    /**
     * 借条ID
     */
    private long mId;

    /**
     * 借条版本
     */
    private int mVersion;

    /**
     * 借款人
     */
    private User mFrom;
    /**
     * 贷款人
     */
    private User mTo;

    /**
     * 出贷方借条的lend id
     */
    private long mLendId;

    /**
     * 借款金额
     */
    private double mAmount;

    /**
     * 贷款利率
     */
    private double mInterestRate;

    /**
     * 借款期限
     */
    private int mLifetime;

    /**
     * 还款方式
     * 0: 到期一次还本息
     * 1: 按月等额还本息
     */
    private int mRepaymentType;

    /**
     * 创建时间
     */
    private long mCreatedTime;

    /**
     * 借条状态
     */
    private int mStatus;

    /**
     * 借条操作标志
     */
    private int mOpFlags;

    /**
     * 更新id
     */
    private long mUpdateId;

    /**
     * 是否隐藏借款人名字
     */
    private boolean mHideBorrower;
    /**
     * 是否隐藏贷款人名字
     */
    private boolean mHideLender;

    /**
     * 已还的本金
     */
    private double mPrincipalRepaid;
    /**
     * 已还的利息
     */
    private double mInterestRepaid;
    /**
     * 未还的利息
     */
    private double mInterestOwing;

    /**
     * 本期应还
     */
    private double mShouldPay;
    /**
     * 当前期数
     */
    private int mRepayTerm;
    /**
     * 下次还款时间
     */
    private long mRepayDate;
    /**
     * 上次还款时间
     */
    private long mLastRepayDate;

    /**
     * 逾期天数
     */
    private int mDaysOverdue;
    /**
     * 是否逾期
     */
    private boolean mOverdue;

    /**
     * Returns the loan id required by UpdateIdContainer; LoanManagerPool and LoanManagerSet read
     * this same value as the item id.
     */
    @Override
    public long getId() {
        return mId;
    }

    public int getVersion() {
        return mVersion;
    }

    public User getFrom() {
        return mFrom;
    }

    public User getTo() {
        return mTo;
    }

    public long getLendId() {
        return mLendId;
    }

    public double getAmount() {
        return mAmount;
    }

    public double getInterestRate() {
        return mInterestRate;
    }

    public int getLifetime() {
        return mLifetime;
    }

    public int getRepaymentType() {
        return mRepaymentType;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getOpFlags() {
        return mOpFlags;
    }

    /**
     * Part of UpdateIdContainer; LoanManagerPool reads it through getUpdateIdOfItem as the item's
     * update id.
     */
    @Override
    public long getUpdateId() {
        return mUpdateId;
    }

    public boolean isHideLender() {
        return mHideLender;
    }

    public boolean isHideBorrower() {
        return mHideBorrower;
    }

    public double getPrincipalRepaid() {
        return mPrincipalRepaid;
    }

    /**
     * Derived rather than stored: the principal still owed is the loan amount minus the principal
     * already repaid, so 1000 lent with 300 repaid gives 700.
     */
    public double getPrincipalOwing() {
        return mAmount - mPrincipalRepaid;
    }

    public double getInterestRepaid() {
        return mInterestRepaid;
    }

    public double getInterestOwing() {
        return mInterestOwing;
    }

    /**
     * Sum of repaid principal and repaid interest, so 300 of principal and 40 of interest give
     * 340.
     */
    public double getAmountRepaid() {
        return getPrincipalRepaid() + getInterestRepaid();
    }

    /**
     * Adds the derived principal owing to the stored interest owing; with 700 principal owing and
     * 50 interest owing it returns 750.
     */
    public double getAmountOwing() {
        return getPrincipalOwing() + getInterestOwing();
    }

    public double getShouldPay() {
        return mShouldPay;
    }

    public int getRepayTerm() {
        return mRepayTerm;
    }

    public long getRepayDate() {
        return mRepayDate;
    }

    public long getLastRepayDate() {
        return mLastRepayDate;
    }

    public int getDaysOverdue() {
        return mDaysOverdue;
    }

    public boolean isOverdue() {
        return mOverdue;
    }

    /**
     * Only repayment type 0 selects the pay-at-end string; every other value selects the monthly
     * string, including the 1 that valueOf(MaoAPIBeans.Loan) clamps larger values to.
     */
    public String getRepaymentTypeFormatStr(Context context) {
        return context.getString(mRepaymentType == 0 ? R.string.loan_repayment_option_at_end : R.string.loan_repayment_option_month);
    }

    /**
     * Each status predicate tests fixed codes: 5 here, 3 for isPaidOff, 7 for isSignedDenied, and
     * 0, 1, 2, 4 or 6 for isGoing, so a status of 5 counts as overdue payment but not as going.
     */
    public boolean isOverduePayment() {
        return mStatus == 5;
    }

    public boolean isGoing() {
        return mStatus == 0 ||
                mStatus == 1 ||
                mStatus == 2 ||
                mStatus == 4 ||
                mStatus == 6;
    }

    public boolean isPaidOff() {
        return mStatus == 3;
    }

    public boolean isSignedDenied() {
        return mStatus == 7;
    }

    /**
     * Orders loans by next repayment date, earliest first.
     */
    @Override
    public int compareTo(Loan another) {
        // The long difference is reduced to its sign instead of being cast to int, because a cast
        // keeps only the low 32 bits and could flip the order; a repay date of 2000 against 1000
        // returns 1.
        long timeDelta = mRepayDate - another.getRepayDate();
        if (timeDelta > 0) {
            return 1;
        }
        if (timeDelta < 0) {
            return -1;
        }
        return 0;
    }


    /**
     * Builds a loan from a network bean, taking the parties from the shared UserSet and copying
     * every other value field by field.
     */
    public static Loan valueOf(MaoAPIBeans.Loan beans) {
        UserSet userSet = UserSet.getInstance();
        Loan ret = new Loan();

        ret.mId = beans.id;
        ret.mVersion = beans.version;
        // A missing party in the bean leaves mFrom or mTo null, and toRawLoanManager cannot then
        // be called on this loan, since it dereferences both.
        if (beans.from != null) {
            ret.mFrom = userSet.get(beans.from);
        }
        if (beans.to != null) {
            ret.mTo = userSet.get(beans.to);
        }
        ret.mLendId = beans.lend_id;
        ret.mAmount = beans.amount;
        ret.mLifetime = beans.lifetime;
        ret.mInterestRate = beans.interest_rate;
        // Clamps the repayment type so values above 1 become 1; a bean type of 3 is stored as 1,
        // while 0 and negative values pass through unchanged.
        ret.mRepaymentType = Math.min(beans.repayment_type, 1);
        ret.mCreatedTime = beans.created_time;

        ret.mStatus = beans.status;
        ret.mOpFlags = beans.op_flags;
        ret.mUpdateId = beans.update_id;

        ret.mHideBorrower = beans.hide_borrower;
        ret.mHideLender = beans.hide_lender;

        ret.mPrincipalRepaid = beans.principal_repaid;
        ret.mInterestRepaid = beans.interest_repaid;
        ret.mInterestOwing = beans.interest_owing;

        ret.mShouldPay = beans.should_pay;
        ret.mRepayTerm = beans.repay_term;
        ret.mRepayDate = beans.repay_date;
        ret.mLastRepayDate = beans.last_repay_date;

        ret.mDaysOverdue = beans.days_overdue;
        ret.mOverdue = beans.overdue;

        return ret;
    }

    /**
     * Rebuilds a loan from its stored row; unlike the bean path, it passes from and to to UserSet
     * without a null check and copies the repayment type without clamping.
     */
    public static Loan valueOf(RawLoan raw) {
        UserSet userSet = UserSet.getInstance();
        Loan ret = new Loan();

        ret.mId = raw.getId();
        ret.mVersion = raw.getVersion();
        ret.mFrom = userSet.get(raw.getFrom());
        ret.mTo = userSet.get(raw.getTo());

        ret.mLendId = raw.getLendId();
        ret.mAmount = raw.getAmount();
        ret.mInterestRate = raw.getInterestRate();
        ret.mLifetime = raw.getLifetime();
        ret.mRepaymentType = raw.getRepaymentType();
        ret.mCreatedTime = raw.getCreatedTime();
        ret.mStatus = raw.getStatus();
        ret.mOpFlags = raw.getOpFlags();
        ret.mUpdateId = raw.getUpdateId();

        ret.mHideBorrower = raw.isHideBorrower();
        ret.mHideLender = raw.isHideLender();

        ret.mPrincipalRepaid = raw.getPrincipalRepaid();
        ret.mInterestRepaid = raw.getInterestRepaid();
        ret.mInterestOwing = raw.getInterestOwing();

        ret.mShouldPay = raw.getShouldPay();
        ret.mRepayTerm = raw.getRepayTerm();
        ret.mRepayDate = raw.getRepayDate();
        ret.mLastRepayDate = raw.getLastRepayDate();

        ret.mDaysOverdue = raw.getDaysOverdue();
        ret.mOverdue = raw.isOverdue();

        return ret;
    }

    /**
     * Copies every field into a new RawLoan for storage; both parties must be non-null, since each
     * is converted with toRawUserRealMini and its id is also stored separately as fromId or toId.
     */
    public RawLoan toRawLoanManager() {
        RawLoan ret = new RawLoan();

        ret.setId(mId);
        ret.setVersion(mVersion);
        ret.setFrom(mFrom.toRawUserRealMini());
        ret.setFromId(mFrom.getId());
        ret.setTo(mTo.toRawUserRealMini());
        ret.setToId(mTo.getId());
        ret.setLendId(mLendId);
        ret.setAmount(mAmount);
        ret.setInterestRate(mInterestRate);
        ret.setLifetime(mLifetime);
        ret.setRepaymentType(mRepaymentType);
        ret.setCreatedTime(mCreatedTime);
        ret.setStatus(mStatus);
        ret.setOpFlags(mOpFlags);
        ret.setUpdateId(mUpdateId);

        ret.setHideBorrower(mHideBorrower);
        ret.setHideLender(mHideLender);

        ret.setPrincipalRepaid(mPrincipalRepaid);
        ret.setInterestRepaid(mInterestRepaid);
        ret.setInterestOwing(mInterestOwing);

        ret.setShouldPay(mShouldPay);
        ret.setLastRepayDate(mLastRepayDate);
        ret.setRepayDate(mRepayDate);
        ret.setRepayTerm(mRepayTerm);

        ret.setDaysOverdue(mDaysOverdue);
        ret.setOverdue(mOverdue);

        return ret;
    }
}
