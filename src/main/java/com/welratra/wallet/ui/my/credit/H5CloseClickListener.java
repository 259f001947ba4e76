/*
 * Finishes the hosting activity when clicked, but only while the fragment is not detached from it.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

final class H5CloseClickListener implements View.OnClickListener {

    final FriendAuthH5Fragment fragment;

    H5CloseClickListener(FriendAuthH5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isDetached()) {
            fragment.getActivity().finish();
        }
    }
}
