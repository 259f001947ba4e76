/*
 * Handles the coupon screen's back control: inside its own RedPacketActivity the activity is
 * finished, otherwise the host's fragment back stack is popped.
 */
package com.welratra.wallet.ui.my.redpacket;

import android.support.v4.app.FragmentActivity;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final RedPacketFragment fragment;

    BackClickListener(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // back button clicked
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click is ignored.
        if (activity == null) {
            return;
        }
        if (activity instanceof RedPacketActivity) {
            fragment.getActivity().finish();
        } else {
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
