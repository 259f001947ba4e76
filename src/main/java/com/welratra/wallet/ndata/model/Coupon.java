/*
 * Mutable coupon record, filled from a network bean by valueOf() or built empty and filled through
 * setters. Fields mirror the bean one to one; numeric codes such as status, use range, currency
 * type and object type are kept as plain longs without interpretation.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.Date;

public class Coupon {

    private long mId;
    private long mUserId;
    private long mActiveId;
    /**
     * Face value and quota are doubles, so these amounts carry floating-point rounding.
     */
    private double mFaceValue;
    private long mUseRange;
    private long mCurrencyType;
    private long mStatus;
    private Date mUsedDate;
    private Date mExpiryDate;
    private long mOrderId;
    /**
     * The object id is the only text identifier; all the other ids are longs.
     */
    private String mObjectId;
    private long mObjectType;
    private Date mCreatedDate;
    private Date mModifyDate;
    private double mQuota;

    /**
     * Copies each bean field into a new coupon. Date fields are assigned by reference, so the
     * coupon and the bean share the same Date objects.
     */
    public static Coupon valueOf(MaoAPIBeans.CouponBean from) {
        Coupon to = new Coupon();
        to.mActiveId = from.activeId;
        to.mId = from.id;
        to.mUserId = from.userId;
        to.mActiveId = from.activeId;
        to.mUseRange = from.useRange;
        to.mFaceValue = from.faceValue;
        to.mCurrencyType = from.currencyType;
        to.mStatus = from.status;
        to.mUsedDate = from.usedDate;
        to.mOrderId = from.orderId;
        to.mExpiryDate = from.expiryDate;
        to.mObjectId = from.objectId;
        to.mObjectType = from.objectType;
        to.mModifyDate = from.modifyDate;
        to.mCreatedDate = from.createdDate;
        to.mQuota = from.quota;

        return to;
    }

    /**
     * Leaves every number at zero and every date and the object id null until they are set.
     */
    public Coupon() {
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public long getActiveId() {
        return mActiveId;
    }

    public void setActiveId(long activeId) {
        this.mActiveId = activeId;
    }

    public double getFaceValue() {
        return mFaceValue;
    }

    public void setFaceValue(double faceValue) {
        this.mFaceValue = faceValue;
    }

    public long getUseRange() {
        return mUseRange;
    }

    public void setUseRange(long useRange) {
        this.mUseRange = useRange;
    }

    public long getCurrencyType() {
        return mCurrencyType;
    }

    public void setCurrencyType(long currencyType) {
        this.mCurrencyType = currencyType;
    }

    public long getStatus() {
        return mStatus;
    }

    public void setStatus(long status) {
        this.mStatus = status;
    }

    /**
     * Date getters and setters pass Date objects by reference; changing a returned Date changes
     * this coupon.
     */
    public Date getUsedDate() {
        return mUsedDate;
    }

    /**
     * Setters accept any value, null dates included, without checks.
     */
    public void setUsedDate(Date usedDate) {
        this.mUsedDate = usedDate;
    }

    public Date getExpiryDate() {
        return mExpiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.mExpiryDate = expiryDate;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public void setOrderId(long orderId) {
        this.mOrderId = orderId;
    }

    public String getObjectId() {
        return mObjectId;
    }

    public void setObjectId(String objectId) {
        this.mObjectId = objectId;
    }

    public long getObjectType() {
        return mObjectType;
    }

    public void setObjectType(long objectType) {
        this.mObjectType = objectType;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.mCreatedDate = createdDate;
    }

    public Date getModifyDate() {
        return mModifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.mModifyDate = modifyDate;
    }

    public double getQuota() {
        return mQuota;
    }

    public void setQuota(double quota) {
        this.mQuota = quota;
    }

    /**
     * Debug text listing every field; null dates print as null, and the object id is shown in
     * single quotes.
     */
    @Override
    public String toString() {
        return "Coupon{" +
                "mId=" + mId +
                ", mUserId=" + mUserId +
                ", mActiveId=" + mActiveId +
                ", mFaceValue=" + mFaceValue +
                ", mUseRange=" + mUseRange +
                ", mCurrencyType=" + mCurrencyType +
                ", mStatus=" + mStatus +
                ", mUsedDate=" + mUsedDate +
                ", mExpiryDate=" + mExpiryDate +
                ", mOrderId=" + mOrderId +
                ", mObjectId='" + mObjectId + '\'' +
                ", mObjectType=" + mObjectType +
                ", mCreatedDate=" + mCreatedDate +
                ", mModifyDate=" + mModifyDate +
                ", mQuota=" + mQuota +
                '}';
    }
}
