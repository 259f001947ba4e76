/*
 * Tap handler for the overlay hint: it removes the tapped view from the manager's window first,
 * then runs the callback, so the callback sees the overlay already gone.
 */
package com.welratra.wallet.ui.common.hint;

import android.view.View;
import android.view.View.OnClickListener;

final class DismissClickListener implements OnClickListener {
    final OverlayHintManager manager;
    final DismissCallback callback;

    DismissClickListener(OverlayHintManager manager, DismissCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onClick(View arg0) {
        manager.windowManager.removeView(arg0);
        callback.onDismiss();
    }
}
