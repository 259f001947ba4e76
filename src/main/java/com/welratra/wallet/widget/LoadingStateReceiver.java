/*
 * Drives a LoadingProgressView from broadcasts. For an intent whose action equals the view's
 * actionName, it copies the "active" extra into animating and starts or stops the view per the
 * "show" extra; both extras default to false.
 */
package com.welratra.wallet.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收进度变化的广播
 * 
 */
final class LoadingStateReceiver extends BroadcastReceiver {

  LoadingStateReceiver(LoadingProgressView loadingView) {
    progressView = loadingView;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {

    if (progressView.actionName.equals(intent.getAction())) {
      boolean show = intent.getBooleanExtra("show", false);
      progressView.animating = intent.getBooleanExtra("active", false);
      if (show) {
        progressView.start();
      } else {
        progressView.stop();
      }
    }
  }

  final LoadingProgressView progressView;
}
