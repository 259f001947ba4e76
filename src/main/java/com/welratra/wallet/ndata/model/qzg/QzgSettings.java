/*
 * Holds one process-wide set of settings loaded from a server bean: a version, a product limit,
 * product names, user info types and info classes. valueOf creates the instance on first use and
 * fills the lists and lookup maps from the bean. The getters then read those lists and maps.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.task.api.QzgSettingsTask;

import java.util.ArrayList;
import java.util.HashMap;

public final class QzgSettings {
    private static QzgSettings sInstance;

    private int mVersion;

    /**
     * Stays 3 until valueOf replaces it with the bean's max_products.
     */
    private int mMaxNumOfProducts = 3;

    private ArrayList<String> mProductNames;

    private ArrayList<UserInfoType> mInfoTypes;

    private ArrayList<UserInfoClass> mInfoClasses;

    private HashMap<String, String> mItemTypeMap = new HashMap<>();
    private HashMap<Long, UserInfoType> mUserInfoTypeMap = new HashMap<>();
    private HashMap<Integer, UserInfoClass> mUserInfoClassHashMap = new HashMap<>();

    private QzgSettings() {
    }

    /**
     * Returns the instance that valueOf has set, which is null before the first valueOf call. In
     * that case it also starts a QzgSettingsTask, so callers must handle null.
     */
    public static QzgSettings getInstance() {
        if (null == sInstance) {
            QzgSettingsTask task = new QzgSettingsTask();
            task.execute();
        }
        return sInstance;
    }

    /**
     * Each call builds fresh lists, but the three maps are only added to, so keys from an earlier
     * call stay unless a later bean uses the same key.
     */
    public static void valueOf(MaoAPIBeans.QzgSettings bean) {
        if (null == sInstance) {
            sInstance = new QzgSettings();
        }
        sInstance.mVersion = bean.version;
        sInstance.mMaxNumOfProducts = bean.max_products;

        sInstance.mProductNames = new ArrayList<>();
        for (String productName : bean.product_names) {
            sInstance.mProductNames.add(productName);
        }

        sInstance.mInfoTypes = new ArrayList<>();
        for (MaoAPIBeans.QzgSettings.UserInfoType t : bean.info_types) {
            UserInfoType _new = UserInfoType.valueOf(t);
            sInstance.mInfoTypes.add(_new);
            // Types without a template add nothing to the item-name map, and when two items share
            // a name the later one wins.
            if (_new.getTemplate() != null) {
                for (UserInfoGroup g : _new.getTemplate().getmGroups()) {
                    for (UserInfoItem item : g.getItems()) {
                        sInstance.mItemTypeMap.put(item.getName(), item.getType());
                    }
                }
            }
        }

        sInstance.mInfoClasses = new ArrayList<>();
        for (MaoAPIBeans.QzgSettings.UserInfoClass _class : bean.info_groups) {
            UserInfoClass obj = UserInfoClass.valueOf(_class);
            sInstance.mInfoClasses.add(obj);
        }

        for (UserInfoType userInfoType : sInstance.mInfoTypes) {
            sInstance.mUserInfoTypeMap.put(userInfoType.getType(), userInfoType);
        }

        for (UserInfoClass userInfoClass : sInstance.mInfoClasses) {
            sInstance.mUserInfoClassHashMap.put(userInfoClass.getType(), userInfoClass);
        }
    }

    public final int getVersion() {
        return mVersion;
    }

    public final void setVersion(final int version) {
        mVersion = version;
    }

    public final ArrayList<String> getProductNames() {
        return mProductNames;
    }

    public final ArrayList<UserInfoType> getInfoTypes() {
        return mInfoTypes;
    }

    /**
     * Searches the list in order and returns the first match, or null when no type matches;
     * getUserInfoType uses the map instead.
     */
    public final String getUserInfoTypeName(long type) {
        for (UserInfoType userInfoType : mInfoTypes) {
            if (userInfoType.getType() == type) {
                return userInfoType.getDisplayName();
            }
        }
        return null;
    }

    public final String getItemTypeByName(String name) {
        return mItemTypeMap.get(name);
    }

    public final ArrayList<UserInfoClass> getInfoClasses() {
        return mInfoClasses;
    }

    public final UserInfoType getUserInfoType(long mType) {
        return mUserInfoTypeMap.get(mType);
    }

    public final UserInfoClass getUserInfoClass(int type) {
        return mUserInfoClassHashMap.get(type);
    }

    /**
     * max number of products that user can publish
     */
    public final int getMaxNumOfProducts() {
        return mMaxNumOfProducts;
    }
}
