package com.welratra.wallet.widget;

/**
 * Confirm dialog, with a cancel button unless showCancel is cleared; see TipsDialogFragment.
 */
public class ConfirmDialogFragment extends TipsDialogFragment {
    public ConfirmDialogFragment() {
        showCancel = true;
    }
}
