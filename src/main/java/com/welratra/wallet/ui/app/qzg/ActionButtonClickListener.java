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
      case R.id.text_loan_agreement:
        owner.previewLoanAgreement();
        break;
      case R.id.button_launch_approval:
        owner.launchApproval();
        break;
      default:
        break;
    }
  }
}
