/*
 * Click handler that closes the card picker dialog, whichever view it is attached to.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final CardSelectDialogFragment dialog;

    DialogDismissListener(CardSelectDialogFragment cardSelectDialogFragment) {
        this.dialog = cardSelectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses the fragment's underlying Dialog.
        this.dialog.getDialog().dismiss();
    }
}
