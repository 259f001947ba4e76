/*
 * Links the contact load to the dialog's loading indicator: onStart creates a LoadingRequest and
 * stores it on the dialog, and success, partial, failure and complete each dismiss it through
 * hideLoading.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.loading.LoadingRequest;

final class PickerLoadCallback implements LoadCallback {
    final FriendPickerDialog fragment;

    PickerLoadCallback(FriendPickerDialog friendPickerDialog) {
        this.fragment = friendPickerDialog;
    }

    @Override
    public final void onStart() {
        // This replaces any earlier reference on the dialog, and showDelayed then displays the new
        // one.
        this.fragment.loadingDialog = new LoadingRequest(this.fragment.getActivity(), true);
        if (this.fragment.loadingDialog != null) {
            this.fragment.loadingDialog.showDelayed();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        this.fragment.hideLoading();
    }

    /**
     * Partial results also hide the indicator, so it goes away after the first batch arrives.
     */
    @Override
    public final void onPartial(Object progress) {
        this.fragment.hideLoading();
    }

    @Override
    public final void onFailure(String error) {
        this.fragment.hideLoading();
    }

    @Override
    public final void onComplete() {
        this.fragment.hideLoading();
    }
}
