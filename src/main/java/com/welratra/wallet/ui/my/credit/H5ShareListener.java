package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class H5ShareListener implements ShareSelectionCallback {

    final FriendAuthH5Fragment.JavascriptObject jsObject;

    H5ShareListener(FriendAuthH5Fragment.JavascriptObject jsObject) {
        this.jsObject = jsObject;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA media) {
        // Reaches the fragment through the JavascriptObject and passes the chosen medium to
        // FriendAuthH5Fragment.share.
        FriendAuthH5Fragment.share(jsObject.fragment, media);
    }
}
