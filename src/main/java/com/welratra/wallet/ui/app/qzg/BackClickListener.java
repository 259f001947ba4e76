/*
 * Closes the video-sign screen when its title bar close button is tapped, by passing the tap to
 * the activity's back handling.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  final VideoSignFragment fragment;

  BackClickListener(VideoSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.getActivity().onBackPressed();
  }
}
