package com.welratra.wallet.widget;

import android.view.View;

/**
 * Hands a click on the right button of a ConfirmCancelView to its select listener, if one is set.
 */
final class RightClickListener implements View.OnClickListener {
    final ConfirmCancelView view;

    RightClickListener(ConfirmCancelView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (view.selectListener != null) {
            view.selectListener.onRightClick();
        }
    }
}
