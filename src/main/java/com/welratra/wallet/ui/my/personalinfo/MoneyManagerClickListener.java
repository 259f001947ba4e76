/*
 * Forwards a click to the owning header view's listener as a money-manager click, and is ignored
 * while no listener is set.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class MoneyManagerClickListener implements View.OnClickListener {

    final PersonalInfoHeaderView owner;

    MoneyManagerClickListener(PersonalInfoHeaderView panel) {
        owner = panel;
    }

    public final void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onMoneyManagerClick();
        }
    }
}
