/*
 * App-wide queue of toast messages shown one at a time in a single overlay view. ToastMessage.show
 * queues a message and calls showNext if nothing is showing. showNext takes the next message, adds
 * the view and posts a delayed 1001 so that ToastHandler removes the view and calls showNext
 * again. The chain ends when the queue is empty and showing turns false.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welratra.wallet.R;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ToastManager {

  WindowManager windowManager;
  private WindowManager.LayoutParams layoutParams;
  private TextView messageView;
  View view;
  BlockingQueue<ToastMessage> queue;
  boolean showing;
  private Handler handler = new ToastHandler(this, Looper.getMainLooper());

  /**
   * Lazily creates the single instance without locking; only the first caller's context is ever
   * used.
   */
  public static ToastManager getInstance(Context context) {
    if (instance == null) {
      instance = new ToastManager(context);
    }
    return instance;
  }

  public static ToastMessage makeToast(Context activity, String text,
      int duration) {
    return new ToastMessage(activity, text, duration);
  }

  private ToastManager(Context activity) {
    // Only the application context is used, so the singleton keeps no reference to the passed
    // activity.
    windowManager = (WindowManager) activity.getApplicationContext()
        .getSystemService(Context.WINDOW_SERVICE);
    layoutParams = new WindowManager.LayoutParams();
    layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
    layoutParams.windowAnimations = R.style.zoom_out_animation;
    layoutParams.format = PixelFormat.TRANSLUCENT;
    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.gravity = Gravity.CENTER | Gravity.TOP;
    // A vertical margin of 0.8 moves the toast down from the top by 80 percent of the screen
    // height.
    layoutParams.verticalMargin = 0.8f;
    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    LayoutInflater layoutInflater = LayoutInflater.from(activity.getApplicationContext());
    view = layoutInflater.inflate(R.layout.activity_toast_manager, null);
    messageView = (TextView) view.findViewById(R.id.toast_manager_message);
    queue = new LinkedBlockingQueue<ToastMessage>();
    showing = false;
  }

  public final void showNext() {
    showing = true;
    try {
      ToastMessage nextToast = queue.poll();
      if (nextToast == null) {
        showing = false;
      } else {
        messageView.setText(nextToast.text);
        windowManager.addView(view, layoutParams);
        // The delay is the message's duration in milliseconds, 2000 or 3500 as set by
        // ToastMessage.
        handler.sendEmptyMessageDelayed(1001, nextToast.duration);
      }
    } catch (Exception e) {
      // A failure, for example from addView, clears showing so the next show starts the chain
      // again.
      showing = false;
      e.printStackTrace();
    }
  }

  private static ToastManager instance = null;

}
