/*
 * Calls refreshLayout on the input view whenever the view it is attached to is clicked.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

final class ShowKeyboardClickListener implements View.OnClickListener {
    final PayPwdInputView inputView;

    ShowKeyboardClickListener(final PayPwdInputView view) {
        inputView = view;
    }

    @Override
    public final void onClick(final View view) {
        inputView.refreshLayout();
    }
}
