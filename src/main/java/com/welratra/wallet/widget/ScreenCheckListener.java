/*
 * Keeps ScreenView's item list in step with its buttons. The changed button's text finds the
 * matching item, and in single mode a new check first clears the others. Then the item's flag is
 * updated and the view's callback, if set, is told.
 */
package com.welratra.wallet.widget;

import android.widget.CompoundButton;

final class ScreenCheckListener implements CompoundButton.OnCheckedChangeListener {

  ScreenCheckListener(ScreenView screenView) {
    this.screenView = screenView;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView,
      boolean isChecked) {

    String itemText = buttonView.getText().toString();
    int index = ScreenView.indexOfItem(screenView, itemText);
    if (this.screenView.mode == SelectionMode.SINGLE && isChecked == true)
      ScreenView.uncheckOthers(screenView, buttonView);
    screenView.items.get(index).checked = isChecked;

    if (this.screenView.callback != null)
      this.screenView.callback.onEvent(this.screenView);
  }

  final ScreenView screenView;
}
