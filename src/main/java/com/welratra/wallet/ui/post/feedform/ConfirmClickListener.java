/*
 * Handles a tap on the lend form's secondary text. It clamps the request's limits and copies the
 * validity time, the inverted anonymity flag, the video-sign choice and the amounts into
 * PostOptionParams. It then opens a PreviewFragment in view type 2, which reports its result
 * through PostResultListener.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.AmountLimits;
import com.welratra.wallet.ui.post.PostOptionParams;

final class ConfirmClickListener implements View.OnClickListener {
    final PostProtocolFragment owner;

    ConfirmClickListener(PostProtocolFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final PostFeedReqParam param = owner.feedParams.requestData;
        AmountLimits.normalizeLimits(param);
        // The long casts drop fractions, so an amount of 1500.75 appears in the preview as 1500,
        // and the limits likewise.
        PostOptionParams data = new PostOptionParams(param.valid_time, !param.is_anonymous,
                owner.requireVideoSign,
                (long) param.amount,
                (long) param.min_can_lend,
                (long) param.max_can_lend);

        PreviewFragment previewFragment = new PreviewFragment();
        previewFragment.data = data;
        previewFragment.viewType = 2;
        previewFragment.listener = new PostResultListener(owner);
        FragmentHelper.getInstance().showFragment(owner.getFragmentManager(), previewFragment, true);
    }
}
