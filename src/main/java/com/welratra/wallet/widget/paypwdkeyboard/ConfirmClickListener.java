/*
 * Click listener built with a PayPwdInputView and a PayPatternListener, both kept in final fields
 * for a confirm action.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final PayPwdInputView inputView;
    final PayPatternListener listener;

    ConfirmClickListener(final PayPwdInputView view, final PayPatternListener listener) {
        inputView = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
    }
}
