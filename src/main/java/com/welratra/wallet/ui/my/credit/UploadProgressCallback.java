/*
 * Forwards each upload progress percentage to the loading overlay, so it can show how far the
 * upload has got.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.widget.LoadingOverlay;
import com.o.android.nnet.ProgressListener;

final class UploadProgressCallback implements ProgressListener {
    final UploadIdCardActivity activity;
    final LoadingOverlay progress;

    UploadProgressCallback(UploadIdCardActivity activity, LoadingOverlay progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void onProgress(int percentage) {
        progress.updateProgress(percentage);
    }
}
