/*
 * Click handler that sends a back press to the activity hosting a VerifyTipFragment, and does
 * nothing once that fragment is detached.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final VerifyTipFragment owner;

    BackClickListener(VerifyTipFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (owner.getActivity() != null) {
            owner.getActivity().onBackPressed();
        }
    }

}
