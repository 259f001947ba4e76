/*
 * Runs after the recorded video file has been read into bytes. It attaches the bytes, and a name
 * derived from the path, to the preview's request. It then builds and starts the lend or borrow
 * publish task with a fresh loading overlay, the preview's progress listener and its result
 * callback.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.task.api.PostBorrowTask;
import com.welratra.wallet.task.api.PostLendTask;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.widget.LoadingOverlay;

final class SignatureCallback implements BytesGeneratedCallback {
    final PostPreviewFragment fragment;
    final String path;

    SignatureCallback(PostPreviewFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onGenerated(byte[] signBytes) {
        if (fragment.getActivity() != null) {
            if (signBytes != null) {
                // thirdName (the video sign) gets the path with all slashes removed; a path
                // without one leaves thirdName as it was.
                if (path.contains("/")) {
                    // For example, /sdcard/v/a.mp4 gives sdcardva.mp4.
                    fragment.request.thirdName = path.replaceAll("/", "");
                }
                fragment.request.thirdBytes = signBytes;
            }

            // Null bytes still start the task, with whatever signature data request already
            // carries.
            if (fragment.request.count == PostType.LEND) {
                fragment.signTask = new PostLendTask(fragment.request);
            } else {
                fragment.signTask = new PostBorrowTask(fragment.request);
            }

            // The overlay must exist before the progress listener and callback are attached, since
            // both use loadingDialog6 as soon as the task reports.
            fragment.loadingDialog6 = new LoadingOverlay(fragment.getActivity());
            fragment.signTask.progressListener = new PreviewProgressListener(fragment);
            fragment.signTask.addCallback(fragment.taskCallback);
            fragment.signTask.executeByTaskManager();
        }
    }

}
