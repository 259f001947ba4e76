/*
 * Ties the PostFeedBaseFragment's loading state to a publish request. Success opens the feed
 * success page and closes the activity. An error code for a missing signature image or video sends
 * the user to the signature step instead of showing the message.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.bean.config.LendConfig;
import com.welratra.wallet.task.api.RequestCallback;
import com.welratra.wallet.ui.post.request.PostSuccessNavigator;

final class PostRequestCallback implements RequestCallback<Object> {
    final PostFeedBaseFragment fragment;

    PostRequestCallback(PostFeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        this.fragment.showLoading();
    }

    @Override
    public final void onSuccess(Object data) {
        if (this.fragment.getActivity() != null) {
            this.fragment.hideLoading();
            PostSuccessNavigator.openFeedSuccess(this.fragment.getActivity(), this.fragment.feedParams, data);
            this.fragment.getActivity().finish();
        }
    }

    @Override
    public final void onError(int code, String msg) {
        // Results that arrive after the fragment is detached are ignored, except onEmpty, which
        // hides the loading state without that check.
        if (this.fragment.getActivity() != null) {
            this.fragment.hideLoading();
            if (code == LendConfig.sErrCodeSignImage || code == LendConfig.sErrCodeSignVideo) {
                // 打开填写签名界面
                this.fragment.openSignatureStep();
                return;
            }
            this.fragment.showTips(msg);
        }

    }

    @Override
    public final void onEmpty() {
        this.fragment.hideLoading();
    }

}
