/*
 * Opens the agreement screen for the registration type when the user taps the agreement link on
 * the phone registration fragment.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

final class AgreementClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    AgreementClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The host activity is looked up on each click rather than stored, so it is whatever
        // activity holds the fragment at tap time.
        AgreementActivity.start(fragment.getActivity(), AgreementType.REGISTER);
    }
}
