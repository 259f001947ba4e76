/*
 * Scroll listener attached by PublishBaseFragment on API 23 and up; its callback ignores all
 * scroll changes.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class ScrollChangeListener implements View.OnScrollChangeListener {
    final PublishBaseFragment fragment;

    ScrollChangeListener(PublishBaseFragment publishBaseFragment) {
        fragment = publishBaseFragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int j, int k, int l) {
    }
}
