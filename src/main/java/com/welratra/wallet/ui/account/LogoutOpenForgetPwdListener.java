/*
 * Opens ForgetPwdActivity from the logout screen for a result with request code 1, as the login
 * screen's forgotten-password link does.
 */
package com.welratra.wallet.ui.account;

import android.content.Intent;
import android.view.View;

final class LogoutOpenForgetPwdListener implements View.OnClickListener {

    final LogoutActivity activity;

    LogoutOpenForgetPwdListener(LogoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.self, ForgetPwdActivity.class), 1);
    }
}
