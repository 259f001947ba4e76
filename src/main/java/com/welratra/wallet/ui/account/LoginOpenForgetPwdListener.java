/*
 * Opens ForgetPwdActivity from the login screen for a result with request code 1, the same code
 * its register link uses.
 */
package com.welratra.wallet.ui.account;

import android.content.Intent;
import android.view.View;

final class LoginOpenForgetPwdListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginOpenForgetPwdListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.self, ForgetPwdActivity.class), 1);
    }
}
