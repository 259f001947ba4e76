/*
 * Releases SigVideoView's media player and clears the field; the player must be set when this
 * runs.
 */
package com.welratra.wallet.widget;

final class VideoPlayerReleaseRunnable implements Runnable {

  VideoPlayerReleaseRunnable(SigVideoView sigVideoView) {
    videoView = sigVideoView;
  }

  @Override
  public final void run() {
    this.videoView.player.release(); // 释放MediaPlayer

    this.videoView.player = null;
  }

  final SigVideoView videoView;
}
