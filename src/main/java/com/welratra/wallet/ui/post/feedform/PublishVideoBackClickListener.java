/*
 * Back button of the video upload screen: acts as a back press on the host activity, skipped when
 * the fragment is detached.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class PublishVideoBackClickListener implements View.OnClickListener {
    final PublishVideoFragment fragment;

    PublishVideoBackClickListener(PublishVideoFragment publishVideoFragment) {
        fragment = publishVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
