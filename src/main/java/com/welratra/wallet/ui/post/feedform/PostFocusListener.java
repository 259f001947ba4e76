/*
 * A focus-change listener that holds a PostFeedBaseFragment; its callback takes no action for any
 * view or focus state.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class PostFocusListener implements View.OnFocusChangeListener {
    final PostFeedBaseFragment fragment;

    PostFocusListener(PostFeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

    }

}
