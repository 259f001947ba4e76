/*
 * Forwards a click on the status row to the header view's listener as a money-manager row click,
 * and does nothing without a listener.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class MoneyManagerRowClickListener implements View.OnClickListener {

    final PersonalInfoHeaderView owner;

    MoneyManagerRowClickListener(PersonalInfoHeaderView panel) {
        owner = panel;
    }

    public final void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onMoneyManagerRowClick();
        }
    }
}
