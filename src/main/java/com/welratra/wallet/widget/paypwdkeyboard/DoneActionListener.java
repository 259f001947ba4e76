/*
 * Editor action listener that treats the soft keyboard's Done action as the end of password entry.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welratra.wallet.ui.common.FragmentHelper;

final class DoneActionListener implements TextView.OnEditorActionListener{
    final PayPwdInputView inputView;

    DoneActionListener(final PayPwdInputView view){
        inputView = view;
    }
    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event){
        boolean consumed = false;
        // Only Done is consumed: the keyboard is hidden first, then completion is reported.
        // Returning false for any other action lets the editor apply its default handling.
        if(actionId == EditorInfo.IME_ACTION_DONE){
            FragmentHelper.getInstance().hideKeyboard(view);
            PayPwdInputView.notifyPayComplete(inputView);
            consumed = true;
        }
        return consumed;
    }
}
