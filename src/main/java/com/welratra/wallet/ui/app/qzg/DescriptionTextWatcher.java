/*
 * After each edit of the description, updates the remaining-character display against a
 * 50-character limit and refreshes the submit button of CreateOrderFragment; the other two
 * callbacks do nothing.
 */
package com.welratra.wallet.ui.app.qzg;

import android.text.Editable;
import android.text.TextWatcher;

final class DescriptionTextWatcher implements TextWatcher {
  // 贷款描述字数限制
  final static int DESCRIPTION_LIMIT = 50;
  final CreateOrderFragment owner;

  DescriptionTextWatcher(CreateOrderFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    String description = s.toString();
    // Only the length is passed; the text itself is not trimmed or cut here.
    owner.inputView.setRemainText(description.length(), DESCRIPTION_LIMIT);
    owner.updateSubmitButton();
  }
}
