package com.welratra.wallet.widget;

import android.view.View;

import com.welratra.wallet.R;

final class VideoButtonClickListener implements View.OnClickListener {

  VideoButtonClickListener(SigVideoView sigVideoView) {
    videoView = sigVideoView;
  }

  @Override
  public final void onClick(View v) {

    // Dispatches by view id, so one listener serves start, stop, play and cancel; other ids are
    // ignored.
    switch (v.getId()) {

    case R.id.sig_video_start_button:
      this.videoView.startRecording(InputSheet.RECORDING);
      break;

    case R.id.sig_video_stop_button:
      this.videoView.stopRecording();
      break;

    case R.id.sig_video_play_button:
      SigVideoView.access$6800(this.videoView);
      break;

    case R.id.sig_video_cancel_button:
      SigVideoView.access$4800(this.videoView);
      break;
    }
  }

  final SigVideoView videoView;
  
}
