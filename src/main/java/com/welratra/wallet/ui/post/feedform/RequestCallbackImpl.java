package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.task.api.RequestCallback;

/**
 * Drives the loading dialog for executeRequest.
 */
final class RequestCallbackImpl implements RequestCallback {
    final PhotoPostFragment fragment;

    RequestCallbackImpl(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        this.fragment.showLoadingDialog();
    }

    @Override
    public void onLoadSuccess(Object result) {
        // Results that arrive after the fragment is detached are dropped, and nothing is dismissed
        // or shown.
        if (this.fragment.getActivity() != null) {
            this.fragment.dismissLoadingDialog();
            this.fragment.onResult(result);
        }
    }

    @Override
    public void onError(int errCode, String message) {
        if (this.fragment.getActivity() != null) {
            this.fragment.dismissLoadingDialog();
            this.fragment.showToast(message);
        }
    }

    @Override
    public void onEmpty() {
        this.fragment.dismissLoadingDialog();
    }
}
