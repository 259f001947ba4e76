/*
 * When the input view gains focus, refreshes its layout and then registers the given layout-change
 * listener on it, so later layout changes can trigger further refreshes. Losing focus does
 * nothing.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

final class InputFocusChangeListener implements View.OnFocusChangeListener{
    final PayPwdInputView inputView;
    final View.OnLayoutChangeListener listener;

    InputFocusChangeListener(final PayPwdInputView view,final View.OnLayoutChangeListener listener){
        inputView = view;
        this.listener = listener;
    }
    public final void onFocusChange(final View view, final boolean focused){
        if(focused){
            inputView.refreshLayout();
            inputView.addOnLayoutChangeListener(this.listener);
        }
    }
}
