/*
 * Click handler for VerifyResultFragment's status 4 layout that sends the host RealNameActivity to
 * its ID-card upload step; the cast requires the fragment to sit in RealNameActivity.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.view.View;

import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class ConfirmClickListener implements View.OnClickListener {
    final VerifyResultFragment fragment;

    ConfirmClickListener(VerifyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((RealNameActivity) this.fragment.getActivity()).openUploadIdCard();
    }
}
