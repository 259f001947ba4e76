/*
 * Receives the video bytes read in the background and stores them in the fragment's attachment
 * under a fixed name. It then starts the upload, which copies that name into the request, and
 * frees the video view.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.device.BytesGeneratedCallback;

final class SignGeneratedCallback implements BytesGeneratedCallback {
  final LoanVideoFragment fragment;
  SignGeneratedCallback(LoanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGenerated(byte[] data) {
    fragment.uploadFile.secondBytes = data;
    fragment.uploadFile.secondName = "video_sign.3gp";

    fragment.initUpload(fragment.uploadFile);
    fragment.videoView.releaseResources();
  }
}
