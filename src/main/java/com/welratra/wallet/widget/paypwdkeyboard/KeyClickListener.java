/*
 * Reports password entry as complete through PayPwdInputView.notifyPayComplete whenever the view
 * it is attached to is clicked.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

final class KeyClickListener implements View.OnClickListener{
    final PayPwdInputView inputView;

    KeyClickListener(final PayPwdInputView view){
        inputView = view;
    }
    @Override
    public final void onClick(final View view){
        PayPwdInputView.notifyPayComplete(inputView);
    }
}
