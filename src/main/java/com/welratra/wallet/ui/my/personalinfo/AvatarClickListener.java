/*
 * Forwards a click to the owning header view's listener as an avatar click, and is ignored while
 * no listener is set.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {

    final PersonalInfoHeaderView owner;

    AvatarClickListener(PersonalInfoHeaderView panel) {
        owner = panel;
    }

    public final void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onAvatarClick();
        }
    }
}
