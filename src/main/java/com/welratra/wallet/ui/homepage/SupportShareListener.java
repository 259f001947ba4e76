/*
 * Shares the supported crowdfunding project, with the supported amount, to the platform picked in
 * the support screen's share dialog.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class SupportShareListener implements ShareSelectionCallback {
    final CrowdfundingSupportFragment fragment;

    SupportShareListener(CrowdfundingSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareSelected(SHARE_MEDIA share_media) {
        // Project and amount are read from FriendMoneyState when the pick is made, not from the
        // fragment's own fields. The fragment supplies only its activity.
        CFProject project = FriendMoneyState.getInstance().project;
        double supportAmount = FriendMoneyState.getInstance().amount;
        ShareHelper.shareCrowdfundingInvest(project, share_media, fragment.getActivity(), supportAmount);
    }
}
