/*
 * Routes clicks on the agreement link and the submit button to CreateOrderFragment's openAgreement
 * and submitOrder; clicks from any other view id are ignored.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;

import com.welratra.wallet.R;

final class ActionButtonClickListener implements View.OnClickListener {
  final CreateOrderFragment owner;

  ActionButtonClickListener(CreateOrderFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    switch (v.getId()) {
      case R.id.link_agreement:
        owner.openAgreement();
        break;
      case R.id.btn_submit:
        owner.submitOrder();
        break;
      default:
        break;
    }
  }
}
