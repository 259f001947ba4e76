/*
 * Extends the product with a review status, a refusal reason and a creation time, all filled from
 * a ProductEditable bean.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.io.Serializable;

public class QzgProductEditable extends QzgProduct implements Serializable {
    private int mStatus;
    private String mReasonForRefusing;
    private long mCreatedTime;

    public static QzgProductEditable valueOf(MaoAPIBeans.ProductEditable bean) {
        QzgProductEditable product = new QzgProductEditable();
        // Passing this bean to copyBeanToModel first fills the inherited product fields, which
        // compiles only because ProductEditable is a kind of Product; the editable fields are set
        // afterwards.
        copyBeanToModel(bean, product);
        product.setStatus(bean.status);
        product.setReasonForRefusing(bean.reason_for_refusing);
        product.setCreatedTime(bean.created_time);
        return product;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getReasonForRefusing() {
        return mReasonForRefusing;
    }

    public void setReasonForRefusing(String reason) {
        this.mReasonForRefusing = reason;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(long createdTime) {
        this.mCreatedTime = createdTime;
    }
}
