/*
 * Passes the real-name check result from RealNameChecker unchanged to the header of
 * PersonalInfoFragment.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.ui.my.realname.AuthResultCallback;

final class RealNameStatusBridge implements AuthResultCallback {

    final PersonalInfoFragment owner;

    RealNameStatusBridge(PersonalInfoFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onCheckResult(final int status) {
        owner.infoView.setRealNameAuthStatus(status);
    }

}
