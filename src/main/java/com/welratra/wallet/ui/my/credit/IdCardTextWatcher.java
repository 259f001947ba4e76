/*
 * On every text change, enables the confirm button only when both identity fields hold enough
 * text, and greys it out otherwise.
 */
package com.welratra.wallet.ui.my.credit;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.R;

final class IdCardTextWatcher implements TextWatcher {
    final UploadIdCardActivity activity;

    IdCardTextWatcher(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read from the activity rather than from s, so the result is the same
        // whichever field changed. The number needs more than 15 characters: with 15 the button
        // stays off, and with 16 it turns on once the name has at least one character.
        if (activity.idCardInput.getText() != null && activity.idCardInput.getText().length() > 15 && activity.nameInput.getText() != null && activity.nameInput.getText().length() > 0) {
            activity.confirmButton.setEnabled(true);
            activity.confirmButton.setClickable(true);
            activity.confirmButton.setTextColor(activity.getResources().getColor(R.color.txt_black));
        } else {
            activity.confirmButton.setEnabled(false);
            activity.confirmButton.setClickable(false);
            activity.confirmButton.setTextColor(activity.getResources().getColor(R.color.next_button_text_disable_green_aab2bd));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
