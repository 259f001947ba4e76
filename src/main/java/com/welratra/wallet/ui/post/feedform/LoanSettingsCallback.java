/*
 * Takes the options chosen on the preview screen and writes them back into the owner's request
 * parameters and its video-signature flag. A null result leaves everything unchanged.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.post.PostOptionParams;

final class LoanSettingsCallback implements DataCallback {
    final PostTermsFragment owner;

    LoanSettingsCallback(PostTermsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDataReceived(Object data) {
        PostOptionParams param = (PostOptionParams) data;
        if (param == null)
            return;
        owner.postParam.is_anonymous = !param.canBorrow;
        owner.postParam.valid_time = param.lendDays;
        owner.postParam.min_can_lend = param.minAmount;
        owner.postParam.max_can_lend = param.maxLendAmount;
        // The borrow bounds receive the same minimum and maximum as the lend bounds.
        owner.postParam.min_can_borrow = param.minAmount;
        owner.postParam.max_can_borrow = param.maxLendAmount;
        owner.signatureRequired = param.canLend;
    }
}
