/*
 * Calls refreshLayout on the input view for every touch event, whether down, move or up.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.MotionEvent;
import android.view.View;

final class TouchShowKeyboardListener implements View.OnTouchListener {
    final PayPwdInputView inputView;

    TouchShowKeyboardListener(final PayPwdInputView view) {
        inputView = view;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        inputView.refreshLayout();
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
