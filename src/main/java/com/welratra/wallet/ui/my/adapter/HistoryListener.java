/*
 * Callback that LendOrderAdapter calls with the LendOrder whose row action button was tapped.
 */
package com.welratra.wallet.ui.my.adapter;

import com.welratra.wallet.ndata.model.LendOrder;

public interface HistoryListener {
    void onOrderSelected(LendOrder order);
}
