/*
 * Row model for the proof lists. The default constructor leaves every field for ProofListView to
 * fill, with orderId at 0. The two-argument constructor builds a rejected borrower row whose title
 * is the signature text for type 1 and the video text for any other type.
 */
package com.welratra.wallet.ui.my.loan.view;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;

public final class ProofItem {
    int role;
    String title;
    String statusText;
    QzgMyInfo info;
    int actionType;
    // the related order ID.
    long orderId;

    public ProofItem() {
    }

    public ProofItem(int type, long orderId) {
        this.orderId = orderId;
        this.statusText = SystemConfig.getInstance().getString(R.string.rejected);
        this.actionType = type;
        if(type == 1) {
            this.title = SystemConfig.getInstance().getString(R.string.qzg_user_auth_sign);
        } else {
            this.title = SystemConfig.getInstance().getString(R.string.qzg_user_auth_video);
        }
        this.role = OrderRole.BORROWER;
    }
}
