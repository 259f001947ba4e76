/*
 * Releases SigVideoView's media recorder and clears the field; the recorder must be set when this
 * runs.
 */
package com.welratra.wallet.widget;

final class VideoSecondaryReleaseRunnable implements Runnable {

  VideoSecondaryReleaseRunnable(SigVideoView sigVideoView) {
    videoView = sigVideoView;
  }

  @Override
  public final void run() {
    this.videoView.recorder.release(); // 录制完成释放MediaRecord

    this.videoView.recorder = null;
  }

  final SigVideoView videoView;
}
