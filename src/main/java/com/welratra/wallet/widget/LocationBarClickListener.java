/*
 * A tap on the location bar hides the soft keyboard for the tapped view, then lets LocationBar
 * locate or select a location.
 */
package com.welratra.wallet.widget;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class LocationBarClickListener implements View.OnClickListener {

  LocationBarClickListener(LocationBar locBar) {
    locationBar = locBar;
  }

  @Override
  public final void onClick(View v) {
    FragmentHelper.getInstance().hideKeyboard(v);
    LocationBar.locateOrSelect(locationBar);
  }

  final LocationBar locationBar;
}
