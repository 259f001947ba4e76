/*
 * Opens the login screen for a result when the user on the phone registration fragment chooses to
 * log in instead of registering.
 */
package com.welratra.wallet.ui.account.fragment;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.account.LoginActivity;
import com.welratra.wallet.ui.account.common.CommonResultActivity;

final class LoginRedirectClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    LoginRedirectClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The redirect only happens when the host is a CommonResultActivity, so in any other host
        // the tap does nothing. That activity gets request code 1 back in onActivityResult.
        if (fragment.getActivity() instanceof CommonResultActivity) {
            RegisterPhoneFragment phoneFragment = fragment;
            ((CommonResultActivity)phoneFragment.getActivity()).startActivityForResult(new Intent(phoneFragment.getActivity(), LoginActivity.class), 1);
        }
    }
}
