/*
 * Left-button handler: calls the dialog listener's onLeftClick when a listener is set, then always
 * dismisses the dialog, in that order.
 */
package com.welratra.wallet.ui.common;

import android.view.View;

final class LeftButtonClickListener implements View.OnClickListener {
    final MessageDialogFragment owner;

    LeftButtonClickListener(MessageDialogFragment owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        if(this.owner.listener != null) {
            this.owner.listener.onLeftClick();
        }

        this.owner.dismiss();
    }
}
