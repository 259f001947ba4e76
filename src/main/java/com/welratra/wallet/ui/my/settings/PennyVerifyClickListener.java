/*
 * Handles the confirm tap in the penny-verify code prompt: it reads the typed code and hands it to
 * the owning activity. Submission happens only when the trimmed text is non-empty.
 */
package com.welratra.wallet.ui.my.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;

final class PennyVerifyClickListener implements View.OnClickListener {

   final PennyVerifyActivity activity;
   final EditText editText;

   PennyVerifyClickListener(PennyVerifyActivity activity, EditText editText) {
      this.activity = activity;
      this.editText = editText;
   }

   @Override
   public final void onClick(View v) {
      // Surrounding whitespace is trimmed, so input made only of spaces counts as empty.
      String code = editText.getText().toString().trim();
      if (TextUtils.isEmpty(code) == false) {
         // The activity sends the code before its verify dialog closes. On empty input the toast
         // is shown and the dialog stays open for another try.
         activity.requestTwiceMessage(true, code);
         activity.verifyDialog.dismiss();
      } else {
         CommonUtils.showToast(activity.self, activity.getString(R.string.input_valid_moni_code));
      }
   }

}
