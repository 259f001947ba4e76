/*
 * Handles the back button of the publish form: hides the soft keyboard for the tapped view, then
 * acts as a system back press.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class CloseClickListener implements View.OnClickListener {
    final PublishBaseFragment fragment;

    CloseClickListener(PublishBaseFragment publishBaseFragment) {
        fragment = publishBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(view);
        // getActivity is null once the fragment is detached.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
