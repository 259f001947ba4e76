/*
 * Reports the result of setting a payment password from SetPayPasswordActivity in a dialog. On
 * success the dialog carries a PaymentPasswordSetCallback, so saving the flag, returning the
 * result and closing the activity all wait until the user dismisses it.
 */
package com.welratra.wallet.ui.my.settings;

import android.text.TextUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.widget.ResultDialogFragment;

final class SetPayPasswordCallback implements ResultCallback {
    final SetPayPasswordActivity activity;

    SetPayPasswordCallback(SetPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        final String message = activity.getString(R.string.str_pay_password_set_success);
        ResultDialogFragment tipsDialogFragment = new ResultDialogFragment();
        tipsDialogFragment.success = true;
        tipsDialogFragment.setMessage(message);
        tipsDialogFragment.dismissCallback = new PaymentPasswordSetCallback(this);
        tipsDialogFragment.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public final void onError(int status, final String msg) {
        // A null or empty server message falls back to a string resource, so the dialog is never
        // blank. No dismiss callback is set here, so the activity stays open for another try.
        final String message = TextUtils.isEmpty(msg) ? activity.getString(R.string.str_login_password_set_failure) : msg;
        ResultDialogFragment tipsDialogFragment = new ResultDialogFragment();
        tipsDialogFragment.success = false;
        tipsDialogFragment.setMessage(message);
        tipsDialogFragment.show(activity.getSupportFragmentManager(), null);
    }
}
