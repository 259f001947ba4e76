/*
 * Handles the next-step button: hides the keyboard for the tapped view, then delegates to the
 * fragment's onNextClicked, which subclasses override to act.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class NextClickListener implements View.OnClickListener {
    final PublishBaseFragment fragment;

    NextClickListener(PublishBaseFragment publishBaseFragment) {
        fragment = publishBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(view);
        fragment.onNextClicked();
    }
}
