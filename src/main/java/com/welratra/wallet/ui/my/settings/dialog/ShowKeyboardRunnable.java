/*
 * A delayed task that asks the input method service to show the soft keyboard for one EditText.
 * SecretCodeDialog posts it 300 ms after the dialog appears.
 */
package com.welratra.wallet.ui.my.settings.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {

   final SecretCodeDialog owner;
   final EditText input;

   ShowKeyboardRunnable(SecretCodeDialog owner, EditText input) {
      this.owner = owner;
      this.input = input;
   }

   @Override
   public final void run() {
      Context context = input.getContext();
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // Flag 0 asks for the keyboard without the implicit or forced variants.
      imm.showSoftInput(input, 0);
   }

}
