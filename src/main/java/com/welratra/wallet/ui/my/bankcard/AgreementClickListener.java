/*
 * Click handler that opens the agreement page for the bank-card agreement type, using
 * CardAddInfoActivity as the starting context.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

final class AgreementClickListener implements View.OnClickListener {
    final CardAddInfoActivity activity;

    AgreementClickListener(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        AgreementActivity.start(this.activity, AgreementType.BANK_CARD);
    }
}
