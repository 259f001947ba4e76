package com.welratra.wallet.ui.homepage.feed;

import android.text.TextUtils;
import android.view.View;

import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;

final class TagOpenClickListener implements View.OnClickListener {
    final FeedAdapter owner;

    TagOpenClickListener(FeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The URL is carried in the view's tag, which must be a String. A null or empty tag
        // ignores the click. Navigation uses owner.activityContext.
        String tag = (String) v.getTag();
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        UrlJumpHelper.jump(owner.activityContext, tag, false);
    }
}
