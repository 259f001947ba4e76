/*
 * Moves from the link-account selection screen to the phone-binding screen, passing along the
 * third-party profile that the selection fragment holds.
 */
package com.welratra.wallet.ui.account.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welratra.wallet.R;

final class LinkAccountCreateClickListener implements View.OnClickListener {
    final LinkAccountSelectFragment fragment;

    LinkAccountCreateClickListener(LinkAccountSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LinkAccountSelectFragment linkAccountSelectFragment = fragment;
        BindPhoneFragment accountFragment = new BindPhoneFragment();
        // This is the same linkInfo field that LinkAccountSelectCallback sets when the profile
        // arrives, and it is copied here as it stands.
        accountFragment.accountInfo = linkAccountSelectFragment.linkInfo;
        FragmentTransaction fragmentTransaction = linkAccountSelectFragment.getFragmentManager().beginTransaction();
        fragmentTransaction.hide(linkAccountSelectFragment);
        fragmentTransaction.add(R.id.main_content, accountFragment);
        // The back stack entry has its own name, which is distinct from the binding flow's
        // "jumpToLinkAccountBinding".
        fragmentTransaction.addToBackStack("jumpToLinkAccountCreate");
        fragmentTransaction.commit();
    }
}
