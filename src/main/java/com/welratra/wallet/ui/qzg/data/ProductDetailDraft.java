/*
 * Extends ProductDraft with free-text detail, remark and extra fields.
 */
package com.welratra.wallet.ui.qzg.data;

import java.io.Serializable;

public class ProductDetailDraft extends ProductDraft implements Serializable {
    public String detail;

    public String remark;

    public String extra;
}
