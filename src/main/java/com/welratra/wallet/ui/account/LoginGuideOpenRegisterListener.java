/*
 * Opens RegisterActivity from the guide screen for a result with request code 1, the same code the
 * guide uses for login.
 */
package com.welratra.wallet.ui.account;

import android.content.Intent;
import android.view.View;

final class LoginGuideOpenRegisterListener implements View.OnClickListener {

    final LoginGuideActivity activity;

    LoginGuideOpenRegisterListener(LoginGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.self, RegisterActivity.class), 1);
    }
}
