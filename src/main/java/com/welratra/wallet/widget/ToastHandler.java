/*
 * Main-looper handler for ToastManager. Message 1001, posted when a toast's time ends, removes the
 * toast view and shows the next queued message.
 */
package com.welratra.wallet.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ToastHandler extends Handler {

  ToastHandler(ToastManager toastManager, Looper looper) {
    super(looper);
    manager = toastManager;
  }

  @Override
  public final void handleMessage(Message msg) {

    switch (msg.what) {
      case 1001:
        this.manager.windowManager.removeView(this.manager.view);
        manager.showNext();
        break;
    }
  }

  final ToastManager manager;
}
