/*
 * Forwards a click to the owning header view's listener as a real-name click, and is ignored while
 * no listener is set.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class RealNameClickListener implements View.OnClickListener {

    final PersonalInfoHeaderView owner;

    RealNameClickListener(PersonalInfoHeaderView panel) {
        owner = panel;
    }

    public final void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onRealNameClick();
        }
    }
}
