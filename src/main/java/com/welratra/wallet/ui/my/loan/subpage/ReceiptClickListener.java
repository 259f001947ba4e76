package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

/**
 * The download button: saves the contract image through the owning ReceiptActivity.
 */
final class ReceiptClickListener implements View.OnClickListener {

    final ReceiptActivity activity;


    ReceiptClickListener(ReceiptActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // Runs on every click; once the image is saved, a further tap only says so.
        activity.saveContractImage();
    }
}
