/*
 * Handles the result of an auto-repay change submitted from AutoPayActivity. On success it writes
 * the flag into the activity's cached account config and stores it, then shows a success dialog
 * whose dismissal closes the activity. On error it shows the server's message in a failure dialog.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.widget.ResultDialogFragment;

final class AutoRepaymentCallback implements ResultCallback {

    final AutoPayActivity activity;
    /**
     * The value written into the account config on success; each instance carries one fixed value.
     */
    final boolean auto_pay;

    AutoRepaymentCallback(final AutoPayActivity activity, final boolean auto_pay) {
        this.activity = activity;
        this.auto_pay = auto_pay;
    }


    @Override
    public final void onSuccess(Object other) {
        // With no cached config, nothing is stored locally, but the success dialog is still shown.
        if (activity.accountConfig != null) {
            activity.accountConfig.setHyqAutoRepayment(auto_pay);
            // 本地存储设置状态
            activity.accountConfigSet.setAccountConfig(activity.accountConfig);
        }

        int stringId = 0;
        ResultDialogFragment fragment = new ResultDialogFragment();
        fragment.success = true;
        fragment.dismissCallback = new AutoRepaymentDialogCallback(this);
        stringId = R.string.auto_pay_set_success;

        fragment.setMessage(activity.getString(stringId));
        // The null tag means this dialog cannot be found later by tag through the fragment
        // manager.
        fragment.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

        ResultDialogFragment fragment = new ResultDialogFragment();
        fragment.success = false;
        fragment.setMessage(errorMessage);
        fragment.show(activity.getSupportFragmentManager(), null);
    }
}
