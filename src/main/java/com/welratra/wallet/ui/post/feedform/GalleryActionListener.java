/*
 * Handles the gallery entry of PostActionsFragment by opening the post screen of type 3 from the
 * hosting activity.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class GalleryActionListener implements View.OnClickListener {
    final PostActionsFragment fragment;

    GalleryActionListener(PostActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // After the fragment is detached it has no activity, so a late click is ignored.
        if (this.fragment.getActivity() != null) {
            PostNavigator.openPostByType(this.fragment.getActivity(), 3, null);
        }
    }
}
