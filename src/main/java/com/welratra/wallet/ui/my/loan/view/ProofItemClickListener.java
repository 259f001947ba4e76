/*
 * Opens the screen for one proof row. actionType 1 goes to the loan signature screen, 2 goes to
 * the loan video screen, and any other type goes to either the submitted info detail screen or the
 * user proof screen for item.info.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.view.View;

import com.welratra.wallet.ui.app.qzg.QzgLoanSignatureActivity;
import com.welratra.wallet.ui.app.qzg.QzgLoanVideoActivity;
import com.welratra.wallet.ui.app.qzg.SubmitInfoDetailActivity;
import com.welratra.wallet.ui.common.UserProofActivity;

final class ProofItemClickListener implements View.OnClickListener {
    final ProofItemAdapter owner;
    final ProofItem item;

    ProofItemClickListener(ProofItemAdapter owner, ProofItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if(this.item.actionType == 1) {
            QzgLoanSignatureActivity.start(owner.context, this.item.orderId);
        } else if(this.item.actionType == 2) {
            QzgLoanVideoActivity.start(owner.context, this.item.orderId);
        } else {
            // For other types, item.info must be non-null. Rows built in ProofListView's loop keep
            // orderId 0, so a borrower row with status 2 opens the detail screen while a lender
            // row opens UserProofActivity.
            if((item.role == OrderRole.BORROWER && item.info.mStatus == 2)
                || item.orderId > 0) {
                SubmitInfoDetailActivity.start(owner.context, item.info.getType(), item.info);
            } else {
                UserProofActivity.start(owner.context, item.info);
            }
        }
    }
}
