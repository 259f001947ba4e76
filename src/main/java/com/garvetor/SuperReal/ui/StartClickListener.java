/*
 * Handles the start button. It sets living so preview frames are processed, hides the start panel,
 * records the start time used for the elapsed seconds, and begins the 3-2-1 countdown in the timer
 * view.
 */
package com.garvetor.SuperReal.ui;

import android.view.View;
import android.widget.TextView;

class StartClickListener implements View.OnClickListener {
   final LivenessFragment outer;
   final View view;
   final TextView textView;

   StartClickListener(LivenessFragment paramLivenessFragment, View paramView, TextView paramTextView) {
      outer = paramLivenessFragment;
      view = paramView;
      textView = paramTextView;
   }

   public void onClick(View paramView) {
      outer.living = true;
      view.setVisibility(View.GONE);
      outer.startTime = System.currentTimeMillis();
      outer.startCountdown(textView);
   }
}
