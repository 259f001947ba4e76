/*
 * Recorder post action: submits the path VideoPathListener last stored, which may still be null,
 * leaving submitVideo to reject it.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class UploadClickListener implements View.OnClickListener {
    final PublishVideoFragment fragment;

    UploadClickListener(PublishVideoFragment publishVideoFragment) {
        fragment = publishVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.submitVideo(fragment.videoPath);
    }
}
