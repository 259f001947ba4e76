/*
 * Applied-order data plus a status text and hint; FriendMoneyDetailView hides the status section
 * when both are empty.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import com.welratra.wallet.ndata.model.LendOrder;

public final class OrderStatusInfo extends LendOrder.Applied {
    public String statusText;
    public String statusHint;
}
