/*
 * On each click, passes the stored user's phone number and the user info view's context to
 * CommonUtils.dialPhone; the user must be non-null.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.view.View;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.User;

/**
 * Dial user phone
 */
final class PhoneClickListener implements View.OnClickListener {
    final BorrowRequestUserInfoView view;
    final User user;

    PhoneClickListener(BorrowRequestUserInfoView view, User user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.dialPhone(this.view.getContext(), user.getPhone());
    }
}
