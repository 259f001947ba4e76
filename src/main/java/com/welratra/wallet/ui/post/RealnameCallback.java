/*
 * Turns the result flags of a real-name check into a dialog on the post activity that asked for
 * the check.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.ui.my.realname.AuthResultCallback;
import com.welratra.wallet.ui.my.realname.RealNameChecker;

final class RealnameCallback implements AuthResultCallback {

   final BasePostActivity activity;
   final RealNameChecker realnameHelper;

   RealnameCallback(BasePostActivity activity, RealNameChecker realnameHelper) {
      this.activity = activity;
      this.realnameHelper = realnameHelper;
   }

   @Override
   public final void onCheckResult(int flags) {
      switch (flags) {
         // Flags 0 and 4 show the confirm dialog and flag 2 shows the reviewing dialog. Any other
         // value shows nothing.
         case 0:
         case 4:
            // The helper that ran the check also shows the dialog, which is why the constructor
            // takes it.
            realnameHelper.showConfirmDialog(activity, true);
            break;
         case 2:
            realnameHelper.showReviewingDialog(activity, true);
            break;
         default:
            break;
      }
   }

}
