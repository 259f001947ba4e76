/*
 * Handles the server's answer to the password check started by LoginPasswordVerifyCallback.
 * Success opens ScreenPwdMgrActivity or PatternSetupActivity according to the parent's enabled
 * flag, just as the local check does.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.account.pattern.PatternSetupActivity;
import com.welratra.wallet.device.CommonUtils;

final class LoginPasswordVerifyResultCallback implements ResultCallback {

    final LoginPasswordVerifyCallback parent;

    LoginPasswordVerifyResultCallback(LoginPasswordVerifyCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object object) {
        if (parent.enabled) {
            parent.activity.self.startActivity(new Intent(parent.activity.self, ScreenPwdMgrActivity.class));
        } else {
            parent.activity.self.startActivity(new Intent(parent.activity.self, PatternSetupActivity.class));
        }
    }

    @Override
    public final void onError(int status , String msg) {
        // status and msg are ignored, so any failed request shows the same wrong-password toast as
        // a rejected password.
        CommonUtils.showToast(parent.activity.self, "登录密码不正确");
    }
}
