/*
 * Close-button handler for BankSelectDialogFragment; it dismisses the dialog obtained through the
 * fragment's getDialog.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final BankSelectDialogFragment fragment;

    DismissClickListener(BankSelectDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getDialog().dismiss();
    }
}
