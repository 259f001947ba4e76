/*
 * Runs once the video bytes have been read. It shows a progress overlay and builds an upload
 * request for the current order with the bytes attached. It then wires the response, loading-state
 * and progress listeners and sends the request.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgUploadVideoSignApi;
import com.welratra.wallet.widget.LoadingOverlay;

final class VideoGeneratedListener implements BytesGeneratedCallback {
  final VideoSignFragment fragment;

  VideoGeneratedListener(VideoSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGenerated(byte[] bytes) {
    // Stored on the fragment so the progress and response listeners can update or dismiss it.
    fragment.loadingDialog5 = new LoadingOverlay(fragment.getActivity());
    fragment.loadingDialog5.show();
    final MaoAPIRequest request = new MaoAPIRequest();
    QzgUploadVideoSignApi api = new QzgUploadVideoSignApi(new QzgUploadVideoSignApi.ReqBean(fragment.orderId, "video_sign.3gp"));
    request.addAPI(api);
    // This attachment name matches the one given to the request bean above, so change both
    // together.
    request.attachFile("video_sign.3gp", bytes);
    request.setResponseListener(new UploadResponseListener(fragment));
    request.StateChanged.addListener(CommonUtils.newLoadingRequest(fragment.getActivity(), true));

    request.setProgressListener(new VideoUploadProgressListener(fragment));

    request.send();
    fragment.addSyncTask(request);
    // The bytes are already in memory, so the recorder view can release its resources.
    fragment.videoView.releaseResources();
  }
}
