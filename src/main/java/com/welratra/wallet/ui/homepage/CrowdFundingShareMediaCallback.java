/*
 * Shares the detail screen's current project to whichever share platform the user picks, by
 * passing it to ShareHelper.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class CrowdFundingShareMediaCallback implements ShareSelectionCallback {
    final CrowdFundingDetailActivity activity;

    CrowdFundingShareMediaCallback(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA media) {
        // The activity's self reference serves as the context the share runs in.
        ShareHelper.shareCrowdfundingProject(activity.project, media, activity.self);
    }
}
