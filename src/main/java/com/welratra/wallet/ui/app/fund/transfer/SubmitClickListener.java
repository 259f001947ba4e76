/*
 * Hides the keyboard on every submit tap, then opens the confirm dialog only while enabled is
 * false, which AmountTextWatcher sets for a parsed amount within the limit.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class SubmitClickListener implements View.OnClickListener {
    final  DepositFragment fragment;
    SubmitClickListener( DepositFragment paramDepositFragment){
        fragment = paramDepositFragment;
    }
    @Override
    public final void onClick(View paramView) {
        FragmentHelper.getInstance().hideKeyboard( paramView);
        if (!fragment.enabled)
            DepositFragment.showConfirmDialog(fragment);
    }
}
