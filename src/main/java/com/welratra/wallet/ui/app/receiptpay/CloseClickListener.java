/*
 * Ends the whole hosting activity, not just the confirm fragment, when the close button is tapped.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final ReceiptPayConfirmFragment owner;

    CloseClickListener(ReceiptPayConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getActivity().finish();
    }
}
