/*
 * Holds one borrow request as the app uses it, and converts between three shapes: a server
 * QzgOrder, a MaoAPIBeans.BorrowRequest and a stored RawBorrowRequest, with toRawBorrowRequest
 * going back to the stored shape. Each valueOf builds a fresh instance and writes its fields
 * directly; apart from setUpdatedTime, no member changes the object afterwards. In the bean and
 * raw paths, users are resolved through the UserSet singleton. The integer status drives the
 * predicates isActive, isChecking, isQzgExtraActive and isHistory and the label from getStatusStr,
 * and compareTo sorts the newest created requests first.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ndata.model.raw.RawBorrowRequest;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class BorrowRequest implements UpdateIdContainer, Comparable<BorrowRequest> {
	/**
	 * 当前记录的ID
	 */
	private long mId = 0;
	/**
	 * 记录的版本号
	 */
	private int mVersion = 0;
	/**
	 * 借款方
	 */
	private User mFrom = null;

	/**
	 * 出借方
	 */
	private User mTo = null;

	/**
	 * 关联的借款记录的ID
	 */
	private long mLendId = 0;

	/**
	 * 关联的贷款记录的ID
	 */
	private long mLoanId = 0;

	/**
	 * 借款方是否隐藏
	 */
	private boolean mHideBorrower;

	/**
	 * 出借方是否隐藏
	 */
	private boolean mHideLender;

	/**
	 * 借款金额
	 */
	private double mAmount;

	/**
	 * 利率
	 */
	private double mInterestRate;

	/**
	 * 期限
	 */
	private int mLifetime;

	/**
	 * 还款方式
	 */
	private int mRepaymentType;

	/**
	 * 借条是否已经签名
	 */
	private boolean mImageSigned;

	/**
	 * 借款视频是否已经签名
	 */
	private boolean mVideoSigned;

	/**
	 * 更新时间
	 */
	private long mUpdatedTime;
	/**
	 * 创建时间
	 */
	private long mCreatedTime;

	/**
	 * 当前借款状态
	 */
	private int mStatus;

	/**
	 * 最后的更新ID
	 */
	private long mUpdateId;

	/**
	 * 由 QzgOrder 生成时保存的原始订单
	 */
	private Object mExtra;

	/**
	 * 此次借款产生的待偿本息金额
	 */
	private double mShouldPay;

	/**
	 * Filled the same way as mShouldPay by every builder; in the QzgOrder path it always comes
	 * from the borrower side, whatever isFromLender is.
	 */
	private double mShouldPayPeriod;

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

	public long getLoanId() {
		return mLoanId;
	}

	public boolean isHideBorrower() {
		return mHideBorrower;
	}

	public boolean isHideLender() {
		return mHideLender;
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

	public boolean isImageSigned() {
		return mImageSigned;
	}

	public boolean isVideoSigned() {
		return mVideoSigned;
	}

	public long getUpdatedTime() {
		return mUpdatedTime;
	}

	public void setUpdatedTime(long updatedTime) {
		mUpdatedTime = updatedTime;
	}

	public long getCreatedTime() {
		return mCreatedTime;
	}

	public int getStatus() {
		return mStatus;
	}

	@Override
	public long getUpdateId() {
		return mUpdateId;
	}

	/**
	 * Amount, rate, months and repayment type come from the lender side when isFromLender is true
	 * and from the borrower side otherwise, while mFrom, mShouldPay and mShouldPayPeriod always
	 * come from the borrower. The order itself is kept in mExtra. Version, lend and loan ids,
	 * update id, and the hide and signed flags are not set here and keep their defaults.
	 */
	public static BorrowRequest valueOf(QzgOrder serverRequest, boolean isFromLender) {
		BorrowRequest borrowRequest = new BorrowRequest();
		borrowRequest.mExtra = serverRequest;
		borrowRequest.mId = serverRequest.getId();
		borrowRequest.mFrom = serverRequest.getBorrower().getUser();
		// mTo stays null when the order has no lender yet.
		if (serverRequest.getLender() != null) {
			borrowRequest.mTo = serverRequest.getLender().getUser();
		}
		borrowRequest.mAmount = isFromLender ? serverRequest.getLender().getAmount() : serverRequest.getBorrower().getAmount();
		borrowRequest.mInterestRate = isFromLender ? serverRequest.getLender().getInterestRate() : serverRequest.getBorrower().getInterestRate();
		borrowRequest.mLifetime = isFromLender ? serverRequest.getLender().getMonths() : serverRequest.getBorrower().getMonths();
		borrowRequest.mRepaymentType = isFromLender ? serverRequest.getLender().getRepaymentType() :
				serverRequest.getBorrower().getRepaymentType();
		borrowRequest.mCreatedTime = serverRequest.getCreatedTime();
		borrowRequest.mUpdatedTime = serverRequest.getUpdatedTime();
		// The status is recomputed from the order's type and status rather than copied.
		borrowRequest.mStatus = convertStatuesToBorrowRequest(serverRequest.getType(), serverRequest.getStatus());
		borrowRequest.mShouldPay = serverRequest.getBorrower().getShouldPay();
		borrowRequest.mShouldPayPeriod = serverRequest.getBorrower().getShouldPayPeriod();
		return borrowRequest;
	}

	/**
	 * Same as the two-argument form with isFromLender false, so every quantity is the borrower's.
	 */
	public static BorrowRequest valueOf(QzgOrder serverRequest) {
		return valueOf(serverRequest, false);
	}

	/**
	 * 将订单类型与状态映射为借款请求状态，无法映射时返回 -1
	 */
	private static int convertStatuesToBorrowRequest(int qzgType, int qzgStatus) {
		int borrowRequestStatus = -1;
		// Produced codes: 4 for PENDING_AUDIT, 5 for AUDIT_FAILED, 0 or 101 for the two WAITING
		// statuses, 3 for accepted, 2 for rejected and 1 for canceled; any other order status
		// leaves -1.
		switch (qzgStatus) {
			case QzgOrder.REQUEST_STATUS_PENDING_AUDIT:
				borrowRequestStatus = 4;
				break;
			case QzgOrder.REQUEST_STATUS_AUDIT_FAILED:
				borrowRequestStatus = 5;
				break;
			case QzgOrder.REQUEST_STATUS_WAITING_PROCESS:
			case QzgOrder.REQUEST_STATUS_WAITING_BE_PROCESS:
				// Occupancy orders (OCCUPANCY_TO or OCCUPANCY_FROM) map to 101, which
				// isQzgExtraActive reads, and every other type maps to 0, which isActive reads.
				// For example, WAITING_PROCESS with type OCCUPANCY_FROM gives 101.
				borrowRequestStatus = qzgType != QzgOrder.REQUEST_TYPE_OCCUPANCY_TO && qzgType != QzgOrder.REQUEST_TYPE_OCCUPANCY_FROM ? 0 : 101;
				break;
			case QzgOrder.REQUEST_STATUS_ACCEPTED:
			case QzgOrder.REQUEST_STATUS_BE_ACCEPTED:
				borrowRequestStatus = 3;
				break;
			case QzgOrder.REQUEST_STATUS_REJECTED:
			case QzgOrder.REQUEST_STATUS_BE_REJECTED:
				borrowRequestStatus = 2;
				break;
			case QzgOrder.REQUEST_STATUS_CANCELED:
			case QzgOrder.REQUEST_STATUS_BE_CANCELED:
				// A canceled occupancy order gets no code and stays -1, which makes isUnknown true
				// and keeps it out of isHistory.
				if (qzgType != QzgOrder.REQUEST_TYPE_OCCUPANCY_TO && qzgType != QzgOrder.REQUEST_TYPE_OCCUPANCY_FROM) {
					borrowRequestStatus = 1;
				}
				break;
			default:
				break;
		}
		return borrowRequestStatus;
	}

	/**
	 * Both users are looked up in UserSet by the bean's ids; mExtra stays null, so getExtra
	 * returns null for these items.
	 */
	public static BorrowRequest valueOf(MaoAPIBeans.BorrowRequest serverRequest) {
		BorrowRequest borrowRequest = new BorrowRequest();
		borrowRequest.mId = serverRequest.id;
		borrowRequest.mVersion = serverRequest.version;
		borrowRequest.mFrom = UserSet.getInstance().get(serverRequest.from);
		borrowRequest.mTo = UserSet.getInstance().get(serverRequest.to);
		borrowRequest.mLendId = serverRequest.lend_id;
		borrowRequest.mLoanId = serverRequest.loan_id;
		borrowRequest.mHideBorrower = serverRequest.hide_borrower;
		borrowRequest.mHideLender = serverRequest.hide_lender;
		borrowRequest.mAmount = serverRequest.amount;
		borrowRequest.mInterestRate = serverRequest.interest_rate;
		borrowRequest.mLifetime = serverRequest.lifetime;
		borrowRequest.mRepaymentType = serverRequest.repayment_type;
		borrowRequest.mImageSigned = serverRequest.image_signed;
		borrowRequest.mVideoSigned = serverRequest.video_signed;
		borrowRequest.mCreatedTime = serverRequest.created_time;
		borrowRequest.mStatus = serverRequest.status;
		borrowRequest.mUpdateId = serverRequest.update_id;
		borrowRequest.mShouldPay = serverRequest.should_pay;
		borrowRequest.mShouldPayPeriod = serverRequest.should_pay_period;
		return borrowRequest;
	}

	/**
	 * Mirrors toRawBorrowRequest field by field, resolving the stored from and to through UserSet;
	 * mUpdatedTime and mExtra are not carried across.
	 */
	public static BorrowRequest valueOf(RawBorrowRequest rawBorrowRequest) {
		BorrowRequest borrowRequest = new BorrowRequest();
		borrowRequest.mId = rawBorrowRequest.getId();
		borrowRequest.mVersion = rawBorrowRequest.getVersion();
		borrowRequest.mFrom = UserSet.getInstance().get(rawBorrowRequest.getFrom());
		borrowRequest.mTo = UserSet.getInstance().get(rawBorrowRequest.getTo());
		borrowRequest.mLendId = rawBorrowRequest.getLendId();
		borrowRequest.mLoanId = rawBorrowRequest.getLoanId();
		borrowRequest.mHideBorrower = rawBorrowRequest.isHideBorrower();
		borrowRequest.mHideLender = rawBorrowRequest.isHideLender();
		borrowRequest.mAmount = rawBorrowRequest.getAmount();
		borrowRequest.mInterestRate = rawBorrowRequest.getInterestRate();
		borrowRequest.mLifetime = rawBorrowRequest.getLifetime();
		borrowRequest.mRepaymentType = rawBorrowRequest.getRepaymentType();
		borrowRequest.mImageSigned = rawBorrowRequest.isImageSigned();
		borrowRequest.mVideoSigned = rawBorrowRequest.isVideoSigned();
		borrowRequest.mCreatedTime = rawBorrowRequest.getCreatedTime();
		borrowRequest.mStatus = rawBorrowRequest.getStatus();
		borrowRequest.mUpdateId = rawBorrowRequest.getUpdateId();
		borrowRequest.mShouldPay = rawBorrowRequest.getShouldPay();
		borrowRequest.mShouldPayPeriod = rawBorrowRequest.getShouldPayPeriod();
		return borrowRequest;
	}

	/**
	 * Each user is written twice, as a mini user record and as a bare id, so mFrom and mTo must
	 * both be non-null before calling.
	 */
	public RawBorrowRequest toRawBorrowRequest() {
		RawBorrowRequest rawBorrowRequest = new RawBorrowRequest();
		rawBorrowRequest.setId(mId);
		rawBorrowRequest.setVersion(mVersion);
		rawBorrowRequest.setFrom(mFrom.toRawUserRealMini());
		rawBorrowRequest.setFromId(mFrom.getId());
		rawBorrowRequest.setTo(mTo.toRawUserRealMini());
		rawBorrowRequest.setToId(mTo.getId());
		rawBorrowRequest.setLendId(mLendId);
		rawBorrowRequest.setLoanId(mLoanId);
		rawBorrowRequest.setHideBorrower(mHideBorrower);
		rawBorrowRequest.setHideLender(mHideLender);
		rawBorrowRequest.setAmount(mAmount);
		rawBorrowRequest.setInterestRate(mInterestRate);
		rawBorrowRequest.setLifetime(mLifetime);
		rawBorrowRequest.setRepaymentType(mRepaymentType);
		rawBorrowRequest.setImageSigned(mImageSigned);
		rawBorrowRequest.setVideoSigned(mVideoSigned);
		rawBorrowRequest.setCreatedTime(mCreatedTime);
		rawBorrowRequest.setStatus(mStatus);
		rawBorrowRequest.setUpdateId(mUpdateId);
		rawBorrowRequest.setShouldPay(mShouldPay);
		rawBorrowRequest.setShouldPayPeriod(mShouldPayPeriod);
		return rawBorrowRequest;
	}

	public boolean isActive() {
		// Only status 0, the waiting state of a non-occupancy order, counts as active.
		return mStatus == 0;
	}

	/**
	 * 是否为审核失败三天以内，或处于状态 101
	 */
	public boolean isQzgExtraActive() {
		return isCheckFailInThreeDays() || mStatus == 101;
	}

	public boolean isChecking() {
		return mStatus == 4;
	}

	/**
	 * 是否为审核失败且更新时间距今在三天以内
	 */
	public boolean isCheckFailInThreeDays() {
		// For example, status 5 with an update time two days back gives true, while the same
		// status ten days back gives false and lets isHistory count it.
		return mStatus == 5 && DateUtils.dayDistanceFromToday(getUpdatedTime()) <= 3;
	}

	/**
	 * 按创建时间的降序排列
	 */
	@Override
	public int compareTo(BorrowRequest another) {
		// Subtracting this from another gives descending order: with this created at 100 and
		// another at 200, change is 100 and the method returns 1, so this sorts after the newer
		// one. Returning only the sign avoids narrowing the long difference to int.
		long change = another.getCreatedTime() - this.mCreatedTime;
		if (change > 0) {
			return 1;
		} else if (change < 0) {
			return -1;
		} else {
			return 0;
		}
	}

	public String getStatusStr() {
		String str;
		// Only the listed codes get their own label; every other code, including 0, 4, 101 and -1,
		// falls to the default.
		switch (mStatus) {
			case 1:
				// Whether the label says the cancel was its own depends on whether the current
				// account is the borrower.
				str = fromMine() ? "已取消" : "对方已取消";
				break;
			case 2:
				str = "已忽略";
				break;
			case 3:
				str = "已接受";
				break;
			case 5:
				str = "审核失败";
				break;
			case 8:
				str = "已过期";
				break;
			default:
				str = "已失效";
				break;
		}
		return str;
	}

	boolean fromMine() {
		// Compares the borrower's id with the logged-in account's id, so it needs mFrom set and a
		// current account present.
		return getFrom().getId() == AccountSet.getInstance().getCurrentAccount().getId();
	}

	private boolean isUnknown() {
		return mStatus == -1;
	}

	public double getShouldPay() {
		return mShouldPay;
	}

	public double getShouldPayPeriod() {
		return mShouldPayPeriod;
	}

	public Object getExtra() {
		return mExtra;
	}

	public boolean isHistory() {
		// History is anything not waiting (0), not under audit (4), not covered by
		// isQzgExtraActive and not unmapped (-1). For example, status 3 counts, and so does a
		// status 5 updated long ago.
		return !isActive() && !isChecking() && !isQzgExtraActive() && !isUnknown();
	}
}
