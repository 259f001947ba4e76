/*
 * Listener for BankCardManager.loadSupportBanks, called either with the supported banks or with a
 * bare failure.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import com.welratra.wallet.net.bankcard.SupportBanksApi;

import java.util.ArrayList;

public interface SupportBanksListener {
    void onSuccess(final ArrayList<SupportBanksApi.SupportBank> cards);
    void onFailure();
}
