/*
 * Opens the URL stored on a clicked banner view. The view's tag must be the Banner set when the
 * view was built, and an empty or null URL is ignored.
 */
package com.welratra.wallet.ui.app;

import android.text.TextUtils;
import android.view.View;

import com.welratra.wallet.ndata.model.Banner;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;

final class AppHomeClickListener implements View.OnClickListener {
    AppHomeClickListener(AppHomeFragment fragment) { owner = fragment; }

    final AppHomeFragment owner;

    @Override
    public final void onClick(View v) {
        Banner banner = (Banner) v.getTag();
        String url = banner.getUrl();
        if (!TextUtils.isEmpty(url)) {
            UrlJumpHelper.jump(owner.context, url, false);
        }
    }
}
