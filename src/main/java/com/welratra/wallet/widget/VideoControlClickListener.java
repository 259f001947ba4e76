/*
 * A tap opens the camera; only if that succeeds does it show the preview surface and hide the
 * scroll view behind a zoom-out animation.
 */
package com.welratra.wallet.widget;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.welratra.wallet.R;

final class VideoControlClickListener implements View.OnClickListener {

  VideoControlClickListener(SigVideoView sigVideoView) {
    videoView = sigVideoView;
  }

  @Override
  public final void onClick(View v) {
    if (videoView.openCamera()) {
      videoView.surfaceView.setVisibility(View.VISIBLE);
      videoView.scrollView.startAnimation(AnimationUtils.loadAnimation(
          videoView.context, R.anim.zoom_out_animation));
      videoView.scrollView.setVisibility(View.GONE);
    }
  }

  final SigVideoView videoView;

}
