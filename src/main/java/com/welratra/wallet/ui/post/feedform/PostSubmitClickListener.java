package com.welratra.wallet.ui.post.feedform;

import android.view.View;

/**
 * Goes back to the scope or friend choice with the entered values, leaving the keyboard as it is,
 * unlike PostClickListener.
 */
final class PostSubmitClickListener implements View.OnClickListener {
    final PostFeedBaseFragment fragment;

    PostSubmitClickListener(PostFeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.returnWithDraft();
    }

}
