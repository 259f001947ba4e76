/*
 * Starts ForgetPwdActivity from UpdateLoginPasswordActivity when the attached view is clicked. The
 * current screen is not finished, so it stays on the back stack.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.account.ForgetPwdActivity;

final class ForgetLoginPasswordClick implements View.OnClickListener {

    final UpdateLoginPasswordActivity activity;

    ForgetLoginPasswordClick(final UpdateLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.startActivity(new Intent(activity.self, ForgetPwdActivity.class));
    }
}
