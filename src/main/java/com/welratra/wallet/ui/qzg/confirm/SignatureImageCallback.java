/*
 * Uploads the compressed signature bytes as a jpg image part for the fragment's order. Progress
 * and response go to their listeners, and a LoadingOverlay is shown meanwhile.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgUploadImageSignApi;
import com.welratra.wallet.widget.LoadingOverlay;

final class SignatureImageCallback implements BytesGeneratedCallback {
    final OrderSignatureFragment fragment;

    SignatureImageCallback(OrderSignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGenerated(byte[] mBitmapBytes) {
        QzgUploadImageSignApi mApiUploadImage = new QzgUploadImageSignApi(new QzgUploadImageSignApi.ReqBean(fragment.orderId));
        // The overlay is stored on the fragment before send because the progress and response
        // listeners read fragment.uploadLoader.
        fragment.uploadLoader = new LoadingOverlay(fragment.getContext());
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new UploadResponseListener(fragment, mApiUploadImage));
        request.addAPI(mApiUploadImage);
        try {
            request.attachFile("image", "jpg", mBitmapBytes);
        } catch (Exception ex) {

        }
        request.setProgressListener(new UploadProgressListener(fragment));
        fragment.addSyncTask(request);
        request.send();
        fragment.uploadLoader.show();
    }
}
