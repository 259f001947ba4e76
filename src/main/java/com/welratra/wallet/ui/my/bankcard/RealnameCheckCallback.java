/*
 * Handles the real-name check made from CardAddNumberActivity and dismisses the progress indicator
 * on a response. It acts on the returned status: 0 and 2 show a dialog offering to leave or to
 * start real-name verification, 1 shows a pending-review notice that closes the screen when
 * dismissed, and 3 shows nothing. Only for 1 and 3 does the activity mark real name as verified
 * and refresh its next button.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.app.rechargewithdrawal.CheckRealnameApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class RealnameCheckCallback implements ResponseCallback {
    final CardAddNumberActivity activity;
    final CheckRealnameApi api;

    RealnameCheckCallback(CardAddNumberActivity cardAddNumberActivity, CheckRealnameApi checkRealnameApi) {
        this.activity = cardAddNumberActivity;
        this.api = checkRealnameApi;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse maoAPIResponse = (MaoAPIResponse) obj;
        this.activity.progressController.dismiss();
        if (maoAPIResponse.isSuccess()) {
            // For example, status 2 returns after showing its dialog, so realNameVerified stays
            // unchanged; any status outside 0 to 3 also returns without change.
            switch (this.api.getSuccessResult().status) {
                case 0:
                case 2: {
                    MessageDialogFragment messageDialog = MessageDialogFragment.newInstance(new RealnameDialogListener(this.activity));
                    messageDialog.setMessage(this.activity.getString(2131232175));
                    messageDialog.setLeftButtonText(this.activity.getString(2131231856));
                    messageDialog.setRightButtonText(this.activity.getString(2131231857));
                    messageDialog.show(this.activity.getSupportFragmentManager(), null);
                    return;
                }
                case 1: {
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.success = false;
                    resultDialogFragment.setMessage("实名认证正在审核中, 请等待");
                    // Dismissing this notice finishes the activity through RealnameTipsListener.
                    resultDialogFragment.dismissCallback = new RealnameTipsListener(this);
                    resultDialogFragment.show(this.activity.getSupportFragmentManager(), "TipsDialogFragment");
                    break;
                }
                case 3:
                    break;
                default:
                    return;
            }
            // Reached only by statuses 1 and 3, which break out of the switch.
            this.activity.realNameVerified = true;
            this.activity.updateNextButtonState();
        } else {
            MaoAPIBeans.CommonError failureResult = this.api.getFailureResult();
            CardAddNumberActivity.showErrorMessage(this.activity, failureResult.message);
        }
    }

    @Override
    public final void onException(Exception exception) {
        // Exceptions show a fixed error message on the activity.
        CardAddNumberActivity.showErrorMessage(this.activity, "校验实名信息异常");
    }

    @Override
    public final void onCancelled() {
        this.activity.progressController.dismiss();
    }
}
