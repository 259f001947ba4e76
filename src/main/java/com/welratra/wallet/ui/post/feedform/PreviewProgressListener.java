/*
 * Forwards upload progress percentages to the preview's loading overlay, which SignatureCallback
 * creates before attaching this listener.
 */
package com.welratra.wallet.ui.post.feedform;

/**
 * 预览界面 - 发布进度
 *
 */
final class PreviewProgressListener implements com.o.android.nnet.ProgressListener {

    final PostPreviewFragment fragment;

    PreviewProgressListener(PostPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int percentage) {
        this.fragment.loadingDialog6.updateProgress(percentage);
    }
}
