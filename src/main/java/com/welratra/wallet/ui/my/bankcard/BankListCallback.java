package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.SupportBanksApi;
import com.welratra.wallet.ui.my.bankcard.helper.BankCardCallback2;

import java.util.ArrayList;

/**
 * Takes the supported-bank list for CardAddNumberActivity. The progress indicator is dismissed on
 * both outcomes.
 */
final class BankListCallback implements BankCardCallback2 {

    final CardAddNumberActivity activity;
    BankListCallback(CardAddNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBanksLoaded(ArrayList<SupportBanksApi.SupportBank> banks) {
        activity.progressController.dismiss();

        // A null or empty list, or no fragment yet, leaves the fragment without banks.
        if (banks != null && banks.size() > 0 && activity.supportCardsFragment != null) {
            activity.supportCardsFragment.setBanks(banks);
        }
    }

    @Override
    public final void onBanksLoadFailed() {
        activity.progressController.dismiss();
    }
}
