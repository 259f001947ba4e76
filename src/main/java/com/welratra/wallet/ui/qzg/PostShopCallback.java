/*
 * Result handler for submitting a shop. Both outcomes dismiss the progress dialog first. Success
 * reports RESULT_OK, marks the shop as created, opens the shop home and finishes. An error leaves
 * the form open and shows the message as a tip.
 */
package com.welratra.wallet.ui.qzg;

import android.app.Activity;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;

final class PostShopCallback implements ResultCallback {

    final PostShopActivity activity;
    final LoadingRequest dialog;

    PostShopCallback(final PostShopActivity activity, final LoadingRequest dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(final Object result) {
        dialog.dismiss();
        // Set before finish so the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        PostShopActivity.markShopCreated();
        PostShopActivity.openShopHome(activity);
        activity.finish();
    }

    @Override
    public final void onError(final int code, final String message) {
        dialog.dismiss();
        PostShopActivity.showTip(activity, message);
    }

}
