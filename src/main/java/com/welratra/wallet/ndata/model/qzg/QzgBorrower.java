/*
 * Models a borrower on a loan request: the user, requested amount, term, rate and repayment type,
 * plus rejection state, proof info and amounts due. It is built either from a server bean, which
 * supplies every field, or from a RawQzgBorrower storage record, which carries only the core loan
 * fields with the credit report held as a JSON string. toRaw writes those same core fields back.
 * Rejection is kept as a bit mask read by the refusal checks, and proof status is derived from the
 * info list.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.raw.RawQzgBorrower;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

import java.util.ArrayList;
import java.util.List;

public class QzgBorrower {
    /**
     * Bit flags tested against mRefuseFlag; their values are 1, 2, 4 and 16.
     */
    public static int FLAG_REJECT_REASON = 1 << 0;
    public static int FLAG_REJECT_SIGN = 1 << 1;
    public static int FLAG_REJECT_VIDEO = 1 << 2;
    public static int FLAG_HAS_PROOF_NEED_UPLOAD = 1 << 4;
    /**
     * Needs borrower.user to be non-null, since its real name is read directly. When the bean has
     * no rejection, the refuse flag and reasons stay at 0 and null; when it has no info, the info
     * list stays null.
     */
    public static QzgBorrower valueOf(MaoAPIBeans.QzgBorrower borrower) {
        QzgBorrower qzgBorrower = new QzgBorrower();
        qzgBorrower.setId(borrower._id);
        qzgBorrower.setUser(User.valueOf(borrower.user, borrower.phone));
        qzgBorrower.setName(borrower.user.real_name);
        qzgBorrower.setPhone(borrower.phone);
        qzgBorrower.setAmount(borrower.amount);
        qzgBorrower.setMonths(borrower.months);
        qzgBorrower.setInterestRate(borrower.interest_rate);
        qzgBorrower.setRepaymentType(borrower.repayment_type);
        qzgBorrower.setShouldPay(borrower.should_pay);
        qzgBorrower.setShouldPayPeriod(borrower.should_pay_period);
        if (borrower.rejection != null) {
            qzgBorrower.setRefuseFlag(borrower.rejection.flag);
            qzgBorrower.setReasons(borrower.rejection.reason);
        }
        qzgBorrower.setContent(borrower.content);
        qzgBorrower.setCreditReport(borrower.credit_report);
        qzgBorrower.setFeedImage(borrower.feed_img);
        if (borrower.info != null) {
            ArrayList<QzgMyInfo> infoList = new ArrayList<>();
            for (MaoAPIBeans.MyInfo info : borrower.info) {
                infoList.add(QzgMyInfo.valueOf(info));
            }
            qzgBorrower.setInfo(infoList);
        }

        return qzgBorrower;
    }

    /**
     * Fills only the fields the raw record stores. Rejection, content, image, amounts due and info
     * keep their defaults. The credit report is parsed from its JSON text with fastjson.
     */
    public static QzgBorrower valueOf(RawQzgBorrower borrower) {
        QzgBorrower qzgBorrower = new QzgBorrower();
        qzgBorrower.setUser(User.valueOf(borrower.getUser()));
        qzgBorrower.setId(borrower.getId());
        qzgBorrower.setName(borrower.getUser().getRealName());
        qzgBorrower.setPhone(borrower.getPhone());
        qzgBorrower.setAmount(borrower.getAmount());
        qzgBorrower.setMonths(borrower.getLifetime());
        qzgBorrower.setInterestRate(borrower.getInterestRate());
        qzgBorrower.setRepaymentType(borrower.getRepaymentType());
        qzgBorrower.setCreditReport(JSON.parseObject(borrower.getCreditReport(),CreditReport.class));
        return qzgBorrower;
    }

    /**
     * Requires a user to be set, since it is converted with toRawUserRealMini. The credit report
     * is serialized to JSON so that valueOf(RawQzgBorrower) can parse it back.
     */
    public RawQzgBorrower toRaw() {
        RawQzgBorrower rawQzgBorrower = new RawQzgBorrower();
        rawQzgBorrower.setUser(mUser.toRawUserRealMini());
        rawQzgBorrower.setId(getId());
        rawQzgBorrower.setPhone(getPhone());
        rawQzgBorrower.setAmount(getAmount());
        rawQzgBorrower.setLifetime(getMonths());
        rawQzgBorrower.setInterestRate(getInterestRate());
        rawQzgBorrower.setRepaymentType(getRepaymentType());
        rawQzgBorrower.setCreditReport(JSON.toJSONString(getCreditReport()));
        return rawQzgBorrower;
    }
    private CreditReport mCreditReport;
    private long mId;
    private User mUser;
    private ArrayList<QzgMyInfo> mInfo;
    private String mName;
    private String mPhone;
    private double mAmount;
    private int mMonths;
    private double mInterestRate;
    private int mRepaymentType;

    private int mRefuseFlag;
    private List<String> mReasons;
    private String mContent;
    private String mFeedImage;
    private double mShouldPay;
    private double mShouldPayPeriod;

    public CreditReport getCreditReport() {
        return mCreditReport;
    }

    public void setCreditReport(CreditReport creditReport) {
        this.mCreditReport = creditReport;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public ArrayList<QzgMyInfo> getInfo() {
        return mInfo;
    }

    public void setInfo(ArrayList<QzgMyInfo> info) {
        this.mInfo = info;
    }

    /**
     * Returns the first info entry of the given type, or null when none matches or the list is
     * unset.
     */
    public QzgMyInfo getInfo(long infoType) {
        if (mInfo != null) {
            for (QzgMyInfo info : mInfo) {
                if (info.getType() == infoType)
                    return info;
            }
        }
        return null;
    }

    /**
     * Reads the name from the user object, not from the mName field that setName writes.
     */
    public String getName() {
        return mUser.getProperRealName();
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public double getAmount() {
        return mAmount;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    public int getMonths() {
        return mMonths;
    }

    public void setMonths(int months) {
        this.mMonths = months;
    }

    /**
     * Returns the first reason. A non-null list is expected to hold at least one entry, since
     * get(0) on an empty list throws.
     */
    public String getReasonForRefusing() {
        return mReasons == null ? null : mReasons.get(0);
    }

    /**
     * Each check masks one bit, so a mask of 5 means reason and video were refused but sign was
     * not.
     */
    public boolean isReasonRefushed() {
        return (mRefuseFlag & FLAG_REJECT_REASON) == FLAG_REJECT_REASON;
    }

    public boolean isSignRefused() {
        return (mRefuseFlag & FLAG_REJECT_SIGN) == FLAG_REJECT_SIGN;
    }

    public boolean isVideoRefused() {
        return (mRefuseFlag & FLAG_REJECT_VIDEO) == FLAG_REJECT_VIDEO;
    }

    /**
     * True whenever the mask is positive, which includes bits without a named constant.
     */
    public boolean hasRefushedOrderInfo() {
        return mRefuseFlag > 0;
    }

    public double getInterestRate() {
        return mInterestRate;
    }

    public void setInterestRate(double interestRate) {
        this.mInterestRate = interestRate;
    }

    public int getRepaymentType() {
        return mRepaymentType;
    }

    public void setRepaymentType(int repaymentType) {
        this.mRepaymentType = repaymentType;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getFeedImage() {
        return mFeedImage;
    }

    public void setFeedImage(String feedImage) {
        this.mFeedImage = feedImage;
    }

    public int getRefuseFlag() {
        return mRefuseFlag;
    }

    public void setRefuseFlag(int refuseFlag) {
        this.mRefuseFlag = refuseFlag;
    }

    public List<String> getReasons() {
        return mReasons;
    }

    public void setReasons(List<String> reasons) {
        this.mReasons = reasons;
    }

    public double getShouldPay() {
        return mShouldPay;
    }

    public void setShouldPay(double shouldPay) {
        this.mShouldPay = shouldPay;
    }

    public double getShouldPayPeriod() {
        return mShouldPayPeriod;
    }

    public void setShouldPayPeriod(double shouldPayPeriod) {
        this.mShouldPayPeriod = shouldPayPeriod;
    }

    /**
     * Decides from the info list alone: true as soon as one entry reports failure.
     */
    public boolean hasProofNeedUpload() {
        if (mInfo != null) {
            for (QzgMyInfo info : mInfo) {
                if (info.isFailed())
                    return true;
            }
        }
        return false;
    }

    /**
     * Collects the type of each failed info entry in list order; the result is empty when the list
     * is unset.
     */
    public ArrayList<Long> getFailedProofTypes(){
        ArrayList<Long> res = new ArrayList<>();
        if(mInfo != null){
            for(QzgMyInfo info : mInfo){
                if(info.isFailed()){
                    res.add(info.getType());
                }
            }
        }
        return res;
    }
}
