/*
 * Main-looper handler that carries out LoadingOverlay's requests. 1001 sets the bar and the
 * percent label from the message's Integer, 1002 adds the overlay window, 1003 schedules removal
 * and 1004 removes the window.
 */
package com.welratra.wallet.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class LoadingOverlayHandler extends Handler {

  final LoadingOverlay overlay;

  LoadingOverlayHandler(LoadingOverlay fileUploader, Looper looper) {
    super(looper);
    overlay = fileUploader;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1001:
        // A value of 100 sets the secondary progress instead of the primary.
        if ((Integer) msg.obj == 100)
          overlay.progressBar.setSecondaryProgress(100);
        else
          overlay.progressBar.setProgress((Integer) msg.obj);
        overlay.percentText.setText((Integer) msg.obj + "%");
        break;
      case 1002:
        overlay.windowManager.addView(overlay.overlayView, overlay.layoutParams);
        break;
      case 1003:
        // Removes the view 500 ms later through 1004, without holding the main thread.
        sendEmptyMessageDelayed(1004, 500L);
        break;
      case 1004:
        try {
          // Any exception from the removal is printed and ignored.
          overlay.windowManager.removeViewImmediate(overlay.overlayView);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }
}
