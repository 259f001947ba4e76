/*
 * Cancel-button handler for SecretCodeDialog: it closes the owner's dialog without calling the
 * submit callback.
 */
package com.welratra.wallet.ui.my.settings.dialog;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

   final SecretCodeDialog dialog;

   DismissClickListener(SecretCodeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      dialog.dialog.dismiss();
   }
}
