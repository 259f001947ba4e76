/*
 * Row data for one upload group; the two-argument constructor marks it STATUS_ACTIVE, the empty
 * one leaves status 0.
 */
package com.welratra.wallet.ui.common.hint;

public final class UploadItem {
    public static final int STATUS_ACTIVE = -1;
    public static final int STATUS_FINISH = 2;
    int id;
    String label;
    int status;

    public UploadItem(int id, String label) {
        this.id = id;
        this.label = label;
        this.status = STATUS_ACTIVE;
    }

    public UploadItem() {
    }
}
