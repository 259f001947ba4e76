/*
 * A toast text with its display time: LENGTH_SHORT maps to 2000 ms and any other value to 3500 ms.
 * show queues it in the shared ToastManager and starts display only when nothing is showing.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.widget.Toast;

public final class ToastMessage {

  private Context context;
  int duration;
  String text;

  public ToastMessage(Context activity, String content, int duration) {
      this.context = activity;
      this.text = content;
      this.duration = duration == Toast.LENGTH_SHORT? 2000: 3500;
  }

  /** Queues this message, the same as show(). */
  public final void showNext() {
    show();
  }

  public final void show() {
    ToastManager toastManager = ToastManager.getInstance(context);
    if (toastManager.queue.offer(this)) {
      if(!toastManager.showing) {
        toastManager.showNext();
      }
    }
  }
}
