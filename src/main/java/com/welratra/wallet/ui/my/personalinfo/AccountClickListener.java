/*
 * Forwards a click to the owning header view's listener as an account click, and does nothing
 * while no listener is set.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class AccountClickListener implements View.OnClickListener {

    final PersonalInfoHeaderView owner;

    AccountClickListener(PersonalInfoHeaderView panel) {
        owner = panel;
    }

    public final void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onAccountClick();
        }
    }
}
