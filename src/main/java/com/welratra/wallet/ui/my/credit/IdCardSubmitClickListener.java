/*
 * Confirms the name and ID number step. It takes the typed values unless the identity was already
 * verified, then validates the number. It either shows the validation message, or hides the
 * keyboard and slides in the photo upload panel.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.my.realname.AuthKeyCache;
import com.welratra.wallet.widget.ResultDialogFragment;

final class IdCardSubmitClickListener implements View.OnClickListener {
    final UploadIdCardActivity activity;

    IdCardSubmitClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A verified user keeps the values loaded from the server; only an unverified user's typed
        // text is read, with the number trimmed.
        if (!activity.verified) {
            activity.userName = activity.nameInput.getText().toString();
            activity.idCardNumber = activity.idCardInput.getText().toString().trim();
        }
        // The number is uppercased before the check, so a lowercase letter in it is treated as its
        // uppercase form.
        String check = new AuthKeyCache().validateIdCard(activity.idCardNumber.toUpperCase());
        // A non-empty result is the error text to show; an empty result lets the flow go on.
        if (!check.isEmpty()) {
            final ResultDialogFragment tipsDialog = new ResultDialogFragment();
            tipsDialog.success = false;
            tipsDialog.setMessage(check);
            tipsDialog.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        } else {
            // hide the soft keyboard before showing the upload panel
            try {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                // A failure here is only logged, for example when no view has focus and
                // getCurrentFocus returns null; the panel is still shown.
                e.printStackTrace();
            }
            activity.scrollView.startAnimation(AnimationUtils.loadAnimation(activity.self, R.anim.slide_in_from_right));
            activity.scrollView.setVisibility(View.VISIBLE);
        }
    }
}
