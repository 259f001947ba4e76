/*
 * While the header animation runs, the owning StretchHeadListView is marked locked. At the end,
 * updateImageHeight is called before the lock is released. A cancel also reaches onAnimationEnd
 * through the framework.
 */
package com.welratra.wallet.widget;

import android.animation.Animator;

final class StretchAnimatorListener implements Animator.AnimatorListener {
    final StretchHeadListView listView;

    StretchAnimatorListener(StretchHeadListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listView.locked = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        listView.updateImageHeight();
        listView.locked = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
