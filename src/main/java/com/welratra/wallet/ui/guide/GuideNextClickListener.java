/*
 * Ends the guide by calling the activity's finishGuide, whichever view was clicked.
 */
package com.welratra.wallet.ui.guide;

import android.view.View;

final class GuideNextClickListener implements View.OnClickListener {
  final GuideActivity activity;

  GuideNextClickListener(GuideActivity guideActivity) {
    this.activity = guideActivity;
  }

  @Override
  public final void onClick(View v) {
    activity.finishGuide();
  }
}
