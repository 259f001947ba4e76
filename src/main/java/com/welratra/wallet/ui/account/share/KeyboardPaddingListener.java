/*
 * Keeps an anchor view visible when the window content shrinks, for example when a soft keyboard
 * opens. SoftInputLayoutListener stores the content view's new and old bottom edges in the shared
 * helper, and this listener compares them on each global layout. Growth restores the saved
 * paddings; shrinking raises the container by the amount the anchor overflows it.
 */
package com.welratra.wallet.ui.account.share;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftInputPaddingHelper adjuster;
    final ViewGroup container;
    final int[] paddings;
    final View anchor;

    KeyboardPaddingListener(SoftInputPaddingHelper adjuster, ViewGroup container, int[] paddings, View anchor) {
        this.adjuster = adjuster;
        this.container = container;
        this.paddings = paddings;
        this.anchor = anchor;
    }

    @Override
    public final void onGlobalLayout() {

        int current, offset;
        if (adjuster.bottom > adjuster.oldBottom) {// 内容区变高：恢复原始内边距
            container.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
        } else if (adjuster.bottom < adjuster.oldBottom) {// 内容区变矮：上移以露出 anchor
            int anchorBottom = anchor.getBottom();
            int containerBottom = container.getHeight();
            // Example: container height 800 and anchor bottom 900 give an offset of -100, so a top
            // padding of 40 becomes -60 and the content moves up 100 px. An offset of zero or more
            // leaves the padding unchanged.
            offset = containerBottom - anchorBottom;
            if (offset < 0) {
                current = paddings[1] + offset;
                container.setPadding(paddings[0], current, paddings[2], paddings[3]);
            }
        }
    }
}
