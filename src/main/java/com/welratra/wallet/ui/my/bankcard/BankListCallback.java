/*
 * Receives the supported-bank list for CardAddNumberActivity. Both outcomes dismiss the activity's
 * progress controller, and a non-empty list is handed to the supported-cards fragment.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.SupportBanksApi;
import com.welratra.wallet.ui.my.bankcard.list.SupportBanksListener;

import java.util.ArrayList;

final class BankListCallback implements SupportBanksListener {

    final CardAddNumberActivity activity;
    BankListCallback(CardAddNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ArrayList<SupportBanksApi.SupportBank> banks) {
        activity.progressController.dismiss();

        // A null or empty list, or a missing fragment, leaves the fragment's banks unchanged.
        if (banks != null && banks.size() > 0 && activity.supportCardsFragment != null) {
            activity.supportCardsFragment.setBanks(banks);
        }
    }

    @Override
    public final void onFailure() {
        activity.progressController.dismiss();
    }
}
