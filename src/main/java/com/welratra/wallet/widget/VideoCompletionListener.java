/*
 * When playback ends, stops the player if it is still playing, releases it and clears the field.
 * It then puts the SigVideoView back in the recorded state and refreshes its buttons.
 */
package com.welratra.wallet.widget;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

  VideoCompletionListener(SigVideoView sigVideoView) {
    videoView = sigVideoView;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {

    if (this.videoView.player.isPlaying()) {
      this.videoView.player.stop();
    }
    this.videoView.player.release(); // 释放MediaPlayer

    this.videoView.player = null;

    this.videoView.state = InputSheet.STATE_RECORDED;
    this.videoView.updateButtons();
    return;
  }

  final SigVideoView videoView;
}
