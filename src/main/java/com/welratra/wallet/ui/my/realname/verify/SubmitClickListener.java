/*
 * Submit handler for IdentityInputFragment. For an unverified form it reads the name as typed and
 * the id number trimmed, stores both on the fragment and passes them to
 * RealNameActivity.setIdentity; in either case it then calls requestAuthKey.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.view.View;

import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class SubmitClickListener implements View.OnClickListener {
    final IdentityInputFragment fragment;

    SubmitClickListener(IdentityInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.verified) {
            this.fragment.realName = this.fragment.nameInput.getText().toString();
            // Only the id number is trimmed; the name keeps any surrounding spaces.
            this.fragment.idNumber = this.fragment.idNumberInput.getText().toString().trim();
            ((RealNameActivity) this.fragment.getActivity()).setIdentity(this.fragment.realName, this.fragment.idNumber);
        }
        ((RealNameActivity) this.fragment.getActivity()).requestAuthKey();
    }
}
