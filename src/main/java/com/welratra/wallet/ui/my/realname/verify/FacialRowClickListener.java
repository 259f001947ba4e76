/*
 * Click handler for the facial row in VerifyOptionFragment: with facial status 0 it opens
 * RealNameActivity's face step, and for any other status it reopens the status page instead.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.view.View;

import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class FacialRowClickListener implements View.OnClickListener {
    final VerifyOptionFragment fragment;

    FacialRowClickListener(VerifyOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.facialStatus == 0) {
            ((RealNameActivity) this.fragment.getActivity()).showFaceFragment();
        } else {
            ((RealNameActivity) this.fragment.getActivity()).reopenStatusPage();
        }
    }
}
