/*
 * Root-view touch handler for BaseFragment: passes the touched view to FragmentHelper.hideKeyboard
 * and returns true, consuming every touch that reaches it.
 */
package com.welratra.wallet.ui.common;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlockListener implements View.OnTouchListener {
    final BaseFragment owner;

    TouchBlockListener(BaseFragment owner) {
        this.owner = owner;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(v);
        return true;
    }
}
