/*
 * Opens RegisterActivity from the login screen for a result with request code 1, shared with the
 * forgotten-password link.
 */
package com.welratra.wallet.ui.account;

import android.content.Intent;
import android.view.View;

final class LoginOpenRegisterListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginOpenRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.self, RegisterActivity.class), 1);
    }
}
