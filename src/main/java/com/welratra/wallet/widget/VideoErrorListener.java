package com.welratra.wallet.widget;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {

  VideoErrorListener(SigVideoView sigVideoView) {
    this.videoView = sigVideoView;
  }

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    // Any player error becomes an exception instead of a return value.
    throw new IllegalStateException();
  }

  final SigVideoView videoView;

}
