/*
 * Uploads the compressed avatar bytes. It builds an UpdatePictureApi request named after the
 * fragment's timestamp, attaches the bytes as a file of the same name, shows loading and sends the
 * request, with UploadPictureCallback handling the reply.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.personalinfo.UpdatePictureApi;

final class ImageBytesCallback implements BytesGeneratedCallback {
    final BitmapSelectCallback listener;

    ImageBytesCallback(final BitmapSelectCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onGenerated(byte[] bytes) {
        final AvatarEditFragment owner = listener.fragment;
        // 异步返回，确认Fragment仍依附于Activity
        if (owner.getActivity() != null) {
            UpdatePictureApi request = new UpdatePictureApi();
            UpdatePictureApi.UpdatePictureReq parameter = new UpdatePictureApi.UpdatePictureReq();
            // The same timestamp-plus-JPEG-extension name is used both in the request parameter
            // and for the attached file.
            parameter.picture = owner.timestamp + BitmapUtils.JPEG_EXTENSION;
            request.setParameter(parameter);

            MaoAPIRequest uploadRequest = new MaoAPIRequest();
            uploadRequest.addAPI(request);
            // Loading is shown before sending; UploadPictureCallback hides it on a response, on
            // cancellation, or on an exception while the fragment is attached.
            owner.showLoading();
            uploadRequest.setResponseListener(new UploadPictureCallback(owner, request));
            uploadRequest.attachFile(parameter.picture, bytes);
            uploadRequest.send();
            owner.addSyncTask(uploadRequest);
        }
    }
}
