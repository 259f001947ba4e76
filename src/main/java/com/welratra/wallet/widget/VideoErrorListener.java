package com.welratra.wallet.widget;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {

  VideoErrorListener(SigVideoView sigVideoView) {
    this.videoView = sigVideoView;
  }

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    // Any player error is reported as handled through the return value.
    return true;
  }

  final SigVideoView videoView;

}
