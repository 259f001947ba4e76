package com.welratra.wallet.widget;

import android.view.View;

import com.welratra.wallet.R;

final class VideoButtonClickListener implements View.OnClickListener {

  VideoButtonClickListener(SigVideoView sigVideoView) {
    videoView = sigVideoView;
  }

  @Override
  public final void onClick(View v) {

    // Dispatches by view id, so one listener serves the start, stop, save (plays the clip back)
    // and retry (drops the clip) buttons; other ids are ignored.
    switch (v.getId()) {

    case R.id.btn_start:
      this.videoView.startRecording(InputSheet.STATE_RECORDING);
      break;

    case R.id.btn_stop:
      this.videoView.stopRecording();
      break;

    case R.id.btn_save:
      this.videoView.startPlayback();
      break;

    case R.id.btn_retry:
      this.videoView.state = InputSheet.STATE_IDLE;
      this.videoView.releaseResources();
      break;
    }
  }

  final SigVideoView videoView;
  
}
