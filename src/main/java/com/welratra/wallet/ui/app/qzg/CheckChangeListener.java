/*
 * Copies the agreement toggle state into CreateOrderFragment.agreed, then asks the fragment to
 * refresh its submit button.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.widget.ToggleListener;

final class CheckChangeListener implements ToggleListener {
  final CreateOrderFragment owner;

  CheckChangeListener(CreateOrderFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onToggle(boolean checked) {
    owner.agreed = checked;
    owner.updateSubmitButton();
  }
}
