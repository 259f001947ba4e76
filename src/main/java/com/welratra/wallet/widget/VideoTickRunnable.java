/*
 * Each run sends an empty message 0 to SigVideoView's handler.
 */
package com.welratra.wallet.widget;

final class VideoTickRunnable implements Runnable {

  VideoTickRunnable(SigVideoView sigVideoView) {
    videoView = sigVideoView;
  }

  @Override
  public final void run() {
    videoView.handler.sendEmptyMessage(0);
  }

  final SigVideoView videoView;
}
