/*
 * Pops the fragment back stack when the withdraw header title is tapped.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

final class WithdrawBackClickListener implements View.OnClickListener {

    final WithdrawFragment fragment;

    WithdrawBackClickListener(final WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Does nothing once the fragment is detached, because the fragment manager is then
        // unavailable.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        fragment.getFragmentManager().popBackStack();
    }

}
