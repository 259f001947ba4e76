/*
 * Copies a MaoAPIBeans.QzgSettings.UserInfoClass bean, made of an int type and Long items, into a
 * model that owns its own ArrayList.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class UserInfoClass {
    private int mType;
    private ArrayList<Long> mItems;
    public int getType() {
        return mType;
    }
    public void setType(int mType) {
        this.mType = mType;
    }
    public ArrayList<Long> getItems() {
        return mItems;
    }
    public void setItems(ArrayList<Long> mItems) {
        this.mItems = mItems;
    }
    public static UserInfoClass valueOf(
            MaoAPIBeans.QzgSettings.UserInfoClass beanUserInfoClass) {
        UserInfoClass userInfoClass = new UserInfoClass();
        userInfoClass.mType = beanUserInfoClass.type;
        userInfoClass.mItems = new ArrayList<Long>();
        // The bean's items are iterated without a null check, so they must be present; each
        // element is added as it is, in order.
        for (Long i : beanUserInfoClass.items) {
            userInfoClass.mItems.add(i);
        }
        return userInfoClass;
    }


}
