/*
 * Retry handler for VerifyResultFragment's failure layout, attached only while attempts remain; it
 * asks the host RealNameActivity to show the face step again.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.view.View;

import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class StartVerifyClickListener implements View.OnClickListener {
    final VerifyResultFragment fragment;

    StartVerifyClickListener(VerifyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((RealNameActivity) this.fragment.getActivity()).showFaceFragment();
    }
}
