/*
 * Copies the values from the friends-data form into a PostFeedReqParam each time they change, then
 * asks the PostFeedBaseFragment to re-evaluate its submit button.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.ui.post.view.OnFriendsDataChangeListener;

final class PostParamsListener implements OnFriendsDataChangeListener {
    final PostFeedBaseFragment fragment;
    final PostFeedReqParam param;

    PostParamsListener(PostFeedBaseFragment fragment, PostFeedReqParam param) {
        this.fragment = fragment;
        this.param = param;
    }

    @Override
    public final void onFriendsDataChanged(double amount, int lifetime, double interest_rate, int repayment_type,
                                           String message) {
        // For lend posts, the borrower video-sign flag on the fragment's feedParams is cleared on
        // every change, before the five values are stored.
        if (this.fragment.getFeedType() == PostType.LEND) {
            // 出借时不要求借款人视频签名
            this.fragment.feedParams.requestData.require_video_sign_from_borrower = false;
        }

        // 赋值params
        this.param.amount = amount;
        this.param.lifetime = lifetime;
        this.param.interest_rate = interest_rate;
        this.param.repayment_type = repayment_type;
        this.param.message = message;

        // 更新提交按钮状态
        this.fragment.refreshSubmitState();
    }

}
