/*
 * Forwards upload progress to the fragment's overlay, which SignatureImageCallback sets before
 * sending, so uploadLoader is non-null here.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.o.android.nnet.ProgressListener;

final class UploadProgressListener implements ProgressListener {
    final OrderSignatureFragment fragment;

    UploadProgressListener(OrderSignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int progress) {
        fragment.uploadLoader.updateProgress(progress);
    }
}
