/*
 * Dismiss callback used by FriendMoneyTips.showTip: when built with finishOnConfirm and the
 * fragment is still added, it raises the refresh flag and finishes the host activity.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.support.v4.app.Fragment;

import com.welratra.wallet.widget.DismissCallback;

final class TipFinishListener implements DismissCallback {
    final boolean finishOnConfirm;
    final Fragment fragment;
    
    TipFinishListener(boolean finishOnConfirm, Fragment fragment) {
        this.finishOnConfirm = finishOnConfirm;
        this.fragment = fragment;
    }
    
    @Override
    public final void onDismissed() {
        if (finishOnConfirm && fragment.isAdded()) {
            FriendMoneyTips.finishAndMarkDone(fragment.getActivity());
        }
    }
}
