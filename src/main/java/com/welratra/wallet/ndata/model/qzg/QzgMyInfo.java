/*
 * Turns a server MyInfo bean into a serializable model that holds a type, a status code, a
 * required flag and a list of named items. Each item carries its own copy of its string values.
 * Callers read the status through helpers that map it to a display string or to the upload and
 * failure checks, all of which compare against the status constants declared here.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.io.Serializable;
import java.util.ArrayList;

public class QzgMyInfo implements Serializable {
    public static final int UPLOADING = 0;
    public static final int UPLOADING_FAIL = 101;
    public static final int VERIFYING = 1;//已上传，正在审核
    public static final int INVALID = 2;    //审核失败
    public static final int VALID = 3;      //审核通过
    public static final int EXPIRED = 4;    //已过期
    public static final int NOT_CERTIFIED = 5;

    public static long TYPE_IMPORT_ADDRESSBOOK = 11;

    private long mType;
    /**
     * Public as well as reachable through getStatus and setStatus, and every status helper reads
     * this field, so writing it directly changes their answers at once.
     */
    public int mStatus;
    private ArrayList<GetItemData> mItems;
    private boolean mRequired;

    public static QzgMyInfo valueOf(MaoAPIBeans.MyInfo bean) {
        QzgMyInfo myInfo = new QzgMyInfo();
        myInfo.setType(bean.type);
        myInfo.setStatus(bean.status);
        myInfo.setRequired(bean.required);

        // The list is created even when the bean has no items, so right after valueOf getItems
        // gives an empty list rather than null.
        ArrayList<GetItemData> items = new ArrayList<>();
        if (bean.items != null) {
            GetItemData qzgMyInfoItem;
            for (MaoAPIBeans.MyInfo.GetItemData data : bean.items) {
                qzgMyInfoItem = GetItemData.valueOf(data);
                items.add(qzgMyInfoItem);
            }
        }

        myInfo.setItems(items);

        return myInfo;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public void setRequired(boolean mRequired) {
        this.mRequired = mRequired;
    }

    public long getType() {
        return mType;
    }

    public void setType(long mType) {
        this.mType = mType;
    }

    public String getStatusName() {
        // string resource ids
        int resId = -1;
        // Status codes without a case leave resId at -1, and the check below then returns an empty
        // string; for example, a status of 7 yields "" and no resource lookup is made.
        switch (mStatus) {
            case UPLOADING:
                resId = 2131232309;
                break;
            case VERIFYING:
                resId = 2131231056;
                break;
            case INVALID:
                resId = 2131231874;
                break;
            case VALID:
                resId = 2131231519;
                break;
            case EXPIRED:
                resId = 2131231727;
                break;
            case NOT_CERTIFIED:
                resId = 2131231875;
                break;
            case UPLOADING_FAIL:
                resId = R.string.msg_upload_fail;
                break;
        }
        return resId > 0 ? SystemConfig.getInstance().getString(resId) : "";
    }


    public int getStatus() {
        return mStatus;
    }

    /**
     * True only for EXPIRED, NOT_CERTIFIED and INVALID; the uploading, upload-failed, verifying
     * and valid codes all return false.
     */
    public boolean needUpload() {
        return mStatus == QzgMyInfo.EXPIRED ||
                mStatus == QzgMyInfo.NOT_CERTIFIED ||
                mStatus == QzgMyInfo.INVALID;
    }

    /**
     * Narrower than needUpload: only INVALID counts, so an expired or uncertified entry is not
     * reported as failed.
     */
    public boolean isFailed() {
        return mStatus == QzgMyInfo.INVALID;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public ArrayList<GetItemData> getItems() {
        return mItems;
    }

    public void setItems(ArrayList<GetItemData> items) {
        this.mItems = items;
    }

    public static class GetItemData implements Serializable {
        public String mName;
        public ArrayList<String> mValue;


        /**
         * Copies each value into a new list, so the model does not share the bean's list; the loop
         * needs bean.value to be non-null.
         */
        public static GetItemData valueOf(MaoAPIBeans.MyInfo.GetItemData bean) {
            GetItemData myInfoItem = new GetItemData();
            myInfoItem.mName = bean.name;

            ArrayList<String> myInfoItemValues = new ArrayList<>();

            for (String data : bean.value) {
                myInfoItemValues.add(data);
            }

            myInfoItem.mValue = myInfoItemValues;

            return myInfoItem;
        }

    }
}
