/*
 * Click handler for home feed items that carry a link. It reads a String from the clicked view's
 * tag and opens it through UrlJumpHelper with the adapter's activity context.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.text.TextUtils;
import android.view.View;

import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;

final class ExternalTagClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;

    ExternalTagClickListener(HomeFeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // A view with no tag, or with an empty one, does nothing on click.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        UrlJumpHelper.jump(owner.activityContext, tag, false);
    }
}
