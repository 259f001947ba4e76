/*
 * Links a task submitted through PhotoPostFragment.executeRequest to the fragment's loading
 * indicator and result hook. Start shows loading, and success, error or empty hides it.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.task.api.RequestCallback;

final class RequestCallbackImpl implements RequestCallback {
    final PhotoPostFragment fragment;

    RequestCallbackImpl(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        this.fragment.showLoading();
    }

    @Override
    public void onSuccess(Object result) {
        // Once the fragment has no activity, success and error are ignored, so a late response
        // neither calls onResult nor shows a toast; onStart and onEmpty have no such guard.
        if (this.fragment.getActivity() != null) {
            this.fragment.hideLoading();
            this.fragment.onResult(result);
        }
    }

    @Override
    public void onError(int errCode, String message) {
        if (this.fragment.getActivity() != null) {
            this.fragment.hideLoading();
            CommonUtils.showToast(this.fragment.getActivity(), message);
        }
    }

    @Override
    public void onEmpty() {
        this.fragment.hideLoading();
    }
}
