/*
 * Item click handler for the bank picker dialog: it reports the bank at the tapped position to the
 * dialog's listener, if one is set, then closes the dialog.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;
import android.widget.AdapterView;

final class BankListItemClickListener implements AdapterView.OnItemClickListener {
    final BankSelectDialogFragment dialog;

    BankListItemClickListener(BankSelectDialogFragment bankSelectDialogFragment) {
        this.dialog = bankSelectDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.dialog.selectListener != null) {
            this.dialog.selectListener.onBankSelected(this.dialog.adapter.getBank(i));
        }
        // The dialog closes even when no listener is set.
        this.dialog.getDialog().dismiss();
    }
}
