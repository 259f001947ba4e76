/*
 * Holds a shop read from a server MShop bean: ids, company name, description, phone, an optional
 * owner user and a location. copyBeanToModel fills a given target, and valueOf applies it to a new
 * shop.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.o.android.geo.base.GeoLocation;

import java.io.Serializable;

/**
 * 机构本身，定位，描述信息
 */
public class QzgShop implements Serializable {

    private long mId, mObjectId;
    private String mDescription;
    private String mPhone;
    private GeoLocation mLocation;
    private User mUser;
    private String mCompanyName;

    public static QzgShop valueOf(MaoAPIBeans.MShop bean) {
        QzgShop shop = new QzgShop();
        copyBeanToModel(bean, shop);
        return shop;
    }

    protected static void copyBeanToModel(MaoAPIBeans.MShop bean, QzgShop target) {
        target.setId(bean._id);
        target.setCompanyName(bean.company_name);
        target.setDescription(bean.description);
        target.setPhone(bean.phone);
        // mObjectId comes from the bean's mshop_id, while mId comes from its _id.
        target.setObjectId(bean.mshop_id);

        // The owner is optional and mUser stays null when it is absent, but bean.location must be
        // non-null, as its fields are read without a check.
        if (bean.owner != null) {
            target.setUser(User.valueOf(bean.owner));
        }

        GeoLocation loc = new GeoLocation();
        loc.address = bean.location.address;
        // The location name is set to the address as well, so both fields hold the same text.
        loc.name = bean.location.address;
        loc.latitude = bean.location.latitude;
        loc.longitude = bean.location.longitude;
        target.setLocation(loc);
    }

    public long getObjectId() {
        return mObjectId;
    }

    public void setObjectId(long objectId) {
        this.mObjectId = objectId;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public GeoLocation getLocation() {
        return mLocation;
    }

    public void setLocation(GeoLocation mLocation) {
        this.mLocation = mLocation;
    }


    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }
}
