/*
 * Forwards any click on the view it is attached to into PayPwdInputView.notifyPayCancel for the
 * input view it was built with.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final PayPwdInputView inputView;

    CloseClickListener(final PayPwdInputView view){
        inputView = view;
    }
    @Override
    public final void onClick(final View view){
        PayPwdInputView.notifyPayCancel(inputView);
    }
}
