/*
 * Handles the result of the ID card upload. A success marks the ID card status approved, logs an
 * analytics event and shows a success dialog. Dismissing that dialog closes the screen with an OK
 * result. A failed response or an exception shows a failure dialog instead.
 */
package com.welratra.wallet.ui.my.credit;

import android.text.TextUtils;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.UploadIdCardApi;
import com.welratra.wallet.ui.my.personalinfo.ApplyStatus;
import com.welratra.wallet.ui.my.personalinfo.AuthStateHolder;
import com.welratra.wallet.widget.LoadingOverlay;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;
import com.umeng.analytics.MobclickAgent;

final class UploadIdCardCallback implements ResponseCallback {
    final UploadIdCardActivity activity;
    final LoadingOverlay loadingDialog;
    final UploadIdCardApi api;

    UploadIdCardCallback(UploadIdCardActivity activity, LoadingOverlay loadingDialog, UploadIdCardApi api) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.api = api;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse resultResponse = (MaoAPIResponse) obj;
        // Any response, successful or not, completes the overlay; an exception or a cancel only
        // dismisses it.
        loadingDialog.complete();
        ResultDialogFragment fragment = new ResultDialogFragment();
        if (resultResponse.isSuccess()) {
            AuthStateHolder.getInstance().idCardStatus = ApplyStatus.APPROVED;
            MobclickAgent.onEvent(activity.self, "tran_idcard");
            fragment.success = true;
            fragment.setMessage(activity.getResources().getString(2131231413));
            fragment.dismissCallback = new UploadResultCallback(this);
        } else {
            fragment.success = false;
            String failureMsg = api.getFailureResult().message;
            // TextUtils.isEmpty also covers a null message, so a null message and an empty one
            // both fall back to the generic failure text.
            fragment.setMessage(TextUtils.isEmpty(failureMsg) ? activity.getResources().getString(2131231412) : failureMsg);
        }
        fragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        loadingDialog.dismiss();
        final ResultDialogFragment fragment = new ResultDialogFragment();
        fragment.success = false;
        fragment.setMessage(activity.getResources().getString(2131231412));

        fragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public final void onCancelled() {
        // A cancelled upload closes the overlay and shows no dialog.
        loadingDialog.dismiss();
    }
}
