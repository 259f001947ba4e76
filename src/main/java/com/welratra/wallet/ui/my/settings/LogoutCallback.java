/*
 * Finishes a logout after LogoutApi answers for SettingsActivity. On success it shows a delayed
 * loading indicator and runs the local session logout, handing the indicator to
 * LogoutFinishedCallback; on error only a failure dialog appears and the session is left as it
 * was.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.widget.ResultDialogFragment;

final class LogoutCallback implements ResultCallback {
    final SettingsActivity activity;

    LogoutCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        LoadingRequest loadingRequest = new LoadingRequest(activity.self, true);
        loadingRequest.showDelayed();
        SessionController.getInstance().logout(new LogoutFinishedCallback(this, loadingRequest));
    }

    @Override
    public final void onError(int status, String msg) {
        ResultDialogFragment tipsDialogFragment = new ResultDialogFragment();
        tipsDialogFragment.success = false;
        tipsDialogFragment.setMessage(activity.getString(R.string.logout_error));
        tipsDialogFragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }
}
