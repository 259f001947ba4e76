/*
 * Loan record exposed through ILoanBody, with public fields that the getters return directly. The
 * derived methods classify the loan by the integer codes in mStatus and mRepaymentStatus. isActive
 * covers statuses 0, 1, 4 and 5, plus the loans that hasRepaingLoan matches. isHistory covers the
 * remaining loans, except unapproved loans updated within three days and status -199. isLend
 * always returns false, and getRange returns null.
 */
package com.welratra.wallet.net.model;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.ILoanBody;
import com.welratra.wallet.ndata.model.UpdateIdContainer;
import com.welratra.wallet.ndata.model.User;

import java.io.Serializable;
import java.util.List;

public class LoanBody implements ILoanBody, UpdateIdContainer, Serializable {

  public long mId;
  public String mEncryptedId;
  public int mVersion;
  public User mFrom;
  public int mLoanType;
  public int mVisibility;
  public int mToType;
  public List<String> mTo;
  public double mAmount;
  public double mInterestRate;
  public int mLifetime;
  public String mReasonForRefusing;
  public int mRepaymentType;
  public boolean mImageSigned;
  public boolean mVideoSigned;
  public double mSingleCeilAmount;
  public double mSingleFloorAmount;
  public long mFeedId;
  public String mMessage;
  public String mImage;
  public boolean mAnonymous;
  public long mCreatedTime;
  public long mExpireTime;
  public int mStatus;
  public int mRepaymentStatus;
  public double mFilled;
  public int mLoanerCount;
  public long mUpdateId;
  public long mUpdatedTime;

  @Override
  public long getId() {
    return mId;
  }

  @Override
  public String getEncryptedId() {
    return mEncryptedId;
  }

  @Override
  public int getVersion() {
    return mVersion;
  }

  @Override
  public User getFrom() {
    return mFrom;
  }

  @Override
  public int getLoanType() {
    return mLoanType;
  }

  @Override
  public int getVisibility() {
    return mVisibility;
  }

  @Override
  public int getToType() {
    return mToType;
  }

  @Override
  public List<String> getTos() {
    return mTo;
  }

  @Override
  public double getAmount() {
    return mAmount;
  }

  @Override
  public double getInterestRate() {
    return mInterestRate;
  }

  public String getInterestRateStr() {
    // Appends a percent sign to the formatSmartDecimal output for mInterestRate.
    return NumberFormatter.formatSmartDecimal(mInterestRate) + "%";
  }

  @Override
  public int getLifetime() {
    return mLifetime;
  }

  @Override
  public int getRepaymentType() {
    return mRepaymentType;
  }

  public boolean isImageSigned() {
    return mImageSigned;
  }

  public boolean isVideoSigned() {
    return mVideoSigned;
  }

  @Override
  public double getSingleCeilAmount() {
    return mSingleCeilAmount;
  }

  @Override
  public double getSingleFloorAmount() {
    return mSingleFloorAmount;
  }

  @Override
  public long getFeedId() {
    return mFeedId;
  }

  @Override
  public String getMessage() {
    return mMessage;
  }

  public String getImage() {
    return mImage;
  }

  @Override
  public boolean isAnonymous() {
    return mAnonymous;
  }

  @Override
  public long getCreatedTime() {
    return mCreatedTime;
  }

  @Override
  public long getExpireTime() {
    return mExpireTime;
  }

  @Override
  public int getStatus() {
    return mStatus;
  }

  @Override
  public int getRepaymentStatus() {
    return mRepaymentStatus;
  }

  @Override
  public double getFilled() {
    return mFilled;
  }

  @Override
  public int getLoanerCount() {
    return mLoanerCount;
  }

  @Override
  public String getReasonForRefusing() {
    return mReasonForRefusing;
  }

  @Override
  public long getUpdateId() {
    return mUpdateId;
  }

  public long getUpdatedTime() {
    return mUpdatedTime;
  }

  @Override
  public boolean isLend() {
    return false;
  }

  @Override
  public String getStatusStr() {
    String result = "";
    boolean finished = getFilled() > 0;
    // The paid-off text needs repayment status 2 and a positive mFilled. For example, mStatus 3
    // with repayment status 2 and mFilled 0 skips this branch and gives the expired text. mStatus
    // values with no case, such as 0, 1, 4 or 5, return an empty string.
    if (mRepaymentStatus == 2 && finished) {
      result = "已还清";
    } else {
      switch (mStatus) {
        case 3:
          result = "已过期";
          break;
        case -2:
          result = "审核未通过";
          break;
        case -1:
          result = "已终止";
          break;
        case 2:
          result = "完全还款";
          break;
      }
    }
    return result;
  }

  @Override
  public String getRepaymentTypeFormatStr(Context context) {
    // Any repayment type other than 0 maps to the end_pay_back string.
    return mRepaymentType == 0 ? context.getString(R.string.immediate_pay_back)
        : context.getString(R.string.end_pay_back);
  }

  /**
   * 是否是私密标
   */
  @Override
  public boolean isPrivate() {
    return mLoanType == 1;
  }

  /**
   * 是否显示在“正在借款中”
   */
  public boolean isActive() {
    boolean result;
    // Statuses 0, 1, 4 and 5 count as active outright. Status -2 is absent, so an unapproved loan
    // is never active.
    result = mStatus == 1 || mStatus == 5 || mStatus == 0
        || mStatus == 4;
    // Also counts loans in status 2, -1 or 3 whose repayment is still open, so a loan can be
    // closed by mStatus and still be active.
    result = result || hasRepaingLoan();
    return result;
  }

  public boolean hasRepaingLoan() {
    // True when mStatus is 2, -1 or 3 and mRepaymentStatus is still 0 or 1.
    return (mStatus == 2 || mStatus == -1 || mStatus == 3)
        && (mRepaymentStatus == 1
        || mRepaymentStatus == 0);
  }

  /**
   * 是否是 审核没通过的投标
   */
  public boolean isUnapproved() {
    return mStatus == -2;
  }

  /**
   * 三天内的未审核通过的贷款
   */
  public boolean isCheckFailInThreeDays() {
    // The day distance is compared with <= 3, so a result of exactly 3 still counts as within
    // three days.
    return isUnapproved() && DateUtils.dayDistanceFromToday(getUpdatedTime()) <= 3;
  }

  /**
   * 是否是 今天刚创建的投标
   */
  public boolean isCreatedToday() {
    return DateUtils.isToday(getCreatedTime());
  }


  /**
   * isActive() 对应正在借款的 Loan，isHistory() 对应历史借款，
   * 其余的 Loan 不在任何列表里显示
   */
  public boolean isHistory() {
    // isCheckFailInThreeDays already requires isUnapproved, so the middle term excludes unapproved
    // loans updated within three days. For example, status -2 updated five days ago is neither
    // active nor recent, so it counts as history. Status -199 is excluded outright.
    return !isActive() && !(isUnapproved() && isCheckFailInThreeDays()) && !unknown();
  }

  private boolean unknown() {
    return mStatus == -199;
  }


  @Override
  public String getRange(Context context) {
    return null;
  }

  @Override
  public String toString() {
    // Joins id and amount with "--"; for example, id 42 and amount 1000 give "42--1000.0".
    return mId + "--" + mAmount;
  }
}
