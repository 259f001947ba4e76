package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * Submit handler that first hides the soft keyboard, then submits the feed.
 */
final class PostClickListener implements View.OnClickListener {
    final PostFeedBaseFragment fragment;

    PostClickListener(PostFeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance();
        // The keyboard is closed before submitFeed runs.
        FragmentHelper.hideKeyboard(view);
        this.fragment.submitFeed();
    }
}
