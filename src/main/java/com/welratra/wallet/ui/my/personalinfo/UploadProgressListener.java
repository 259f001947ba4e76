/*
 * Passes each upload progress value unchanged to the loading overlay shown while the business
 * licence uploads.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.widget.LoadingOverlay;
import com.o.android.nnet.ProgressListener;

/**
 * 上传进度监听器
 *
 */
final class UploadProgressListener implements ProgressListener {

    final BusinessLicenseUploadActivity activity;
    final LoadingOverlay progress;

    UploadProgressListener(BusinessLicenseUploadActivity activity, LoadingOverlay progress1) {
        this.activity = activity;
        progress = progress1;
    }

    @Override
    public void onProgress(int progressValue) {
        progress.updateProgress(progressValue);
    }
}
