/*
 * Pairs a display name with an int value, copied from a bean by valueOf. UserInfoItem keeps a list
 * of these as its values.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

public class UserInfoItemValue {
    private String mDisplayName;
    private int mValue;

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int mValue) {
        this.mValue = mValue;
    }

    /**
     * Creates a fresh model on each call and copies both fields; the bean itself is not kept.
     */
    public static UserInfoItemValue valueOf(
            MaoAPIBeans.QzgSettings.UserInfoType.UserInfoGroup.UserInfoItem.UserInfoItemValue
                    beanUserInfoItemValue) {
        UserInfoItemValue userInfoItemValue = new UserInfoItemValue();
        userInfoItemValue.mDisplayName = beanUserInfoItemValue.display_name;
        userInfoItemValue.mValue = beanUserInfoItemValue.value;
        return userInfoItemValue;
    }

}
