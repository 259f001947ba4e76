/*
 * Starts an upload when the user posts. With no recorded path it shows a hint toast; otherwise it
 * reads the video file in the background and hands the bytes to VideoGeneratedListener.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.widget.ToastManager;

final class PostClickListener implements View.OnClickListener {
  final VideoSignFragment fragment;

  PostClickListener(VideoSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    if(fragment.videoPath == null)
    {
      // getString needs an attached fragment, so the hint is skipped once the activity is gone.
      if(fragment.getActivity() != null){
          String tip = fragment.getString(R.string.qzg_video_nosign_tip);
          if (!fragment.isDetached()) {
              ToastManager.makeToast(fragment.getActivity(), tip, 0).showNext();
          }
      }
    }
    else {

      BitmapUtils.readFileBytesAsync(fragment.videoPath, new VideoGeneratedListener(fragment));
    }
  }
}
