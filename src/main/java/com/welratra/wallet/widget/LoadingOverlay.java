/*
 * Full-screen overlay window with a progress bar and a percent label; all window work runs through
 * LoadingOverlayHandler on the main looper. show posts an add request, and updateProgress posts
 * one delayed step per percent so the bar counts up. complete asks for removal after a delay, and
 * dismiss asks for removal at once. updateProgress, complete and dismiss do nothing unless
 * showing, and show does nothing while already showing.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welratra.wallet.R;

public final class LoadingOverlay {

  protected WindowManager windowManager;
  protected View overlayView;
  protected WindowManager.LayoutParams layoutParams;
  protected int progress;
  protected boolean showing;
  protected ProgressBar progressBar;
  protected TextView percentText;
  private Handler handler = new LoadingOverlayHandler(this, Looper.getMainLooper());

  public LoadingOverlay(Context context) {

    this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    this.layoutParams = new WindowManager.LayoutParams();
    this.layoutParams.format = PixelFormat.TRANSLUCENT;
    this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    this.layoutParams.gravity = Gravity.CENTER;
    this.layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
    this.layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
    // The window is not focusable, so key input stays with the window below, and the screen stays
    // on while the overlay is shown.
    this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

    this.overlayView = LayoutInflater.from(context).inflate(R.layout.activity_loading_overlay, null);
    this.progressBar = (ProgressBar) overlayView.findViewById(R.id.loading_overlay_progress_bar);
    this.percentText = (TextView) overlayView.findViewById(R.id.loading_overlay_percent);

    this.progress = 0;
  }

  public final void show() {
    if (!this.showing) {
      this.showing = true;
      this.handler.sendEmptyMessage(1002);
      // Reset after the add is posted, so stepping restarts from 0 on each showing.
      this.progress = 0;
    }
  }

  public final void updateProgress(int newProgress) {

    if (this.showing) {

      if (newProgress < 0)
        newProgress = 0;

      if (newProgress > 99)
        newProgress = 99;

      // Posts one message for each percent from the last posted value up to the target, each
      // delayed by value × 20 ms. Going from 0 to 50 posts 51 messages, the last after 1000 ms,
      // and leaves progress at 51.
      while (this.progress <= newProgress) {
        Message message = this.handler.obtainMessage(1001, this.progress);
        this.handler.sendMessageDelayed(message, this.progress * 20);
        this.progress++;
      }
    }
  }

  public final void complete() {
    if (this.showing) {
      this.showing = false;
      updateProgress(100);
      this.progress = 100;
      this.handler.sendEmptyMessage(1003);
    }
  }
  
  public final void dismiss() {
      if (this.showing) {
        this.showing = false;        
        this.handler.sendEmptyMessage(1004);
      }
    }
  
}
