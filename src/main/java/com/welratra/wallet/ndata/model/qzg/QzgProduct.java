/*
 * Holds a product read from a server Product bean: ids, name, picture, maximum amount, monthly
 * rate, description and a list of needed info type ids. copyBeanToModel fills any given target, so
 * subclasses can fill these fields before setting their own.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 机构发布的产品
 */
public class QzgProduct implements Serializable {
    private long mId;
    private long mShopId;
    private String mName;
    private String mPicture;
    private double mMaxAmount;
    private double mInterestRateMonth;
    private String mDescription;
    private ArrayList<Long> mNeededInfo;

    /**
     * Transient, so Java serialization does not keep it and a deserialized copy reads false.
     */
    private transient boolean mIsReadable;


    public static QzgProduct valueOf(MaoAPIBeans.Product bean) {
        QzgProduct product = new QzgProduct();
        copyBeanToModel(bean, product);
        return product;
    }

    protected static void copyBeanToModel(MaoAPIBeans.Product bean, QzgProduct target) {
        target.setId(bean._id);
        target.setShopId(bean.mshop_id);
        target.setName(bean.name);
        target.setPicture(bean.picture);
        target.setMaxAmount(bean.max_amount);
        target.setInterestRateMonth(bean.rate);
        target.setDescription(bean.description);
        target.setNeededInfo(bean.needed_info);
    }

    public long getId() {
        return mId;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public long getShopId() {
        return mShopId;
    }

    public void setShopId(long mShopId) {
        this.mShopId = mShopId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPicture() {
        return mPicture;
    }

    public void setPicture(String mPicture) {
        this.mPicture = mPicture;
    }

    public double getMaxAmount() {
        return mMaxAmount;
    }

    public void setMaxAmount(double mMaxAmount) {
        this.mMaxAmount = mMaxAmount;
    }

    public double getInterestRateMonth() {
        return mInterestRateMonth;
    }

    public void setInterestRateMonth(double mInterestRateMonth) {
        this.mInterestRateMonth = mInterestRateMonth;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * Returns the internal list itself, so changes made through it alter this product.
     */
    public ArrayList<Long> getNeededInfo() {
        return mNeededInfo;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this model. A null argument is ignored and leaves the previous value, which is null on
     * a fresh product.
     */
    public void setNeededInfo(List<Long> mNeededInfo) {
        if (mNeededInfo != null) {
            this.mNeededInfo = new ArrayList<>(mNeededInfo.size());
            this.mNeededInfo.addAll(mNeededInfo);
        }
    }

    public boolean isReadable() {
        return mIsReadable;
    }

    public void setReadable(boolean isReadable) {
        this.mIsReadable = isReadable;
    }
}
