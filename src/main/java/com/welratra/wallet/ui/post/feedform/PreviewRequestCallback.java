/*
 * Maps the publish task's lifecycle onto the preview's loading overlay: shown on start, completed
 * on success, dismissed on error or empty. On success, loan_type 0 opens BorrowLendPostFragment
 * with the same request and the response as its extra, for sharing. Any other loan_type goes to
 * the feed success page and closes the activity.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.task.api.RequestCallback;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostSuccessNavigator;

/**
 * 预览界面 - 得知请求结果 - 常规发布
 *
 */
final class PreviewRequestCallback implements RequestCallback<Object> {
    final PostPreviewFragment fragment;

    PreviewRequestCallback(PostPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        if (this.fragment.getActivity() != null) {
            fragment.loadingDialog6.show();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        if (fragment.getActivity() != null) {
            fragment.loadingDialog6.complete();
            // The response is passed unchanged as extra; BorrowLendPostFragment shares it only if
            // it is a HashMap holding the borrow or lend entity.
            if (fragment.request.requestData.loan_type == 0) {
                // 跳转到发布后的分享页
                BorrowLendPostFragment post = new BorrowLendPostFragment();
                post.request = fragment.request;
                post.setExtra(data);
                FragmentHelper.getInstance().showFragment(fragment.getActivity(), post, true);
            } else {
                // 打开发布成功页
                PostSuccessNavigator.openFeedSuccess(fragment.getHostActivity(), fragment.request, data);
                fragment.getActivity().finish();
            }
        }
    }

    @Override
    public final void onError(int code, String msg) {
        if (fragment.getActivity() != null) {
            fragment.loadingDialog6.dismiss();
            fragment.showMessageDialog(msg);
        }
    }

    @Override
    public final void onEmpty() {
        if (fragment.getActivity() != null) {
            fragment.loadingDialog6.dismiss();
        }
    }
}
