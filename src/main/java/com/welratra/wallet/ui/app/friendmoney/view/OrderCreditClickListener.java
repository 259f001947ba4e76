package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

/**
 * Delegates every click to the credit view's dialPhone.
 */
final class OrderCreditClickListener implements View.OnClickListener {

    OrderCreditClickListener(OrderCreditView v) {creditView = v;}

    private final OrderCreditView creditView;

    @Override
    public void onClick(View v) {
        creditView.dialPhone();
    }

}
