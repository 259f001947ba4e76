/*
 * Builds and sends the video upload once the file bytes are read. It creates the sign API with
 * videoDuration, a fresh overlay, and a request carrying the API and the bytes as a 3gp
 * attachment, wiring response and progress listeners before sending.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgUploadVideoSignApi;
import com.welratra.wallet.widget.LoadingOverlay;

final class VideoBytesCallback implements BytesGeneratedCallback {
    final PublishVideoFragment fragment;

    VideoBytesCallback(PublishVideoFragment publishVideoFragment) {
        fragment = publishVideoFragment;
    }

    @Override
    public final void onGenerated(byte[] videoBytes) {
        PublishVideoFragment publishVideoFragment = fragment;
        // Duration is read at this moment, so it must be set before the bytes arrive.
        QzgUploadVideoSignApi.ReqBean assignBean = new QzgUploadVideoSignApi.ReqBean(fragment.videoDuration);
        QzgUploadVideoSignApi qzgUploadVideoSignApi = new QzgUploadVideoSignApi(assignBean);
        // Created before the listeners so they can call it; it replaces any previous overlay.
        publishVideoFragment.uploadDialog = new LoadingOverlay(publishVideoFragment.getContext());
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new UploadResponseListener(this.fragment, qzgUploadVideoSignApi));
        request.addAPI(qzgUploadVideoSignApi);
        try {
            // A failure to attach the file is logged and shown to the user; the request is not sent.
            request.attachFile("video", "3gp", videoBytes);
        } catch (Exception e) {
            e.printStackTrace();
            publishVideoFragment.showMessageDialog(publishVideoFragment.getStringSafely(R.string.profile_upload_error_empty));
            return;
        }
        request.setProgressListener(new UploadProgressListener(this.fragment));
        // Registered with the fragment before sending, then the overlay is shown and the recorder
        // released.
        publishVideoFragment.addSyncTask(request);
        request.send();
        publishVideoFragment.uploadDialog.show();
        publishVideoFragment.recordView.releaseResources();
    }
}
