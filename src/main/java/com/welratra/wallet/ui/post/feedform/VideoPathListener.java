/*
 * Stores each path reported by the recorder into videoPath, replacing any earlier one;
 * UploadClickListener reads it on post.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.widget.StringResultListener;

final class VideoPathListener implements StringResultListener {
    final PublishVideoFragment fragment;

    VideoPathListener(PublishVideoFragment publishVideoFragment) {
        fragment = publishVideoFragment;
    }

    @Override
    public final void onResult(String s) {
        fragment.videoPath = s;
    }
}
