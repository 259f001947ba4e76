/*
 * Receives the amount picked in AmountSelectFragment, stores it as the fragment's selection, and
 * refreshes the amount and discount texts.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.net.app.phonerecharge.RechargePhoneAmountsApi;

final class MoneySelectListener implements AmountSelectListener {

    final PhoneRechargeFragment fragment;

    MoneySelectListener(PhoneRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAmountSelected(RechargePhoneAmountsApi.Money money) {
        fragment.selectedAmount = money;
        fragment.showSelectedAmount();
    }
}
