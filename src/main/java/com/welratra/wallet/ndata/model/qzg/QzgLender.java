/*
 * Models a lender offer: the user, amount, term, rate, repayment type, shop id and credit report.
 * It converts from a server bean or from a RawQzgLender storage record. toRaw writes the same
 * fields back, storing the credit report as a JSON string through fastjson. Unlike the borrower
 * model, getName returns the stored name field.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.raw.RawQzgLender;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

public class QzgLender {
    /**
     * The id is taken from the converted user rather than from a separate lender field. The name
     * and shop id come from lender.user, which must be non-null.
     */
    public static QzgLender valueOf(MaoAPIBeans.QzgLender lender){
        QzgLender qzgLender = new QzgLender();
        User user = User.valueOf(lender.user,lender.phone);
        qzgLender.setUser(user);
        qzgLender.setId(user.getId());
        qzgLender.setName(lender.user.real_name);
        qzgLender.setPhone(lender.phone);
        qzgLender.setAmount(lender.amount);
        qzgLender.setMonths(lender.months);
        qzgLender.setInterestRate(lender.interest_rate);
        qzgLender.setRepaymentType(lender.repayment_type);
        qzgLender.setShopId(lender.user.shop_id);
        qzgLender.setReport(lender.credit_report);
        return qzgLender;
    }

    /**
     * The credit report is parsed from its JSON text, and the name comes from the raw user's real
     * name.
     */
    public static QzgLender valueOf(RawQzgLender rawQzgLender){
        QzgLender qzgLender = new QzgLender();
        qzgLender.setUser(User.valueOf(rawQzgLender.getUser()));
        qzgLender.setId(rawQzgLender.getId());
        qzgLender.setName(rawQzgLender.getUser().getRealName());
        qzgLender.setPhone(rawQzgLender.getPhone());
        qzgLender.setAmount(rawQzgLender.getAmount());
        qzgLender.setMonths(rawQzgLender.getLifetime());
        qzgLender.setInterestRate(rawQzgLender.getInterestRate());
        qzgLender.setRepaymentType(rawQzgLender.getRepaymentType());
        qzgLender.setShopId(rawQzgLender.getShopId());
        qzgLender.setReport(JSON.parseObject(rawQzgLender.getCreditReport(),CreditReport.class));
        return qzgLender;
    }

    /**
     * Requires a user to be set for toRawUserRealMini. Each field that valueOf(RawQzgLender) reads
     * is written here.
     */
    public RawQzgLender toRaw() {
        RawQzgLender lender = new RawQzgLender();
        lender.setUser(mUser.toRawUserRealMini());
        lender.setId(getId());
        lender.setPhone(getPhone());
        lender.setAmount(getAmount());
        lender.setLifetime(getMonths());
        lender.setInterestRate(getInterestRate());
        lender.setRepaymentType(getRepaymentType());
        lender.setShopId(getShopId());
        lender.setCreditReport(JSON.toJSONString(getReport()));
        return lender;
    }

    /**
     * Holds the user's id when the lender is built from the server bean.
     */
    private long mId;
    private User mUser;
    private String mName;
    private String mPhone;
    private double mAmount;
    private int mMonths;
    private double mInterestRate;
    private int mRepaymentType;
    private CreditReport mReport;
    private long mShopId;

    public CreditReport getReport() {
        return mReport;
    }

    public void setReport(CreditReport report) {
        this.mReport = report;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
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

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public long getShopId() {
        return mShopId;
    }

    public void setShopId(long shopId) {
        this.mShopId = shopId;
    }
}
