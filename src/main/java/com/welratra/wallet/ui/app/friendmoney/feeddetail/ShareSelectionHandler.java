/*
 * Passes the platform picked in the share dialog, together with the fragment's loaded order and
 * its activity, to ShareHelper; the dialog only opens once the order is non-null.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareSelectionHandler implements ShareSelectionCallback {
    final QzgOrderDetailFragment fragment;

    ShareSelectionHandler(QzgOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onShareSelected(SHARE_MEDIA platform) {
        ShareHelper.shareQzgOrder(fragment.order, platform, fragment.getActivity());
    }
}
