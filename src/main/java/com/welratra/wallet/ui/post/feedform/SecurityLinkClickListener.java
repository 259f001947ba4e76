/*
 * Serves PostTermsFragment's secondary text: it dismisses the keyboard via the tapped view, then
 * launches the security web page. The launch happens only if the fragment is still attached to an
 * activity.
 */
package com.welratra.wallet.ui.post.feedform;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.SecuritySystemH5Activity;

final class SecurityLinkClickListener implements View.OnClickListener {
    final PostTermsFragment owner;

    SecurityLinkClickListener(PostTermsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        if (owner.getActivity() != null) {
            owner.startActivity(new Intent(owner.getActivity(), SecuritySystemH5Activity.class));
        }
    }
}
