/*
 * Click listener on the publish form's root container that only hides the soft keyboard, so a tap
 * on empty space dismisses it.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class ScrollTopClickListener implements View.OnClickListener {
    final PublishBaseFragment fragment;

    ScrollTopClickListener(PublishBaseFragment publishBaseFragment) {
        fragment = publishBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(view);
    }
}
