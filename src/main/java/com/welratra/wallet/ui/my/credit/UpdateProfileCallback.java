/*
 * Handles the outcome of the profile update request started from CompleteProfileActivity, and
 * every outcome dismisses the activity's loading indicator. A successful response copies the
 * trimmed nickname field into the current account. It then either shows a success dialog whose
 * dismissal finishes the activity or, when the activity's feed flag is set, goes back through
 * handleBack. Failed responses and exceptions are reported as short toasts.
 */
package com.welratra.wallet.ui.my.credit;

import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.UpdateProfileApi;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class UpdateProfileCallback implements ResponseCallback {

    final CompleteProfileActivity activity;

    final UpdateProfileApi api;

    UpdateProfileCallback(CompleteProfileActivity activity, UpdateProfileApi api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public final void onResponse(Object data) {
        MaoAPIResponse response = ((MaoAPIResponse) data);
        activity.loading.dismiss();
        if (response.isSuccess()) {
            Account userProfile = AccountSet.getInstance().getCurrentAccount();
            // Without a signed-in account the nickname is not copied locally, yet the rest of the
            // success path still runs.
            if (userProfile != null) {
                userProfile.setNickname(activity.nicknameField.getText().toString().trim());
            }
            if (!activity.feed) {
                ResultDialogFragment tipsDialog = new ResultDialogFragment();
                tipsDialog.success = true;
                tipsDialog.setMessage(activity.getResources().getString(R.string.credit_profile_save_tips));
                tipsDialog.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
                tipsDialog.dismissCallback = new TipsDismissFinishListener(this);
                // The feed set is refreshed only on this path, not when handleBack is taken.
                FeedSet.getInstance().refresh();
            } else {
                activity.handleBack();
            }
        } else {
            // The toast text comes from the API object's failure result, not from the response
            // passed in.
            ToastManager.makeToast(activity.self,
                    api.getFailureResult().message, Toast.LENGTH_SHORT).showNext();
        }
    }

    @Override
    public final void onException(Exception e) {
        activity.loading.dismiss();
        ToastManager.makeToast(activity.self,
                activity.getString(R.string.http_exception_message), Toast.LENGTH_SHORT).showNext();
    }

    @Override
    public final void onCancelled() {
        activity.loading.dismiss();
    }
}
