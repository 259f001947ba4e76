/*
 * Callback for the task started in submitPost. onStart shows loading. Success hides it and passes
 * the result to onResult. An error either reopens the signature confirmation or shows the message
 * as tips. Success and error act only while the fragment still has an activity.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.bean.config.LendConfig;
import com.welratra.wallet.task.api.RequestCallback;

final class SubmitResultCallback implements RequestCallback<Object> {
    private final LoanPostFragment fragment;

    SubmitResultCallback(LoanPostFragment loanPostFragment) {
        fragment = loanPostFragment;
    }

    @Override
    public final void onStart() {
        fragment.showLoading();
    }

    @Override
    public final void onSuccess(Object obj) {
        if (fragment.getActivity() != null) {
            fragment.hideLoading();
            fragment.onResult(obj);
        }
    }

    @Override
    public final void onError(int code, String message) {
        if (fragment.getActivity() != null) {
            fragment.hideLoading();
            // Either sign error code sends the user back through showConfirmation instead of
            // showing a tip.
            if (code == LendConfig.sErrCodeSignImage || code == LendConfig.sErrCodeSignVideo){//再次签署
                fragment.showConfirmation();
            }else {
                fragment.showTips(message);
            }
        }
    }

    @Override
    public final void onEmpty() {
        // Unlike success and error, this hides loading without first checking for an activity.
        fragment.hideLoading();
    }
}
