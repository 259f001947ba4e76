/*
 * Used by SettingsActivity when no login password is stored locally. The typed password goes to
 * VerifyLoginPasswordApi, and LoginPasswordVerifyResultCallback reads activity and enabled back
 * from this object to decide which screen to open.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.net.account.VerifyLoginPasswordApi;
import com.welratra.wallet.ui.my.settings.dialog.OnCodeSubmitListener;

final class LoginPasswordVerifyCallback implements OnCodeSubmitListener {
    final SettingsActivity activity;
    final boolean enabled;

    LoginPasswordVerifyCallback(SettingsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onSubmit(String password) {
        new VerifyLoginPasswordApi(activity.self, password).execute(new LoginPasswordVerifyResultCallback(this));
    }
}
