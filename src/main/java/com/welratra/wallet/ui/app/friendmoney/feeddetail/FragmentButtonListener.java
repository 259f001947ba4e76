package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.widget.ButtonActionListener;

/**
 * The left button finishes the hosting activity. The right button opens the confirm fragment's
 * share dialog.
 */
final class FragmentButtonListener implements ButtonActionListener {
    final LoanConfirmFragment fragment;

    FragmentButtonListener(LoanConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public final void onLeftClick() {
        fragment.getActivity().finish();
    }

    public final void onRightClick() {
        LoanConfirmFragment.showAccountDialog(fragment);
    }
}
