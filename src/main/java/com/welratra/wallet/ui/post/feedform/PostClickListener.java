package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * First hides the soft keyboard, then goes back to the scope or friend choice with the entered
 * values.
 */
final class PostClickListener implements View.OnClickListener {
    final PostFeedBaseFragment fragment;

    PostClickListener(PostFeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance();
        // The keyboard is closed before returnWithDraft runs.
        FragmentHelper.hideKeyboard(view);
        this.fragment.returnWithDraft();
    }
}
