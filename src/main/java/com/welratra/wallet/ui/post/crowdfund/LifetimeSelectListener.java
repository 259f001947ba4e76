/*
 * Receives the lifetime and contribution limits picked in the preview that SubmitClickListener
 * opens. It writes them into the shared request and into the owner's scaleX and scaleY fields.
 */
package com.welratra.wallet.ui.post.crowdfund;

import com.welratra.wallet.ui.post.PostOptionParams;
import com.welratra.wallet.ui.post.feedform.DataCallback;

/**
 * 借款期限选择回调
 */
final class LifetimeSelectListener implements DataCallback {

    /** 所属界面 */
    final CrowdfundPostFragment owner;

    /**
     * 构造函数
     *
     * @param owner 所属界面
     */
    LifetimeSelectListener(CrowdfundPostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDataReceived(Object data) {
        final PostOptionParams optionParams = (PostOptionParams) data;
        if (optionParams != null) {
            // borrowDays is cast to int; scaleX and scaleY keep the limits so that onNextClicked
            // can clamp the contributions against the final amount later.
            owner.request.requestData.lifetime = (int) optionParams.borrowDays;
            owner.scaleX = optionParams.minAmount;
            owner.scaleY = optionParams.maxLendAmount;

            owner.request.requestData.min_contribution = optionParams.minAmount;
            owner.request.requestData.max_contribution = optionParams.maxLendAmount;
        }
    }
}
