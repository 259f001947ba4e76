package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * A tap on the auth code row moves the focus to its edit field and brings up the system keyboard.
 */
final class AuthCodeClickListener implements View.OnClickListener {
    final PayPwdInputView inputView;

    AuthCodeClickListener(final PayPwdInputView view) {
        inputView = view;
    }

    @Override
    public final void onClick(final View view) {
        PwdEditText edit = inputView.authCodeTab.getEdit();
        edit.requestFocus();
        FragmentHelper.showKeyboard(edit);
    }
}
