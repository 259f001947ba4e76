/*
 * Handles the reply to a feedback submission. A successful MaoAPIResponse shows a success dialog,
 * and dismissing it finishes the screen. An unsuccessful response or an exception shows the same
 * long toast with a failure message.
 */
package com.welratra.wallet.ui.my.settings;

import android.widget.Toast;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class FeedBackResponseListener implements ResponseCallback {

    final FeedBackActivity activity;

    FeedBackResponseListener(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object any) {
        // The cast assumes the request delivers a MaoAPIResponse; any other type throws
        // ClassCastException here.
        MaoAPIResponse response = (MaoAPIResponse) any;
        if (response.isSuccess()) {
            ResultDialogFragment fragment = new ResultDialogFragment();
            fragment.success = true;
            fragment.setMessage("反馈成功");
            fragment.dismissCallback = new FeedBackDismissCallback(activity);
            fragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        } else {
            ToastManager.makeToast(activity, "获取信息失败", Toast.LENGTH_LONG).showNext();
        }
    }

    @Override
    public void onException(Exception ex) {
        ToastManager.makeToast(activity, "获取信息失败", Toast.LENGTH_LONG).showNext();
    }

    /**
     * Nothing is shown when the request is cancelled.
     */
    @Override
    public void onCancelled() {

    }
}
