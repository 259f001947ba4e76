/*
 * Moves from the link-account selection screen to the account-binding screen and hands over the
 * third-party profile that the selection fragment holds.
 */
package com.welratra.wallet.ui.account.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welratra.wallet.R;

final class LinkAccountBindingClickListener implements View.OnClickListener {
    final LinkAccountSelectFragment fragment;

    LinkAccountBindingClickListener(LinkAccountSelectFragment linkAccountSelectFragment) {
        this.fragment = linkAccountSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        LinkAccountSelectFragment linkAccountSelectFragment = fragment;
        BindAccountFragment bindAccountFragment = new BindAccountFragment();
        // linkInfo is filled in by LinkAccountSelectCallback when the profile loads. Until then,
        // whatever the field holds is passed on as it stands.
        bindAccountFragment.accountInfo = linkAccountSelectFragment.linkInfo;
        FragmentTransaction fragmentTransaction = linkAccountSelectFragment.getFragmentManager().beginTransaction();
        // The selection fragment is hidden rather than replaced, and the transaction goes on the
        // back stack. Pressing Back therefore removes the binding fragment and shows the selection
        // fragment again.
        fragmentTransaction.hide(linkAccountSelectFragment);
        fragmentTransaction.add(R.id.main_content, bindAccountFragment);
        fragmentTransaction.addToBackStack("jumpToLinkAccountBinding");
        fragmentTransaction.commit();
    }
}
