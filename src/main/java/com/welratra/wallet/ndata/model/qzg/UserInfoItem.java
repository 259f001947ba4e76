/*
 * Models one field of a user info form: its name, type, display texts, optional marker, a
 * permission flag and a list of values. valueOf copies a bean and converts its values through
 * UserInfoItemValue.valueOf. The flag is a two-bit mask, with view as bit 1 and edit as bit 2, and
 * its four combinations line up with the ordinals of the FLAG enum that UserInfoGroup indexes with
 * it.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class UserInfoItem {
    /**
     * These are the bit masks tested by isReadable and isEditalbe, and together they give flag 3.
     */
    public static final int FLAG_VIEW = 1;
    public static final int FLAG_EDIT = 2;
    private String mName;
    private String mType;
    private int mFlag;
    private String mDisplayName;
    private String mHint;
    private String mPlaceHolder;
    private boolean mIsOptional;
    private ArrayList<UserInfoItemValue> mValues;

    public String getName() {
        return mName;
    }
    public void setName(String mName) {
        this.mName = mName;
    }
    public String getType() {
        return mType;
    }
    public void setType(String mType) {
        this.mType = mType;
    }
    public int getFlag() {
        return mFlag;
    }
    public void setFlag(int mFlag) {
        this.mFlag = mFlag;
    }
    public String getDisplayName() {
        return mDisplayName;
    }
    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }
    public String getHint() {
        return mHint;
    }
    public void setHint(String mHint) {
        this.mHint = mHint;
    }
    public String getPlaceHolder() {
        return mPlaceHolder;
    }
    public void setPlaceHolder(String mPlaceHolder) {
        this.mPlaceHolder = mPlaceHolder;
    }
    public boolean isOptional() {
        return mIsOptional;
    }
    public void setIsOptional(boolean mIsOptional) {
        this.mIsOptional = mIsOptional;
    }
    public ArrayList<UserInfoItemValue> getValues() {
        return mValues;
    }
    public void setValues(ArrayList<UserInfoItemValue> mValues) {
        this.mValues = mValues;
    }
    public static UserInfoItem valueOf(
            MaoAPIBeans.QzgSettings.UserInfoType.UserInfoGroup.UserInfoItem beanUserInfoItem) {
        UserInfoItem userInfoItem = new UserInfoItem();
        userInfoItem.mName = beanUserInfoItem.name;
        userInfoItem.mType = beanUserInfoItem.type;
        userInfoItem.mFlag = beanUserInfoItem.flag;
        userInfoItem.mDisplayName = beanUserInfoItem.display_name;
        userInfoItem.mHint = beanUserInfoItem.hint;
        userInfoItem.mPlaceHolder = beanUserInfoItem.placeholder;
        userInfoItem.mIsOptional = beanUserInfoItem.optional;
        // This list is always non-null, and it stays empty when the bean has no values.
        userInfoItem.mValues = new ArrayList<UserInfoItemValue>();
        if (beanUserInfoItem.values != null) {
            for (MaoAPIBeans.QzgSettings
                    .UserInfoType.UserInfoGroup.UserInfoItem.UserInfoItemValue value :
                    beanUserInfoItem.values) {
                userInfoItem.mValues.add(UserInfoItemValue.valueOf(value));
            }
        }
        return userInfoItem;
    }

    /**
     * True when the edit bit is set, as with flag 2 or 3; flag 1 gives false.
     */
    public boolean isEditalbe() {
        return  ((mFlag & FLAG_EDIT) == FLAG_EDIT);
    }

    /**
     * True when the view bit is set, as with flag 1 or 3. Higher bits are ignored by both tests,
     * so flag 7 reads as both editable and readable.
     */
    public boolean isReadable() {
        return ((mFlag & FLAG_VIEW) == FLAG_VIEW);
    }

    /**
     * Each ordinal matches a flag value: 0 for neither, 1 for view, 2 for edit and 3 for both.
     */
    public enum FLAG {
        NON_EDITABLE_NOR_VIEWABLE,
        VIEWABLE,
        EDITABLE,
        EDITABLE_AND_VIEWABLE,
    }
}
