/*
 * Receives the trimmed code, at least six characters long, that SecretCodeDialog accepts.
 */
package com.welratra.wallet.ui.my.settings.dialog;

public interface OnCodeSubmitListener {
   void onSubmit(String code);
}
