/*
 * Callback through which the amount picker reports the Money row the user tapped.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.net.app.phonerecharge.RechargePhoneAmountsApi;

public interface AmountSelectListener {
    void onAmountSelected(RechargePhoneAmountsApi.Money money);
}
