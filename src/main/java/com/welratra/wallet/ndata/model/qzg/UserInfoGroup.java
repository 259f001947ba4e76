/*
 * Builds a display group of UserInfoItem models from a bean and works out whether the group is
 * shown in edit mode and in view mode. valueOf converts each bean item through
 * UserInfoItem.valueOf and reads that item's flag as an index into UserInfoItem.FLAG. Both
 * visibility fields start false and become true only when some item allows that mode.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class UserInfoGroup {
    private String mDisplayName;
    /**
     * Both stay false for a group with no items, or for one whose items all have flag 0.
     */
    private boolean mIsVisibleInEditMode = false;
    private boolean mIsVisibleInViewMode = false;
    private ArrayList<UserInfoItem> mItems;

    public String getDisplayName() {
        return mDisplayName;
    }
    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }
    public ArrayList<UserInfoItem> getItems() {
        return mItems;
    }
    public void setItems(ArrayList<UserInfoItem> mItems) {
        this.mItems = mItems;
    }
    public boolean isVisibleInEditMode() {
        return mIsVisibleInEditMode;
    }
    public void setIsVisibleInEditMode(boolean mIsVisibleInEditMode) {
        this.mIsVisibleInEditMode = mIsVisibleInEditMode;
    }
    public boolean isVisibleInViewMode() {
        return mIsVisibleInViewMode;
    }
    public void setIsVisibleInViewMode(boolean mIsVisibleInViewMode) {
        this.mIsVisibleInViewMode = mIsVisibleInViewMode;
    }

    public static UserInfoGroup valueOf(
            MaoAPIBeans.QzgSettings.UserInfoType.UserInfoGroup beanUserInfoGroup) {
        UserInfoGroup userInfoGroup = new UserInfoGroup();
        userInfoGroup.mDisplayName = beanUserInfoGroup.display_name;
        userInfoGroup.mItems = new ArrayList<UserInfoItem>();
        for (MaoAPIBeans.QzgSettings.UserInfoType.UserInfoGroup.UserInfoItem beanUserInfoItem :
                beanUserInfoGroup.items) {
            userInfoGroup.mItems.add(UserInfoItem.valueOf(beanUserInfoItem));
            // The flag is used as an ordinal, so it must be 0 to 3, or the array access throws.
            // Example: items with flags 1 and 2 make the group visible in both modes, the same as
            // a single item with flag 3.
            UserInfoItem.FLAG flag = UserInfoItem.FLAG.values()[beanUserInfoItem.flag];
            if (flag == UserInfoItem.FLAG.EDITABLE || flag == UserInfoItem.FLAG.EDITABLE_AND_VIEWABLE) {
                userInfoGroup.mIsVisibleInEditMode = true;
            }
            if (flag == UserInfoItem.FLAG.VIEWABLE || flag == UserInfoItem.FLAG.EDITABLE_AND_VIEWABLE) {
                userInfoGroup.mIsVisibleInViewMode = true;
            }
        }
        return userInfoGroup;
    }

}
