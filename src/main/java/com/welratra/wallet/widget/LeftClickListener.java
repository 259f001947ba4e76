package com.welratra.wallet.widget;

import android.view.View;

/**
 * Hands a click on the left button of a ConfirmCancelView to its select listener, if one is set.
 */
final class LeftClickListener implements View.OnClickListener {
    final ConfirmCancelView view;

    LeftClickListener(ConfirmCancelView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (view.selectListener != null) {
            view.selectListener.onLeftClick();
        }
    }
}
