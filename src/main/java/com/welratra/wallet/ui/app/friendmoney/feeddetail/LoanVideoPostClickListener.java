/*
 * Post button handler for the signing video. Without a recorded path it shows a hint toast.
 * Otherwise it opens a loading overlay, marks the upload as running and reads the video file bytes
 * in the background for SignGeneratedCallback.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.widget.LoadingOverlay;
import com.welratra.wallet.widget.ToastManager;

final class LoanVideoPostClickListener implements View.OnClickListener {
  final LoanVideoFragment fragment;
  LoanVideoPostClickListener(LoanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    if (fragment.videoPath == null) {
      if (fragment.getActivity() != null) {
        String hint = fragment.getString(R.string.video_sign_hint);
        // The toast shows only while the fragment still has an activity and is not detached.
        if (!fragment.isDetached()) ToastManager.makeToast(fragment.getActivity(), hint, Toast.LENGTH_SHORT).showNext();
      }
    } else if (!fragment.uploading) {  // 外层已经检查过videoPath，内层检查uploading避免多个ApiRequestTask同时向服务器提交数据
      fragment.loadingDialog2 = new LoadingOverlay(fragment.getActivity());
      fragment.loadingDialog2.show();
      // Set before the background read starts, so taps made during the read are ignored as well.
      fragment.uploading = true;
      BitmapUtils.readFileBytesAsync(fragment.videoPath, new SignGeneratedCallback(fragment));
    }
  }
}
