/*
 * Click listener on the fund screen's agreement view that opens the agreement screen with the fund
 * agreement type, using the held FundActivity as context.
 */
package com.welratra.wallet.ui.app.fund;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

final class AgreementOpener implements View.OnClickListener {

    final FundActivity activity;

    AgreementOpener(FundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AgreementActivity.start(activity, AgreementType.FUND);
    }
}
