/*
 * Click handler for the identity row in VerifyOptionFragment that opens RealNameActivity's ID-card
 * upload step; updateViews disables the row while the ID-card audit is in progress or has
 * succeeded.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.view.View;

import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class IdentityRowClickListener implements View.OnClickListener {
    final VerifyOptionFragment fragment;

    IdentityRowClickListener(VerifyOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((RealNameActivity) this.fragment.getActivity()).openUploadIdCard();
    }
}
