/*
 * Models a loan order between a borrower and an optional lender, built either from a stored
 * RawOrder or from a server bean, and turned back into a RawOrder by toRaw. Status and type are
 * plain int codes that the is... helpers check against the constants below. Several helpers ask
 * AccountSet for the current account to decide whether the viewer is the borrower or the lender,
 * and then pick the other party's user or credit report. Orders sort newest first by creation
 * time.
 */
package com.welratra.wallet.ndata.model.qzg;

import android.text.TextUtils;

import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.datapool.IdOwner;
import com.welratra.wallet.ndata.model.raw.RawOrder;
import com.welratra.wallet.ndata.model.raw.RawQzgBorrower;
import com.welratra.wallet.ndata.model.raw.RawQzgLender;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.ui.my.personalinfo.authen.ProofItem;
import com.welratra.wallet.ui.my.personalinfo.authen.UserProofView;

import java.util.LinkedHashMap;
import java.util.Map;

public class QzgOrder implements IdOwner, Comparable<QzgOrder> {

    public static final int REQUEST_STATUS_WAITING_BE_PROCESS = 102;//等待对方处理（待确认）
    public static final int REQUEST_STATUS_PENDING_CONFIRM = 0; //待确认
    public static final int REQUEST_STATUS_PENDING_AUDIT = 1; //待审核
    public static final int REQUEST_STATUS_AUDIT_FAILED = 2; //审核失败
    public static final int REQUEST_STATUS_IN_PROGRESS = 3; //进行中
    public static final int REQUEST_STATUS_COMPLETED = 4; //已完成
    public static final int REQUEST_STATUS_EXPIRED = 5; //已过期
    public static final int REQUEST_STATUS_REJECTED = 105;
    public static final int REQUEST_STATUS_BE_REJECTED = 106;
    public static final int REQUEST_STATUS_ACCEPTED = 103;
    public static final int REQUEST_STATUS_BE_ACCEPTED = 104;
    public static final int REQUEST_STATUS_WAITING_PROCESS = 101;
    public static final int REQUEST_STATUS_CANCELED = 107;
    public static final int REQUEST_STATUS_BE_CANCELED = 108;

    public static final int REQUEST_TYPE_LEND_TO = 201;
    public static final int REQUEST_TYPE_LEND_TO_ = 103;
    public static final int REQUEST_TYPE_LEND_FROM = 202;
    public static final int REQUEST_TYPE_LEND_FROM_ = 104;
    public static final int REQUEST_TYPE_LOAN_TO = 101;
    public static final int REQUEST_TYPE_LOAN_FROM = 102;
    public static final int REQUEST_TYPE_OCCUPANCY_TO = 301; //占有订单（自己占有了对方的订单）
    public static final int REQUEST_TYPE_OCCUPANCY_FROM = 302; //占有订单（对方占有了自己的订单）
    public static final int REQUEST_TYPE_PUBLIC_LOAN = 401; //公开发布的借款订单

    /**
     * Groups of the type codes above; for example, MyBorrowRequestTypes holds 101 and 302. The
     * arrays are public and not final, so their contents are shared by, and can be changed by,
     * every user of the class.
     */
    public static int[] MyBorrowRequestTypes = {REQUEST_TYPE_LOAN_TO, REQUEST_TYPE_OCCUPANCY_FROM};
    public static int[] OthersBorrowRequestType = {REQUEST_TYPE_LOAN_FROM, REQUEST_TYPE_OCCUPANCY_TO};
    public static int[] MyBorrowOrderType = {REQUEST_TYPE_PUBLIC_LOAN};
    public static int[] MyBorrowOccupiedType = {REQUEST_TYPE_OCCUPANCY_TO};
    public static int[] OthersBorrowOccupiedType = {REQUEST_TYPE_OCCUPANCY_FROM};

    public static final long TYPE_BASE_PROOF = 15;
    private long mId;
    /**
     * Meaning    Status
     * 待确认    0
     * 审核中    1
     * 审核失败    2
     * 进行中    3
     * 已完成    4
     * 已过期    5
     */
    private int mStatus;
    private int mType;
    private long mCreatedTime, mUpdatedTime;
    /**
     * Protected and set directly by both valueOf methods, since there is no setter for it.
     */
    protected long mExpireTime;
    private QzgLender mLender;
    private QzgBorrower mBorrower;

    private String mEncryptedId;

    /**
     * The lender is copied only when present, while the borrower is always handed to
     * QzgBorrower.valueOf, so a stored order is expected to carry one.
     */
    public static QzgOrder valueOf(RawOrder order) {
        QzgOrder out = new QzgOrder();
        out.setId(order.getId());
        out.setStatus(order.getStatus());
        out.setType(order.getType());
        out.setCreatedTime(order.getCreatedTime());
        out.setUpdatedTime(order.getUpdatedTime());
        out.mExpireTime = order.getExpiredTime();
        if (order.getLender() != null) {
            out.setLender(QzgLender.valueOf(order.getLender()));
        }
        out.setBorrower(QzgBorrower.valueOf(order.getBorrower()));
        out.setEncryptedId(order.getEncryptedId());
        return out;
    }


    /**
     * Unlike the RawOrder path, a missing borrower here leaves mBorrower null, and a lender whose
     * user is null is dropped; isBorrower, getOtherUser and toRaw all need a borrower to be set.
     */
    public static QzgOrder valueOf(MaoAPIBeans.QzgOrder bean) {
        QzgOrder odr = new QzgOrder();

        odr.setId(bean._id);
        odr.setType(bean.type);
        odr.setStatus(bean.status);
        odr.setCreatedTime(bean.created_time);
        odr.setUpdatedTime(bean.updated_time);
        odr.mExpireTime = bean.expire_time;

        // A lenders list overrides the single lender with its first entry, and an empty list
        // leaves the single lender as it is.
        if (bean.lenders != null && !bean.lenders.isEmpty()) {
            bean.lender = bean.lenders.get(0);
        }
        if (bean.lender != null && bean.lender.user != null) {
            odr.setLender(QzgLender.valueOf(bean.lender));
        }
        if (bean.borrower != null) {
            odr.setBorrower(QzgBorrower.valueOf(bean.borrower));
        }

        // fall back to the plain id when no encrypted id is given
        if (!TextUtils.isEmpty(bean.encrypted_id)) {
            odr.setEncryptedId(bean.encrypted_id);
        } else {
            odr.setEncryptedId(String.valueOf(bean._id));
        }
        return odr;
    }

    /**
     * Both party records take the order's id, and the shop id is read from the converted lender,
     * so an order without a lender keeps whatever shop id a new RawOrder starts with. mBorrower
     * must be set, because its toRaw is called unconditionally.
     */
    public RawOrder toRaw() {
        RawOrder order = new RawOrder();
        order.setId(getId());
        order.setType(getType());
        order.setStatus(getStatus());
        order.setCreatedTime(getCreatedTime());
        order.setUpdatedTime(getUpdatedTime());
        order.setExpiredTime(getExpireTime());
        RawQzgLender rawLender;
        if (mLender != null) {
            rawLender = mLender.toRaw();
            rawLender.setId(getId());
            order.setLender(rawLender);
            order.setShopId(order.getLender().getShopId());
        }
        RawQzgBorrower rawBorrower = mBorrower.toRaw();
        rawBorrower.setId(getId());
        order.setBorrower(rawBorrower);
        order.setEncryptedId(getEncryptedId());

        return order;
    }

    @Override
    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Statuses with no case, namely PENDING_CONFIRM (0) and the codes 101 to 104, take the default
     * branch; both rejection codes end with the same id.
     */
    public int getStatusRes() {
        // string resource ids; canceled states keep the initial one
        int RawStringId = 2131231127;
        switch (mStatus) {
            case REQUEST_STATUS_PENDING_AUDIT:
                RawStringId = 2131231056;
                break;
            case REQUEST_STATUS_AUDIT_FAILED:
                RawStringId = 2131231054;
                break;
            case REQUEST_STATUS_IN_PROGRESS:
                RawStringId = 2131231552;
                break;
            case REQUEST_STATUS_COMPLETED:
                RawStringId = 2131231545;
                break;
            case REQUEST_STATUS_EXPIRED:
                RawStringId = 2131231300;
                break;
            case REQUEST_STATUS_REJECTED:
                RawStringId = 2131231884;
            case REQUEST_STATUS_BE_REJECTED:
                RawStringId = 2131231884;
                break;
            case REQUEST_STATUS_CANCELED:
            case REQUEST_STATUS_BE_CANCELED:
                break;
            default:
                RawStringId = 2131232288;
                break;
        }
        return RawStringId;
    }


    public long getExpireTime() {
        return mExpireTime;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(long time) {
        mCreatedTime = time;
    }

    public long getUpdatedTime() {
        return mUpdatedTime;
    }

    public void setUpdatedTime(long time) {
        this.mUpdatedTime = time;
    }

    public QzgLender getLender() {
        return mLender;
    }

    public QzgBorrower getBorrower() {
        return mBorrower;
    }

    public String getEncryptedId() {
        return mEncryptedId;
    }

    public void setEncryptedId(String encryptedId) {
        this.mEncryptedId = encryptedId;
    }

    /**
     * A borrower viewing the order sees the lender's report. Anyone else, or a borrower on an
     * order that has no lender yet, gets the borrower's report.
     */
    public CreditReport getCreditReport() {
        if (isBorrower() && getLender() != null) {
            return getLender().getReport();
        } else {
            return getBorrower().getCreditReport();
        }
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Unlike getCreditReport, this has no lender check, so when the current user is the borrower a
     * lender must be set.
     */
    public User getOtherUser() {
        if (isBorrower()) {
            return getLender().getUser();
        } else {
            return getBorrower().getUser();
        }
    }

    /**
     * Returns an empty map when the borrower has no info of TYPE_BASE_PROOF. Otherwise each proof
     * item, built from the settings template and that info, becomes one entry mapping its title to
     * its joined values, and LinkedHashMap keeps the items in order. QzgSettings must be loaded,
     * as getInstance is used without a null check.
     */
    public Map<String, String> getBaseProofInfo() {
        QzgMyInfo qzgMyInfo = getBorrower().getInfo(TYPE_BASE_PROOF);
        Map<String, String> ret = new LinkedHashMap<String, String>();
        if (qzgMyInfo != null) {
            for (ProofItem item : UserProofView.buildProofItems(QzgSettings.getInstance().getUserInfoType(TYPE_BASE_PROOF), getBorrower().getInfo(TYPE_BASE_PROOF))) {
                ret.put(item.title, item.joinValues());
            }
        }
        return ret;
    }


    /**
     * Compares the current account id with the borrower's user id and gives false when there is no
     * current account; the borrower and its user must be set.
     */
    public boolean isBorrower() {
        Account account = AccountSet.getInstance().getCurrentAccount();
        return account != null && account.getId() == getBorrower().getUser().getId();
    }

    public void setBorrower(QzgBorrower borrower) {
        this.mBorrower = borrower;
    }

    /**
     * Also false when no lender is set, so on an order without a lender only the borrower check
     * can hold for the current user.
     */
    public boolean isLender() {
        Account account = AccountSet.getInstance().getCurrentAccount();
        return account != null && getLender() != null && account.getId() == getLender().getUser().getId();
    }

    public void setLender(QzgLender lender) {
        this.mLender = lender;
    }

    public boolean isGoalSetted() {
        return getLender() != null;
    }

    /**
     * Inclusive range test, so every code from 201 to 401 counts, including 202, 301 and 302, not
     * only the public-loan type; for example, 101 gives false and 301 gives true.
     */
    public boolean isPublicBorrow() {
        return mType >= REQUEST_TYPE_LEND_TO && mType <= REQUEST_TYPE_PUBLIC_LOAN;
    }

    public boolean isWaiting() {
        return getStatus() == REQUEST_STATUS_IN_PROGRESS
                || getStatus() == REQUEST_STATUS_WAITING_PROCESS
                || getStatus() == REQUEST_STATUS_WAITING_BE_PROCESS;
    }

    public boolean isOccupied() {
        // Needs both an occupancy type (301 or 302) and a waiting status, so an occupancy order
        // that is completed or expired is not occupied.
        return (mType == REQUEST_TYPE_OCCUPANCY_TO || mType == REQUEST_TYPE_OCCUPANCY_FROM) && isWaiting();
    }

    public boolean isCheckFailed() {
        return mStatus == REQUEST_STATUS_AUDIT_FAILED;
    }

    public boolean isUpdateInThreeDays() {
        // Counts as recent when DateUtils reports a day distance of 3 or less for the last update
        // time.
        return DateUtils.dayDistanceFromToday(getUpdatedTime()) <= 3;
    }

    public boolean isChecking() {
        return mStatus == REQUEST_STATUS_PENDING_AUDIT;
    }

    @Override
    public int compareTo(QzgOrder another) {
        // Returns the sign of the long difference instead of casting it to int, which could drop
        // high bits. Because the other order's time minus this one's is used, later orders sort
        // first: with this at 100 and another at 200 the result is 1, which places this after
        // another.
        long diff = another.getCreatedTime() - mCreatedTime;
        return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
    }

    public boolean isRejected() {
        return mStatus == REQUEST_STATUS_REJECTED || mStatus == REQUEST_STATUS_BE_REJECTED;
    }

    public boolean isAccepted() {
        return mStatus == REQUEST_STATUS_BE_ACCEPTED || mStatus == REQUEST_STATUS_ACCEPTED;
    }

    public boolean hasProofNeedUpload() {
        return getBorrower().hasProofNeedUpload();
    }
}
