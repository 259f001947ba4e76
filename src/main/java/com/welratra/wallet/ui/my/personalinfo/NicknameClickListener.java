/*
 * Forwards a click to the owning header view's listener as a nickname click, and is ignored while
 * no listener is set.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class NicknameClickListener implements View.OnClickListener {

    final PersonalInfoHeaderView owner;

    NicknameClickListener(PersonalInfoHeaderView panel) {
        owner = panel;
    }

    public final void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onNicknameClick();
        }
    }
}
