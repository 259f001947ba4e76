package com.welratra.wallet.widget;

import android.content.Context;

/**
 * Confirm or cancel: confirming runs action, cancelling only closes the dialog.
 */
public class ConfirmDialog extends TipDialog {
    public ConfirmAction action;

    public ConfirmDialog() {
        showCancel = true;
    }

    public ConfirmDialog(Context context) {
        super(context);
        showCancel = true;
    }

    @Override
    void onConfirmClicked() {
        super.onConfirmClicked();
        if (action != null) {
            action.onConfirm();
        }
    }
}
