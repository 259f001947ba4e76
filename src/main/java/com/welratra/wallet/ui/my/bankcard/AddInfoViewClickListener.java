package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

final class AddInfoViewClickListener implements View.OnClickListener {
    final CardAddInfoActivity activity;

    AddInfoViewClickListener(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view's id. Any other id is ignored.
        switch (view.getId()) {
            case 2131427422:
                CardAddInfoActivity.onConfirmClick(this.activity);
                return;
            case 2131427424:
                // Toggles the box in code. This fires any checked-change listener the same way a
                // direct tap would.
                if (this.activity.agreeCheckBox.isChecked()) {
                    this.activity.agreeCheckBox.setChecked(false);
                    return;
                } else {
                    this.activity.agreeCheckBox.setChecked(true);
                    return;
                }
            case 2131427426:
                // In reset mode the card is bound through the reset request. Otherwise refresh2
                // runs.
                if (this.activity.resetMode) {
                    this.activity.bindBankCardForReset();
                    return;
                } else {
                    this.activity.refresh2();
                    return;
                }
            default:
                return;
        }
    }
}
