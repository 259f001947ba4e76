/*
 * One click handler shared by several views of CardAddInfoActivity, which picks its action by the
 * clicked view's id: the code button requests a verification code, the hint text flips the
 * agreement check box, and the bind button starts binding.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

import com.welratra.wallet.R;

final class AddInfoViewClickListener implements View.OnClickListener {
    final CardAddInfoActivity activity;

    AddInfoViewClickListener(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_button:
                CardAddInfoActivity.sendSecretCode(this.activity);
                return;
            case R.id.hint_text:
                // Toggling through setChecked notifies any OnCheckedChangeListener registered on
                // the box, so tapping the hint text acts like tapping the box itself.
                if (this.activity.agreeCheckBox.isChecked()) {
                    this.activity.agreeCheckBox.setChecked(false);
                    return;
                } else {
                    this.activity.agreeCheckBox.setChecked(true);
                    return;
                }
            case R.id.bind_button:
                // In reset mode the card is bound through the reset request. Otherwise bindBankCard
                // runs.
                if (this.activity.resetMode) {
                    this.activity.bindBankCardForReset();
                    return;
                } else {
                    this.activity.bindBankCard();
                    return;
                }
            // Clicks from views with any other id are ignored.
            default:
                return;
        }
    }
}
