/*
 * Routes the confirm screen's two buttons for a BorrowLendPostFragment: the left one closes the
 * activity through finishActivity, and the right one opens the share dialog.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.widget.ButtonActionListener;

final class BorrowLendSelectListener implements ButtonActionListener {
    final BorrowLendPostFragment fragment;

    BorrowLendSelectListener(BorrowLendPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLeftClick() {
        this.fragment.finishActivity();
    }

    @Override
    public final void onRightClick() {
        this.fragment.showShareDialog();
    }
}
