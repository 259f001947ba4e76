/*
 * Checks the code typed into SettingsActivity's secret code dialog against the login password
 * stored on the current account, with no network request. A match opens the lock page chosen by
 * enabled, and a mismatch shows a toast.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;

import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.account.pattern.PatternSetupActivity;
import com.welratra.wallet.ui.my.settings.dialog.OnCodeSubmitListener;
import com.welratra.wallet.device.CommonUtils;

final class LocalPasswordCheckCallback implements OnCodeSubmitListener {
    final SettingsActivity activity;
    /**
     * True for the password management row, which leads to ScreenPwdMgrActivity, and false for the
     * pattern row, which leads to PatternSetupActivity.
     */
    final boolean enabled;

    LocalPasswordCheckCallback(SettingsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onSubmit(String pin) {
        // openLockSettings picks this callback only when the current account has a non-empty
        // stored password, so the account and password are both present here.
        final String currentPassword = AccountSet.getInstance().getCurrentAccount().getPassword();
        if (currentPassword.equals(pin)) {
            if (enabled) {
                activity.self.startActivity(new Intent(activity.self, ScreenPwdMgrActivity.class));
            } else {
                activity.self.startActivity(new Intent(activity.self, PatternSetupActivity.class));
            }
        } else {
            CommonUtils.showToast(activity.self, "登录密码不正确");
        }
    }
}
