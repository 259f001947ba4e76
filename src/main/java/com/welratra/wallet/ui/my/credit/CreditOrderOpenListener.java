/*
 * Opens the credit order screen when the click callback fires, going through the fragment's
 * openActivity rather than starting the activity directly.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Intent;

import com.welratra.wallet.ui.my.credit.common.ClickCallback;

final class CreditOrderOpenListener implements ClickCallback {
    final MyCreditFragment fragment;

    CreditOrderOpenListener(MyCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        Intent intent = new Intent(fragment.getContext(), CreditOrderActivity.class);
        fragment.openActivity(intent);
    }
}
