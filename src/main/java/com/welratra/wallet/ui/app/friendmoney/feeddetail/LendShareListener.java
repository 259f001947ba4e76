/*
 * Share callback attached by LendDetailFragment.onActionClick. When a platform is picked, it
 * passes the lend order the fragment's loader holds at that moment, the platform and the host
 * activity to ShareHelper.shareLendOrder.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class LendShareListener implements ShareSelectionCallback
{
    final LendDetailFragment owner;

    LendShareListener(LendDetailFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA share_type)
    {
        ShareHelper.shareLendOrder(owner.loader.getLendOrder(),
                share_type, owner.getActivity());
    }
}
