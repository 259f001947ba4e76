/*
 * Shows the outcome of a pay password change on UpdatePayPasswordActivity. On success it shows a
 * success dialog and finishes the activity right after calling show. On error it shows the
 * server's message in a failure dialog and leaves the screen open.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.widget.ResultDialogFragment;

final class UpdatePayPasswordCallback implements ResultCallback {

    final UpdatePayPasswordActivity activity;

    UpdatePayPasswordCallback(final UpdatePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object other) {
        final ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
        resultDialogFragment.success = true;
        // The message is read from the resources of activity.self.
        resultDialogFragment.setMessage(activity.self.getResources().getString(R.string.pay_password_update_success));
        resultDialogFragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        activity.finish();
    }

    @Override
    public final void onError(final int errorCode, final String errorMessage) {
        final ResultDialogFragment fragment = new ResultDialogFragment();
        fragment.success = false;
        fragment.setMessage(errorMessage);
        fragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");

    }
}
