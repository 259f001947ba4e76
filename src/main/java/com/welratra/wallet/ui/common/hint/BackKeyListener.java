/*
 * Handles keys on the overlay hint window: a back press removes the overlay through the manager's
 * window manager and, when the manager's context is an Activity, passes the back press on to it.
 */
package com.welratra.wallet.ui.common.hint;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

final class BackKeyListener implements OnKeyListener {
    final OverlayHintManager manager;

    BackKeyListener(OverlayHintManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent evt) {
        boolean handled;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            manager.windowManager.removeView(view);
            if (manager.context instanceof Activity) {
                Activity activity = (Activity) manager.context;
                activity.onBackPressed();
            }
            handled = true;
            break;

        // Other keys return false so the view's default key handling still runs.
        default:
            handled = false;
            break;
        }

        return handled;
    }
}
