package com.welratra.wallet.ui.account.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Called after the share dialog has dismissed, with the chosen platform.
 */
public interface ShareSelectionCallback {
    /** Share to a chosen social sns platform. */
    void onShareSelected(SHARE_MEDIA plat);
}
