/*
 * Callback through which a chosen supported bank is handed back.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.SupportBanksApi;

public interface OnBankSelectedListener {
    void onBankSelected(SupportBanksApi.SupportBank supportBank);
}
