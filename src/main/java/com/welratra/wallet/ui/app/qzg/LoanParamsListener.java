/*
 * Copies the amount, months, interest rate and repayment type reported by the loan parameter view
 * into CreateOrderFragment's order, then refreshes the submit button so it reflects the new
 * values.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.ui.post.view.DataChangeListener;

final class LoanParamsListener implements DataChangeListener {
  final CreateOrderFragment owner;

  LoanParamsListener(CreateOrderFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onDataChanged(double amount, int months,
                                  double interest_rate, int repayment_type) {
    owner.order.amount = amount;
    owner.order.months = months;
    owner.order.interest_rate = interest_rate;
    owner.order.repayment_type = repayment_type;
    owner.updateSubmitButton();
  }
}
