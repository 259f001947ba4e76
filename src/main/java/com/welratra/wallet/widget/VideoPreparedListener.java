/*
 * Once the player is prepared, starts it and seeks to startPosition, which is always 0, so
 * playback begins at the start.
 */
package com.welratra.wallet.widget;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

  VideoPreparedListener(SigVideoView sigVideoView) {
    videoView = sigVideoView;
    startPosition = 0;
  }

  @Override
  public final void onPrepared(MediaPlayer mp) {
    videoView.player.start();
    videoView.player.seekTo(this.startPosition);
  }

  final SigVideoView videoView;
  final int startPosition;

}
