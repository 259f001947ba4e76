/*
 * Checks the secret code typed into SecretCodeDialog when OK is tapped. Only a trimmed code of six
 * or more characters reaches the callback.
 */
package com.welratra.wallet.ui.my.settings.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.my.settings.SettingsActivity;
import com.welratra.wallet.device.CommonUtils;

final class SubmitClickListener implements View.OnClickListener {

   final SecretCodeDialog owner;
   final EditText codeInput;

   SubmitClickListener(SecretCodeDialog owner, EditText codeInput) {
      this.owner = owner;
      this.codeInput = codeInput;
   }

   @Override
   public final void onClick(View v) {
      String codeEntered = codeInput.getText().toString().trim();
      if (TextUtils.isEmpty(codeEntered) == false) {
         // For example, "12345 " trims to five characters and gets the too-short toast.
         if (codeEntered.length() >= 6) {
            owner.callback.onSubmit(codeEntered);
         } else {
            CommonUtils.showToast(owner.activity, owner.activity.getString(R.string.password_count_long));
         }
      } else {
         CommonUtils.showToast(owner.activity, owner.activity.getString(R.string.please_input_safepassword));
      }
      // This runs on every path, valid or not: the field is cleared and the dialog closes. After a
      // rejected code the user must reopen the dialog to try again.
      codeInput.setText("");
      owner.dialog.dismiss();
   }
}
