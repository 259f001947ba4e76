package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
    final PublishVideoFragment fragment;

    BackClickListener2(PublishVideoFragment publishVideoFragment) {
        fragment = publishVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens once the fragment is detached, because getActivity() is null then.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
