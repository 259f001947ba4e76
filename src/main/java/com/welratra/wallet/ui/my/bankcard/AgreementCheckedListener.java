/*
 * Keeps the confirm button of CardAddInfoActivity in step with the agreement check box: checked
 * enables it with black text, and unchecked disables it with the disabled text colour.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.widget.CompoundButton;

import com.welratra.wallet.R;

final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CardAddInfoActivity activity;

    AgreementCheckedListener(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.activity.confirmButton.setEnabled(true);
            // Enabled and clickable are both set, so the button accepts taps only while the
            // agreement is checked.
            this.activity.confirmButton.setClickable(true);
            this.activity.confirmButton.setTextColor(this.activity.getResources().getColor(R.color.txt_black));
            return;
        }
        this.activity.confirmButton.setEnabled(false);
        this.activity.confirmButton.setClickable(false);
        this.activity.confirmButton.setTextColor(this.activity.getResources().getColor(R.color.next_button_text_disable_green_aab2bd));
    }
}
