/*
 * Turns a MaoAPIBeans.MShopEditable bean into a model that extends QzgShop with a status, a
 * refusal reason and a creation time. valueOf is the factory: it lets copyBeanToModel fill the
 * inherited part, then copies the three extra bean fields, and the setters allow later edits.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.io.Serializable;

public class QzgShopEditable extends QzgShop implements Serializable {

    private int mStatus;
    private String mReasonForRefusing;
    private long mCreateTime;

    public static QzgShopEditable valueOf(MaoAPIBeans.MShopEditable bean) {
        QzgShopEditable qzgShopEditable = new QzgShopEditable();

        // This runs before the three setters below, so the subclass fields are always set after
        // the shared part has been copied.
        copyBeanToModel(bean, qzgShopEditable);

        qzgShopEditable.setStatus(bean.status);
        qzgShopEditable.setReasonForRefusing(bean.reason_for_refusing);
        qzgShopEditable.setCreateTime(bean.created_time);

        return qzgShopEditable;
    }
    public int getStatus() {
        return mStatus;
    }
    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }
    public String getReasonForRefusing() {
        return mReasonForRefusing;
    }
    public void setReasonForRefusing(String mReasonForRefusing) {
        this.mReasonForRefusing = mReasonForRefusing;
    }
    public long getCreateTime() {
        return mCreateTime;
    }
    public void setCreateTime(long mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

}
