/*
 * Opens LoginActivity from the guide screen with request code 1, so the result comes back to the
 * guide activity's onActivityResult.
 */
package com.welratra.wallet.ui.account;

import android.content.Intent;
import android.view.View;

final class LoginGuideOpenLoginListener implements View.OnClickListener {

    final LoginGuideActivity activity;

    LoginGuideOpenLoginListener(LoginGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.self, LoginActivity.class), 1);
    }
}
