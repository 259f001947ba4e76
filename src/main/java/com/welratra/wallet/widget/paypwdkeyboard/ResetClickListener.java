/*
 * On click, hides the soft input, clears the entered password, then refreshes the keyboard, in
 * that order.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

final class ResetClickListener implements View.OnClickListener{
    final PayPwdInputView inputView;

    ResetClickListener(final PayPwdInputView view){
        inputView = view;
    }
    @Override
    public final void onClick(final View view){
		inputView.hideSoftInput();
        inputView.clearPassword();
        inputView.refreshKeyboard();
    }
}
