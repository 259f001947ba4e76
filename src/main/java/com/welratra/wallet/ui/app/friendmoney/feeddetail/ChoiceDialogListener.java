/*
 * Callbacks from ChoiceDialogFragment, one for each of its two options.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

public interface ChoiceDialogListener
{
    void onConfirm();
    void onCancel();
}
