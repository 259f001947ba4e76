/*
 * Handles the camera entry of PostActionsFragment by opening the post screen of type 4 from the
 * hosting activity.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class CameraActionListener implements View.OnClickListener {
    final PostActionsFragment fragment;

    CameraActionListener(PostActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // After the fragment is detached it has no activity, so a late click does nothing.
        if (this.fragment.getActivity() != null) {
            PostNavigator.openPostByType(this.fragment.getActivity(), 4, null);
        }
    }
}
