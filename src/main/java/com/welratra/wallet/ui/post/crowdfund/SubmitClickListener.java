/*
 * Handles the next-step text. It hides the keyboard, fits the contribution bounds to the entered
 * amount, and opens a PreviewFragment seeded with the lifetime, amount and bounds; the choice made
 * there comes back through LifetimeSelectListener.
 */
package com.welratra.wallet.ui.post.crowdfund;

import android.view.View;

import com.welratra.wallet.net.model.PostCFProjectReqParam;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.PostOptionParams;
import com.welratra.wallet.ui.post.feedform.PreviewFragment;

final class SubmitClickListener implements View.OnClickListener {

    /** 所属界面 */
    final CrowdfundPostFragment owner;

    /**
     * 构造函数
     *
     * @param owner 所属界面
     */
    SubmitClickListener(CrowdfundPostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        FragmentHelper.getInstance().hideKeyboard(v);

        final PostCFProjectReqParam projectParam = owner.request.requestData;
        // Example: amount 0.5 sets min to 1.0 and leaves max unchanged; amount 50 with min 1.0 and
        // max 1E06 keeps min and lowers max to 50, so neither bound exceeds an amount of at least
        // 1.
        if (projectParam.amount < 1.0) {
            projectParam.min_contribution = 1.0;
        } else {
            if (projectParam.amount < projectParam.min_contribution) {
                projectParam.min_contribution = projectParam.amount;
            }
            if (projectParam.amount < projectParam.max_contribution) {
                projectParam.max_contribution = projectParam.amount;
            }
        }

        // Values are cast to long, so 50.9 becomes 50 in the preview.
        final PostOptionParams initParams = new PostOptionParams(owner.request.requestData.lifetime,
                (long) owner.request.requestData.amount,
                (long) owner.request.requestData.min_contribution,
                (long) owner.request.requestData.max_contribution);

        final PreviewFragment fragment = new PreviewFragment();
        fragment.data = initParams;
        fragment.viewType = 5;
        fragment.listener = new LifetimeSelectListener(owner);

        FragmentHelper.getInstance().showFragment(owner.getFragmentManager(), fragment, true);
    }
}
