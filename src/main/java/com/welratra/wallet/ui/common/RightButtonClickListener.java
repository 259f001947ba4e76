/*
 * Right-button handler: calls the dialog listener's onRightClick when a listener is set, then
 * always dismisses the dialog.
 */
package com.welratra.wallet.ui.common;

import android.view.View;

final class RightButtonClickListener implements View.OnClickListener {
    final MessageDialogFragment owner;

    RightButtonClickListener(MessageDialogFragment owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        if(this.owner.listener != null) {
            this.owner.listener.onRightClick();
        }

        this.owner.dismiss();
    }
}
